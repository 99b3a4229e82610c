/*
 * Lists exam papers for one directory in a RecyclerView wrapped in a pull-to-refresh layout.
 * initView sets up the list, the status helper and the refresh header, and reads the directory and
 * subject ids from the arguments. loadData, a pull gesture and onResume (when loaded is false) all
 * go through requestSubjects, which creates ScorePresenter on first use and calls loadScores with
 * the directory and 3. Results come back through the callback overrides: onSuccess2 installs a new
 * VisibleItemLoader as the adapter, the error and state callbacks show a status message, and
 * onFinish2 ends the refresh animation.
 */
package com.zalronix.fakao.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.VisibleItemLoader;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYZhenTiExamListBean;
import com.zalronix.fakao.presenter.ScorePresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ZYSubjectFragment extends BaseFragment {
    @BindView(R.id.subject_list_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.subject_list_ptrlayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    private int subjectId;
    private int directoryId;
    private ScorePresenter presenter;
    /**
     * Despite its name, this is an EmptyStatusHelper wrapping the RecyclerView, used to show or
     * clear a status message, not the list adapter.
     */
    private EmptyStatusHelper adapter;
    /**
     * onResume requests again only when this is false.
     */
    private boolean loaded = true;
    private LinearLayoutManager layoutManager;
    private VisibleItemLoader visibleLoader;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_subjectlist_layout;
    }

    @Override
    public void initView() {
        initRecyclerView();
        adapter = new EmptyStatusHelper(mRecyclerView);
        Bundle bundle = getArguments();
        // Bundle.getInt returns 0 for an absent key, so a missing id becomes 0; a null arguments
        // bundle would throw here.
        directoryId = bundle.getInt("key_directory_id");
        subjectId = bundle.getInt("key_subject_id");
        PtrClassicListHeader header = new PtrClassicListHeader(context);
        header.init(this, subjectId);
        mPtrClassicFrameLayout.setHeaderView(header);
        mPtrClassicFrameLayout.addPtrUIHandler(header);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed when the first child's top sits exactly at 0, or when the
                // default check says the content can scroll down; with an empty list there is no
                // child 0, so only the default check decides.
                return (mRecyclerView.getChildAt(0) != null && mRecyclerView.getChildAt(0).getTop() == 0)
                        || PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestSubjects();
            }
        });
        loaded = true;
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(decoration);
    }


    @Override
    public void loadData() {
        requestSubjects();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            requestSubjects();
        }
    }

    private void requestSubjects() {
        // The presenter is created on the first request, so whichever of loadData, pull-to-refresh
        // or onResume comes first sets it up.
        if(presenter == null) {
            presenter = new ScorePresenter(this);
        }
        presenter.loadScores(directoryId, 3);
    }

    @Override
    public void onStateChanged(int status) {
        super.onStateChanged(status);
        // Every state change shows the no-data message, whatever the status value.
        adapter.showMessage(getString(R.string.strNoData));
    }

    @Override
    public void onError2(String message) {
        super.onError2(message);
        adapter.showMessage(getString(R.string.strNoData));
    }

    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        // Plain messages from the presenter are shown as the network-error text, not as the
        // message itself.
        adapter.showMessage(getString(R.string.strNetworkError));
    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // The check guards against the field having been nulled by the view binding's unbind.
        if(mPtrClassicFrameLayout != null) {
            mPtrClassicFrameLayout.refreshComplete();
        }
    }

    private void loadVisibleRange() {
        if(layoutManager == null || visibleLoader == null) return;
        // For example, if rows 2 to 6 are visible, load is called with start 2 and count 6 - 2 + 1
        // = 5.
        int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
        visibleLoader.load(firstVisibleIndex, lastVisibleIndex - firstVisibleIndex + 1);
    }

    @Override
    public void onSuccess2(ZYBaseHttpBean baseHttpBean) {
        // the loaded papers go to the list (nothing handed them on before)
        if (baseHttpBean instanceof ZYZhenTiExamListBean && ((ZYZhenTiExamListBean) baseHttpBean).getData() != null
                && ((ZYZhenTiExamListBean) baseHttpBean).getData().size() > 0) {
            // Each successful load replaces the adapter with a new VisibleItemLoader instead of
            // updating the old one; restore then clears any status message.
            visibleLoader = new VisibleItemLoader(context, ((ZYZhenTiExamListBean) baseHttpBean).getData(), subjectId);
            mRecyclerView.setAdapter(visibleLoader);
            adapter.restore();
        } else {
            // A different bean type, null data and an empty list all end here with the no-data
            // message.
            adapter.showMessage(getString(R.string.strNoData));
        }
    }

}
