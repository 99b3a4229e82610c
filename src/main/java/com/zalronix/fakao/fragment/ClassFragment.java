/*
 * Shows a screen with two lists filled from one class-list reply: live lessons on top and course
 * packages below. Pull-to-refresh reloads both lists. initView wires the presenters and adapters
 * and sends the first fetch, showClassList copies the reply into the lists the adapters hold, and
 * onFinish2 ends the refresh spinner. Tapping a live item (after the login check) books it, enters
 * it or replays it, depending on its time status, and tapping a package opens its detail screen.
 * pageStartTime is the shared timer state: it starts when the page becomes visible or resumes, and
 * leaving the page reports the elapsed seconds to TrackingStore.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYMyCurriculumActivity;
import com.zalronix.fakao.activity.ZYPlayActivity;
import com.zalronix.fakao.activity.ZYSeeding2Activity;
import com.zalronix.fakao.activity.ZYTaoCanDetailsActivity;
import com.zalronix.fakao.adapter.CourseComboAdapter;
import com.zalronix.fakao.adapter.LiveCourseAdapter2;
import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.contract.ClassContract;
import com.zalronix.fakao.contract.MyCourseContract;
import com.zalronix.fakao.httpbean.APIKeChengAllListBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYClassBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengLuBoBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengZhiBoBean;
import com.zalronix.fakao.presenter.ClassPresenter;
import com.zalronix.fakao.presenter.CoursePlaybackPresenter;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.customview.adapter.ItemClickListener;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements the views of both ClassContract and MyCourseContract, so ClassPresenter and
 * CoursePlaybackPresenter, which are both built with this fragment, report back here.
 */
public class ClassFragment extends BaseFragment implements ClassContract.View2, MyCourseContract.View2 {
    @BindView(R.id.class_my_class)
    TextView classMyClass;
    @BindView(R.id.rvLive)
    RecyclerView rvLive;
    @BindView(R.id.class_recycler)
    RecyclerView classRecycler;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    /**
     * Set in onCreateView and released in onDestroyView; the binding it holds throws if it is
     * released twice.
     */
    Unbinder binding;
    private ClassPresenter classPresenter;
    private CoursePlaybackPresenter livePresenter;
    private LiveCourseAdapter2 liveAdapter;
    /**
     * Set once in initView and reused by every fetch, so a refresh asks for the same list as the
     * first load.
     */
    private String typeId;
    /**
     * Owned here and shared with liveAdapter; it is refilled in place, so the adapter shows new
     * rows after notifyDataSetChanged.
     */
    private ArrayList<APIKeChengAllListBean> liveList;
    private CourseComboAdapter taoCanAdapter;
    /**
     * Shared in place with taoCanAdapter the same way; the package click handler indexes into it
     * by adapter position.
     */
    private ArrayList<ZYClassBean.DataBean.TaoCanBean> taoCanList;
    /**
     * Epoch milliseconds when timing of the page started; 0 means nothing is being timed, which
     * keeps one stretch of time from being reported twice.
     */
    private long pageStartTime;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    /**
     * Order matters for the clicks: both lists exist before their adapters, and the handlers read
     * from the same lists that showClassList refills.
     */
    @Override
    public void initView() {
        ListUtils.setupRefreshLayout(mRefreshLayout);
        classPresenter = new ClassPresenter(this);
        typeId = "1019";
        classPresenter.fetchClassList(typeId);
        livePresenter = new CoursePlaybackPresenter(this);

        liveList = new ArrayList<>();
        taoCanList = new ArrayList<>();
        liveAdapter = new LiveCourseAdapter2(activity, liveList, R.layout.item_course);
        rvLive.setLayoutManager(new LinearLayoutManager(activity));
        rvLive.setAdapter(liveAdapter);
        // compareTimeStatus turns the item's start and end times into 0, 1 or 2, which are the
        // cases below, and any other value does nothing; nothing at all happens unless
        // requireLogin returns true.
        liveAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object data, int positions) {
                APIKeChengAllListBean apiKeChengAllListBean = (APIKeChengAllListBean) data;
                if (ListUtils.requireLogin(activity)) {
                    switch (ListUtils.compareTimeStatus(apiKeChengAllListBean.getStartTime(), apiKeChengAllListBean.getEndTime())) {
                        case 0:    //即将直播
                            // An item that is already booked is not booked again; otherwise the
                            // request goes out with the row's id, and showEmptyResult reloads the
                            // list when a reply reports true.
                            if (apiKeChengAllListBean.getIsYuYue() > 0) //已订阅，不能重复订阅
                                return;
                            livePresenter.requestCourseUpdate(liveList.get(positions).getZhiBoTableId());
                            break;
                        case 1:   //正在直播
                            // Reports page time before leaving for the live room.
                            isFastClick();
                            openLiveRoom(apiKeChengAllListBean);
                            break;
                        case 2:  //直播结束
                            isFastClick();
                            Intent intent = new Intent(activity, ZYPlayActivity.class);
                            startActivity(intent);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        taoCanAdapter = new CourseComboAdapter(activity, taoCanList, R.layout.item_course_bottom);
        classRecycler.setLayoutManager(new LinearLayoutManager(activity));
        classRecycler.setAdapter(taoCanAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        // Each tap logs a package event, then opens ZYTaoCanDetailsActivity with that row's
        // fields; it indexes taoCanList, so the position must match the list the adapter shows.
        taoCanAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object data, int position) {
                isFastClick();
                TrackingStore.add(new TrackingEvent("G3001_course_set_meal", "G3001_course_set_meal", DeviceInfoUtils.getDeviceInfo()));
                ZYClassBean.DataBean.TaoCanBean bean = taoCanList.get(position);
                Intent intend = new Intent(activity, ZYTaoCanDetailsActivity.class);
                String packageType = taoCanList.get(position).getFangXiang();
                int packageId = taoCanList.get(position).getPackageId();
                // Direction text and package name are joined with no separator, so "A" and "B"
                // become "AB".
                intend.putExtra("packageTypeName", packageType + taoCanList.get(position).getPackageName());
                intend.putExtra("mIsGouMai", taoCanList.get(position).getState());
                intend.putExtra("packageId", String.valueOf(packageId));
                // The image extra is added only when the new image list has an entry, and only its
                // first URL is sent.
                if (taoCanList.get(position).getImageUrlListNew() != null
                        && !taoCanList.get(position).getImageUrlListNew().isEmpty())
                    intend.putExtra("imageUrl", taoCanList.get(position).getImageUrlListNew().get(0));
                // This cast works only if the bean type implements Serializable; otherwise it
                // throws ClassCastException here.
                intend.putExtra("TaoCanBean", (Serializable) taoCanList.get(position));
                intend.putExtra("Price", taoCanList.get(position).getPrice());
                intend.putExtra("gouMaiCount", taoCanList.get(position).getBuyCount());
                // The course_time2 format string is filled with the course hours as text.
                intend.putExtra("time", String.format(activity.getString(R.string.course_time2), String.valueOf(bean.getCourseHour())));
                intend.putExtra("key_directory_id", "3");
                startActivity(intend);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    // Reports the time spent on the page since pageStartTime and resets it
    private void isFastClick() {
        if (pageStartTime != 0) {
            // The int cast applies before the division, so elapsed milliseconds become whole
            // seconds: 90,500 ms gives 90.
            TrackingStore.add(new TrackingEvent(
                    (int) (System.currentTimeMillis() - pageStartTime) / 1000, "G3001_course_page", "G3001_course_page", DeviceInfoUtils.getDeviceInfo()));
            // Clearing the timer stops a second report for the same stretch; onResume starts
            // counting again when the user comes back.
            pageStartTime = 0;
        }
    }

    /**
     * Both pull-to-refresh and a true showEmptyResult end up here; it fetches again with the same
     * typeId, and the reply is handled by showClassList.
     */
    @Override
    public void loadData() {
        super.loadData();
        classPresenter.fetchClassList(typeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Becoming visible in a pager restarts the timer even if it was already running, so only the
     * time since the latest show is reported.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            pageStartTime = System.currentTimeMillis();
    }

    /**
     * Starts timing on resume only when nothing is being timed, for example after returning from a
     * screen that isFastClick reported and cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pageStartTime == 0)
            pageStartTime = System.currentTimeMillis();
    }

    /**
     * Reports whatever time is on the timer as the view goes; the unbind must match the single
     * bind made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
        if (pageStartTime != 0) {
            TrackingStore.add(new TrackingEvent(
                    (int) (System.currentTimeMillis() - pageStartTime) / 1000, "G3001_course_page", "G3001_course_page", DeviceInfoUtils.getDeviceInfo()));
        }
    }

    /**
     * Reports page time, then opens ZYMyCurriculumActivity.
     */
    @OnClick(R.id.class_my_class)
    public void onViewClicked() {
        isFastClick();
        startActivity(new Intent(activity, ZYMyCurriculumActivity.class));
    }

    /**
     * Stops the pull-to-refresh animation when the base class signals that a request has finished.
     */
    @Override
    public void onFinish2() {
        super.onFinish2();
        mRefreshLayout.finishRefresh();
    }

    /**
     * A true result reloads the class list so that the booked state shows; any other result leaves
     * the screen as it is.
     */
    @Override
    public void showEmptyResult(EmptyBean emptyBean) {
        if (TextUtils.equals(emptyBean.getResult(), "true")) {
            loadData();
        }
    }

    /**
     * Any result other than "true" is ignored. Each list is replaced only when its new data is
     * non-empty, so a reply with 3 live items and no packages refreshes the live rows but keeps
     * the old packages; when both are empty the empty view is shown.
     */
    @Override
    public void showClassList(ZYClassBean classBean) {
        if (TextUtils.equals(classBean.getResult(), "true")) {
            if (ListUtils.isCollectionNotEmpty(classBean.getData().getZhiBo())
                    || ListUtils.isCollectionNotEmpty(classBean.getData().getTaoCan())) {
                if (ListUtils.isCollectionNotEmpty(classBean.getData().getZhiBo())) {
                    liveList.clear();
                    liveList.addAll(classBean.getData().getZhiBo());
                    liveAdapter.notifyDataSetChanged();
                }
                if (ListUtils.isCollectionNotEmpty(classBean.getData().getTaoCan())) {
                    taoCanList.clear();
                    taoCanList.addAll(classBean.getData().getTaoCan());
                    taoCanAdapter.notifyDataSetChanged();
                }
                multipleStatusView.showContent();

            } else {
                multipleStatusView.showEmpty();
            }
        }
    }

    public void onObjectEvent(Object event) {

    }

    public void onObjectPairEvent(Object categoryEvent, Object event) {

    }

    // 点直播列表进入直播间
    private void openLiveRoom(APIKeChengAllListBean liveNowBean) {
        // Copies the room fields into extras; NickName is left out when the user name is null.
        Intent intent = new Intent(activity, ZYSeeding2Activity.class);
        intent.putExtra("ServiceType", liveNowBean.getServiceType());
        if (liveNowBean.getUserName() != null)
            intent.putExtra("NickName", liveNowBean.getUserName());//用户昵称
        intent.putExtra("Num", liveNowBean.getNum());//直播间号
        intent.putExtra("JoinPwd", liveNowBean.getCode());//直播间密码
        intent.putExtra("Domain", liveNowBean.getDomain());
        intent.putExtra("LiveClassName", liveNowBean.getLiveClaaName());
        activity.startActivity(intent);
    }

    /**
     * Uses dark status-bar text where the device supports it, and otherwise light text on a black
     * bar; both branches push topBarLayout down by the status bar height.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        }
    }

    @Override
    public void showLiveCourses(ZYMyKeChengZhiBoBean liveCourses) {

    }


    @Override
    public void showPlaybackCourses(ZYMyKeChengLuBoBean playbackCourses) {

    }
}
