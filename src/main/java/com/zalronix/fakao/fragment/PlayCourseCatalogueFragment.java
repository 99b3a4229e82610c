/*
 * Shows a catalogue of playable items that is handed in through the fragment arguments. Tapping an
 * item posts a VideoEvent carrying its position on EventBus. When a VideoEvent2 arrives, the list
 * is redrawn on the main thread. The fragment registers with EventBus in initView and unregisters
 * in onDestroy, and the presenter-facing methods are empty.
 */
package com.zalronix.fakao.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.PlayListAdapter;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;
import com.zalronix.fakao.httpbean.event.VideoEvent;
import com.zalronix.fakao.httpbean.event.VideoEvent2;
import com.zalronix.fakao.contract.PlayBackContract;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayCourseCatalogueFragment extends BaseFragment implements PlayBackContract.View2 {

    @BindView(R.id.rvView)
    RecyclerView rvView;
    private PlayListAdapter adapter;
    private List<ZYPlayLuBoBean.DataBean> items;

    /**
     * The cast requires the list passed in to be Serializable; any other List implementation
     * throws ClassCastException here.
     */
    public static PlayCourseCatalogueFragment newInstance(List<ZYPlayLuBoBean.DataBean> bean) {
        Bundle bundle = new Bundle();
        PlayCourseCatalogueFragment fragment = new PlayCourseCatalogueFragment();
        bundle.putSerializable("bean", (Serializable) bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 实现方法来获取当前页面的type
     */
    private List<ZYPlayLuBoBean.DataBean> isFastClick() {
        assert getArguments() != null;
        return (List<ZYPlayLuBoBean.DataBean>) getArguments().getSerializable("bean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_catalogue;
    }

    @Override
    public void initView() {
        //eventBus注册
        EventBus.getDefault().register(this);
        adapter = new PlayListAdapter(activity, isFastClick());
        rvView.setLayoutManager(new LinearLayoutManager(activity));
        rvView.setAdapter(adapter);
        // Only the position is sent; whoever receives the event must look up the item in its own
        // copy of the list.
        adapter.setSelectListener(new PlayListAdapter.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        //通过EventBus派发选中的位置
                        EventBus.getDefault().post(new VideoEvent(1, position));
                    }
                });
    }

    /**
     * Runs on the main thread, so the adapter can be refreshed directly; the VideoEvent2 itself is
     * not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoEvent2 videoEvent) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    // 取消事件注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onMessage(Object message) {

    }

    @Override
    public void showPlayBack(ZYPlayLuBoBean bean) {

    }

    @Override
    public void onPairResult(Object m1, Object m2) {

    }

}
