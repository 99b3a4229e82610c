/*
 * Shows one of two bought-course lists, chosen by the "key" argument: "0" gives recorded packages,
 * and any other value, or no arguments at all, gives live lessons. initView attaches the matching
 * adapter and click handler, and loadData sends the matching request to CoursePlaybackPresenter.
 * Replies come back through showPlaybackCourses or showLiveCourses, which refill the shared list
 * in place. Pull-to-refresh calls loadData again, and onFinish2 stops the spinner.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.AlreadyBugActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;
import com.zalronix.fakao.activity.ZYSeeding2Activity;
import com.zalronix.fakao.adapter.BoughtCourseAdapter;
import com.zalronix.fakao.adapter.LiveCourseAdapter;
import com.zalronix.fakao.contract.MyCourseContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengLuBoBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengZhiBoBean;
import com.zalronix.fakao.presenter.CoursePlaybackPresenter;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class CourseItemBuyCourseFragment extends BaseFragment implements MyCourseContract.View2 {
    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder binding;
    private CoursePlaybackPresenter presenter;
    private LiveCourseAdapter liveAdapter;
    private BoughtCourseAdapter courseAdapter;
    /**
     * Shared with the adapter built in initView and refilled in place by the show methods.
     */
    private List<ZYMyKeChengLuBoBean.API_KeChengAllListBean> courseList;
    private List<ZYMyKeChengZhiBoBean.DataBean> liveList;
    /**
     * Sent unchanged with every request.
     */
    private String typeId = "1019";

    /**
     * Stores the key in the fragment arguments, which Android keeps when the fragment is
     * re-created; pass "0" for the recorded list.
     */
    public static CourseItemBuyCourseFragment newInstance(String key) {
        Bundle args = new Bundle();
        CourseItemBuyCourseFragment fragment = new CourseItemBuyCourseFragment();
        args.putString("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_item_buy_course;
    }

    /**
     * Returns the "key" argument, or "" when no arguments were set, which selects live mode.
     */
    private String isFastClick() {
        if (getArguments() != null)
            return getArguments().getString("key");
        return "";
    }

    /**
     * Both adapters are built, but only the one for the current mode is attached to rvCourse, so
     * the other list is never shown.
     */
    @Override
    public void initView() {
        presenter = new CoursePlaybackPresenter(this);
        courseList = new ArrayList<>();
        liveList = new ArrayList<>();
        liveAdapter = new LiveCourseAdapter(getActivity(), liveList);
        courseAdapter = new BoughtCourseAdapter(getActivity(), courseList);
        if (TextUtils.equals(isFastClick(), "0")) {
            ListUtils.setupRefreshLayout(mRefreshLayout);
            // 录播课列表
            rvCourse.setLayoutManager(new LinearLayoutManager(activity));
            rvCourse.setAdapter(courseAdapter);
            // Opens AlreadyBugActivity with the tapped package's id and name.
            courseAdapter.setItemClickListener(new BoughtCourseAdapter.CourseClickListener() {
                @Override
                public void onItemClick(int item) {
                    Intent intent = new Intent(getActivity(), AlreadyBugActivity.class);
                    intent.putExtra("PackageId", courseList.get(item).getPackageId());
                    intent.putExtra("PackageName", courseList.get(item).getPackageName());
                    startActivity(intent);
                }
            });
        } else {
            ListUtils.setupRefreshLayout(mRefreshLayout);
            // 直播课列表
            rvCourse.setLayoutManager(new LinearLayoutManager(activity));
            rvCourse.setAdapter(liveAdapter);
            // Uses the same time-status switch as the class page, but with no login check: 0 books
            // the lesson unless it is already booked, 1 enters the room and 2 opens the replay
            // screen.
            liveAdapter.setOnItemClickListener(new LiveCourseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    switch (ListUtils.compareTimeStatus(liveList.get(position).getStartTime(), liveList.get(position).getEndTime())) {
                        case 0:    //即将直播
                            if (liveList.get(position).getIsYuYue() > 0) //已订阅，不能重复订阅
                                return;
                            presenter.requestCourseUpdate(liveList.get(position).getZhiBoTableId());
                            break;
                        case 1:   //正在直播
                            openLiveRoom(liveList, position);
                            break;
                        case 2:  //直播结束
                            Intent intent = new Intent(activity, ZYPlayActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });


    }

    /**
     * Passes the room fields of the item at position; NickName is left out when the user name is
     * null.
     */
    private void openLiveRoom(List<ZYMyKeChengZhiBoBean.DataBean> liveList2, int position) {
        Intent intent = new Intent(activity, ZYSeeding2Activity.class);
        intent.putExtra("ServiceType", liveList2.get(position).getServiceType());
        if (liveList2.get(position).getUserName() != null)
            intent.putExtra("NickName", liveList2.get(position).getUserName());//用户昵称
        intent.putExtra("Num", liveList2.get(position).getNum());//直播间号
        intent.putExtra("JoinPwd", liveList2.get(position).getCode());//直播间密码
        intent.putExtra("Domain", liveList2.get(position).getDomain());
        intent.putExtra("LiveClassName", liveList2.get(position).getLiveClaaName());
        activity.startActivity(intent);
    }

    /**
     * Key "0" requests recorded courses and anything else requests live ones, both with typeId;
     * the choice matches the adapter attached in initView.
     */
    @Override
    public void loadData() {
        super.loadData();
        if (TextUtils.equals(isFastClick(), "0")) {
            presenter.requestPlaybackCourses(typeId);
        } else {
            presenter.requestLiveCourses(typeId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Releases the ButterKnife binding made in onCreateView; a second unbind would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    public void onObjectEvent(Object event) {

    }

    public void onObjectPairEvent(Object categoryEvent, Object event) {

    }

    /**
     * There is no result check here. A null or empty list shows the empty view with its text set,
     * and courseList keeps its old rows; a non-empty list replaces them.
     */
    @Override
    public void showPlaybackCourses(ZYMyKeChengLuBoBean playbackCourses) {
        if (playbackCourses.getData().getAPI_KeChengAllList() != null
                && playbackCourses.getData().getAPI_KeChengAllList().size() > 0) {
            courseList.clear();
            courseList.addAll(playbackCourses.getData().getAPI_KeChengAllList());
            multipleStatusView.showContent();
            courseAdapter.notifyDataSetChanged();
        } else {
            multipleStatusView.showEmpty();
            TextView view = multipleStatusView.findViewById(R.id.empty_view_tv);
            view.setText("暂无课程");
        }

    }

    /**
     * Only a "true" result touches the list; any other result shows the server's errMsg as a
     * toast. An empty data list shows the empty view, and otherwise the rows are replaced.
     */
    @Override
    public void showLiveCourses(ZYMyKeChengZhiBoBean liveCourses) {
        if (liveCourses.getResult().equals("true")) {
            if (liveCourses.getData().size() == 0) {
                multipleStatusView.showEmpty();
                TextView view = multipleStatusView.findViewById(R.id.empty_view_tv);
                view.setText("暂无直播课");
            } else {
                liveList.clear();
                liveList.addAll(liveCourses.getData());
                multipleStatusView.showContent();
                liveAdapter.notifyDataSetChanged();
            }
        } else ToastHelper.showToast(liveCourses.getErrMsg());
    }

    /**
     * Stops the pull-to-refresh animation when the base class signals that the request has
     * finished.
     */
    @Override
    public void onFinish2() {
        super.onFinish2();
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showEmptyResult(EmptyBean emptyBean) {

    }
}
