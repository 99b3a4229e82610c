/*
 * Shows the user's live classes in a pull-to-refresh list, with the liveCourse panel shown in the
 * list's place when there is nothing to show. initView builds the adapter, presenter and refresh
 * header and starts with the panel visible. loadData asks the presenter for the classes of the
 * directory id in the arguments, but only when the user is logged in. showLiveClass then swaps
 * between panel and list. Two click targets open live playback for the current directory id or
 * open ZYFuntalkActivity.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYFuntalkActivity;
import com.zalronix.fakao.activity.ZYLivePlaybackActivity;
import com.zalronix.fakao.adapter.LiveRoomAdapter;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.LiveClassContract2;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.ZYMyLiveClassBean;
import com.zalronix.fakao.presenter.MyLiveClassPresenter;
import com.zalronix.fakao.utils.ToastHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYLiveFragment extends BaseFragment implements LiveClassContract2.View2 {

    @BindView(R.id.live_listview)
    RecyclerView liveListview;
    @BindView(R.id.live_pullfresh)
    PtrClassicFrameLayout livePullfresh;
    @BindView(R.id.live_tioimage)
    ImageView liveTioimage;
    @BindView(R.id.Course)
    TextView Course;
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    /**
     * Shared with the adapter and refilled in place by showLiveClass.
     */
    private List<ZYMyLiveClassBean.DataBean> dataList;
    private LiveRoomAdapter adapter;
    private MyLiveClassPresenter presenter;




    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        adapter = new LiveRoomAdapter(getContext(), dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        liveListview.setLayoutManager(manager);
        liveListview.setAdapter(adapter);
        presenter = new MyLiveClassPresenter(this);
        // The empty panel shows first and the list stays hidden until a non-empty result arrives.
        liveCourse.setVisibility(View.VISIBLE);
        livePullfresh.setVisibility(View.GONE);
        final PtrClassicListHeader header = new PtrClassicListHeader(activity);
        // Ties the header's last-update time to this fragment.
        header.setLastUpdateTimeRelateObject(this);
        livePullfresh.setHeaderView(header);
        livePullfresh.addPtrUIHandler(header);
        livePullfresh.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is closed at once and loading runs afterwards; the list changes only
                // when showLiveClass is called.
                livePullfresh.refreshComplete();
                loadData();
            }
        });

    }

    @Override
    public void showLiveClass(ZYMyLiveClassBean zyMyLiveClassBean) {
        // getResult must be non-null because equals is called on it; any value other than "true"
        // only shows the server's error message as a toast.
        if (zyMyLiveClassBean.getResult().equals("true")) {
            // Zero classes shows the panel and hides the list; otherwise the list replaces the
            // panel and its rows are replaced.
            if (zyMyLiveClassBean.getData().size ()== 0) {
                liveCourse.setVisibility(View.VISIBLE);
                livePullfresh.setVisibility(View.GONE);
            } else {
                liveCourse.setVisibility(View.GONE);
                livePullfresh.setVisibility(View.VISIBLE);
                dataList.clear();
                dataList.addAll(zyMyLiveClassBean.getData());
                adapter.notifyDataSetChanged();
            }

        } else {
            ToastHelper.showToast(zyMyLiveClassBean.getErrMsg());
        }
    }


    @OnClick({R.id.live_tioimage, R.id.Course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_tioimage:
                Intent intent = new Intent(getContext(), ZYLivePlaybackActivity.class);
                // Sends the current directoryId, which stays "1" until a logged-in loadData
                // replaces it.
                intent.putExtra("key_directory_id", directoryId);
                startActivity(intent);
                break;
            case R.id.Course:
                Intent intent2 = new Intent(activity, ZYFuntalkActivity.class);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Default used by the playback click before loadData has read the argument.
     */
    private String directoryId = "1";

    @Override
    public void loadData() {
        if (UserPrefs.isLoggedIn()) {
            // Requires an arguments bundle holding key_directory_id; when the user is logged out
            // it is not read and no request is sent.
            directoryId = getArguments().getString("key_directory_id");
            presenter.loadLiveClass(directoryId);
        }
    }

}
