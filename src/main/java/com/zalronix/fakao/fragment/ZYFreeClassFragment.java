/*
 * Free-class page that asks FreeClassPresenter for trial classes under directory "1019" and fills
 * a RecyclerView with the result. Tapping an item opens ZYFreeAuditionsActivity with the subject's
 * id, name and directory, and the open_free_class view opens ZYFuntalkActivity. Time on the page
 * is tracked in startTime, which is set when the page becomes visible or resumes. Leaving through
 * either click logs the elapsed seconds as a page event and resets the timer. Without a network a
 * retry view replaces the list, and pull-to-refresh calls loadData again.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYFreeAuditionsActivity;
import com.zalronix.fakao.activity.ZYFuntalkActivity;
import com.zalronix.fakao.adapter.FreeTrialClassAdapter;
import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.contract.FreeClassContract;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;
import com.zalronix.fakao.presenter.FreeClassPresenter;
import com.zalronix.fakao.service.HomeBroadcastReceiver;
import com.zalronix.fakao.status.EmptyStatusHelper;
import com.zalronix.fakao.utils.CheckUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYFreeClassFragment extends BaseFragment implements FreeClassContract.View2 {

    private HomeBroadcastReceiver homeReceiver;
    private FreeClassPresenter classPresenter;
    @BindView(R.id.Audition)
    LinearLayout Audition;
    @BindView(R.id.free_class_linear)
    LinearLayout freeClassLinear;
    @BindView(R.id.study_guihu_image)
    ImageView studyGuihuImage;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.open_free_class)
    LinearLayout openFreeClass;
    @BindView(R.id.Classroom_Recycler)
    RecyclerView ClassroomRecycler;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.FreeClass_linear)
    LinearLayout FreeClassLinear;
    @BindView(R.id.Classroom_free_Recycler)
    RecyclerView ClassroomFreeRecycler;
    @BindView(R.id.pullToRefresh)
    PtrClassicFrameLayout pullToRefresh;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.network)
    LinearLayout network;
    Unbinder binder;
    private FreeTrialClassAdapter adapter;
    private List<ZYFreeClassBean.DataBean.APIShiTingKeListBean> classList;
    private EmptyStatusHelper loadingHelper;
    /**
     * Start of the current page visit in milliseconds; 0 means no visit is being timed.
     */
    private long startTime;
    /**
     * Set only in loadData; the retry view's tap resends whatever value loadData last stored.
     */
    private String directoryId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liveclassroom;
    }

    @Override
    public void initData() {
        loadingHelper = new EmptyStatusHelper(pullToRefresh);
        classList = new ArrayList<>();
        adapter = new FreeTrialClassAdapter(context, classList);
        ClassroomFreeRecycler.setLayoutManager(new LinearLayoutManager(context));
        ClassroomFreeRecycler.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not run its own nested scroll.
        ClassroomFreeRecycler.setNestedScrollingEnabled(false);
        adapter.setOnSubjectClickListener(new FreeTrialClassAdapter.OnSubjectClickListener() {
            @Override
            public void onSubjectClick(int pos) {


                // The cast applies to the millisecond difference before the integer division. For
                // example, startTime of 10,000 and a click at 25,500 log 15 seconds.
                if (startTime != 0) {
                    TrackingEvent trackingEvent = new TrackingEvent((int) (System.currentTimeMillis() - startTime) / 1000, "G2001_free_course_page", "G2001_free_course_page", DeviceInfoUtils.getDeviceInfo());
                    TrackingStore.add(trackingEvent);
                    startTime = 0;
                }
                // 上报试听课详情页点击
                TrackingEvent trackingEventitem = new TrackingEvent("G2001_free_course_item", "G2001_free_course_item", DeviceInfoUtils.getDeviceInfo());
                TrackingStore.add(trackingEventitem);
                Intent intent = new Intent(context, ZYFreeAuditionsActivity.class);
                // pos indexes classList directly, because the adapter was built on this same list
                // instance.
                intent.putExtra("key_free_subjectid", classList.get(pos).getSubjectId());
                intent.putExtra("key_free_name", classList.get(pos).getSubjectName());
                intent.putExtra("key_directory_id", directoryId);
                startActivity(intent);
            }
        });

        // The initial visibility only reflects connectivity; showFreeClass swaps the views back
        // once data arrives.
        if (!CheckUtils.isNetworkConnected(context)) {
            network.setVisibility(View.VISIBLE);
            pullToRefresh.setVisibility(View.GONE);
        } else {
            pullToRefresh.setVisibility(View.VISIBLE);
            network.setVisibility(View.GONE);
        }
        network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter is created lazily, whichever of the retry tap or loadData runs
                // first.
                if (classPresenter == null)
                    classPresenter = new FreeClassPresenter(ZYFreeClassFragment.this);
                classPresenter.submitFreeClass(directoryId);

            }
        });
        PtrClassicListHeader header = new PtrClassicListHeader(context);
        header.setLastUpdateTimeRelateObject(this);
        pullToRefresh.setHeaderView(header);
        pullToRefresh.addPtrUIHandler(header);
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshComplete runs before the request, so the header closes at once instead of
                // waiting for the response.
                pullToRefresh.refreshComplete();
                loadData();

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        // Each time the page becomes visible the timer restarts, overwriting any visit still open.
        if (isUserVisible) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume starts a visit only if none is open, so it does not reset a timer set by
        // setUserVisibleHint.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void loadData() {
        directoryId ="1019";
        if (classPresenter == null)
            classPresenter = new FreeClassPresenter(this);
        classPresenter.submitFreeClass(directoryId);
    }

    @Override
    public void showFreeClass(ZYFreeClassBean freeClassBean) {
        // Nothing changes unless the result is the string "true" and data is present. An empty
        // list shows a message without clearing the items already held in classList.
        if (freeClassBean.getResult().equals("true")) {
            if (freeClassBean.getData() != null) {
                pullToRefresh.setVisibility(View.VISIBLE);
                network.setVisibility(View.GONE);

                if (freeClassBean.getData().getAPI_ShiTingKeList() != null && freeClassBean.getData().getAPI_ShiTingKeList().size() > 0) {
                    classList.clear();
                    classList.addAll(freeClassBean.getData().getAPI_ShiTingKeList());
                    adapter.notifyDataSetChanged();
                    loadingHelper.restore();
                } else {
                    loadingHelper.showMessage("暂无数据");
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering, such as when the receiver was never registered, is
        // swallowed.
        try {
            context.unregisterReceiver(homeReceiver);
        } catch (Exception ex) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }


    @OnClick(R.id.open_free_class)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), ZYFuntalkActivity.class);
        startActivity(intent);

        // The visit is logged after launching the activity, using the same elapsed-seconds formula
        // as the item click.
        if (startTime != 0) {
            TrackingEvent trackingEvent = new TrackingEvent((int) (System.currentTimeMillis() - startTime) / 1000, "G2001_free_course_page", "G2001_free_course_page", DeviceInfoUtils.getDeviceInfo());
            TrackingStore.add(trackingEvent);
            startTime = 0;
        }
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Where dark status-bar text is supported it is used; otherwise the bar is colored black
        // with light text. Both branches push topBarLayout below the status bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar
                    .with(this)
                    .statusBarDarkFont(true)//改变不需要着色View的字体颜色
                    .titleBarMarginTop(topBarLayout)
                    .init();
        } else {
            ImmersionBar
                    .with(this)
                    .statusBarDarkFont(false)//改变不需要着色View的字体颜色
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(topBarLayout)
                    .init();

        }
    }
}
