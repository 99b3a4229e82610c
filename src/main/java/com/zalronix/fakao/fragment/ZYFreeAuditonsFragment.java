/*
 * Shows a list of free-audition items passed in through newInstance's arguments, in a RecyclerView
 * backed by FreeAuditionAdapter. Selecting an item posts a VideoEvent with the selected position
 * on EventBus, and every VideoEvent2 received causes a redraw. The fragment registers with
 * EventBus in initData and unregisters in onDestroy, while its views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.zalronix.fakao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.FreeAuditionAdapter;
import com.zalronix.fakao.httpbean.ZYFreeAuditionsBean;
import com.zalronix.fakao.httpbean.event.VideoEvent;
import com.zalronix.fakao.httpbean.event.VideoEvent2;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZYFreeAuditonsFragment extends BaseFragment {
    @BindView(R.id.rvView)
    RecyclerView rvView;
    Unbinder binder;
    @BindView(R.id.Rela)
    LinearLayout Rela;
    private FreeAuditionAdapter adapter;
    public static ZYFreeAuditonsFragment newInstance(  List<ZYFreeAuditionsBean.DataBean> mbean) {
        Bundle bundle = new Bundle();
        ZYFreeAuditonsFragment fragment = new ZYFreeAuditonsFragment();
        // The cast requires the passed list's class to be Serializable; otherwise it throws
        // ClassCastException.
        bundle.putSerializable("bean", (Serializable) mbean );
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_auditons_item;
    }

    public void showData(Object obj) {

    }

    public void showResult(Object resultCode, Object resultResponse) {

    }

    private List<ZYFreeAuditionsBean.DataBean> getBeanList() {
        // The assert runs only when assertions are enabled; otherwise a fragment built without
        // arguments fails with a NullPointerException on the next line.
        assert getArguments() != null;
        return (List<ZYFreeAuditionsBean.DataBean>) getArguments().getSerializable("bean");
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        adapter = new FreeAuditionAdapter( getBeanList(), getActivity(),Rela);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setAdapter(adapter);
        adapter.setOnSelectListener(new FreeAuditionAdapter.OnSelectListener() {
            @Override
            public void onSelect(int postion) {
                // The first VideoEvent argument is always 1 here; the second is the selected
                // position.
                EventBus.getDefault().post(new VideoEvent(1,postion));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void itemClick(VideoEvent2 event) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; without it EventBus would keep this fragment
        // alive after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
