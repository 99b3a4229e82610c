/*
 * Shows a pull-to-refresh list of past exam papers for one paper number chosen from saved
 * preferences. initViews picks paperIndex, requests data through ScorePresenter, and sets up the
 * vertical list and the refresh header. The presenter answers through onSuccess3 or through the
 * error and finish callbacks. firstLoad is the shared state: it stays true until the first
 * non-empty response creates the VisibleItemLoader. After that, onResume requests again, and each
 * later response swaps its data into the existing adapter and redraws only the visible rows.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.VisibleItemLoader;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYZhenTiExamListBean;
import com.zalronix.fakao.presenter.ScorePresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Implements the raw Comparator so the activity itself can order DataBean items. compare casts
 * both arguments, so any other element type throws ClassCastException.
 */
public class ZYLiNianZhenTiActivity extends BaseActivity implements Comparator {
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.subject_list_recyclerview)
    RecyclerView subjectListRecyclerview;
    @BindView(R.id.subject_list_ptrlayout)
    PtrClassicFrameLayout subjectListPtrlayout;

    private ScorePresenter listPresenter;
    private VisibleItemLoader examAdapter;
    private EmptyStatusHelper statusHelper;
    /**
     * Stays true until the first non-empty list has created the adapter, and it decides both
     * whether onResume reloads and whether onSuccess3 builds or reuses the adapter.
     */
    private boolean firstLoad = true;
    /**
     * Holds 1, 2 or 3 as chosen in initViews, and is passed to the presenter, the refresh header
     * and the adapter so that all of them work on the same paper.
     */
    private int paperIndex;
    private LinearLayoutManager layoutManager;

    @Override
    public int compare(Object o, Object t1) {
        return compareByTime((ZYZhenTiExamListBean.DataBean) o, (ZYZhenTiExamListBean.DataBean) t1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zyli_nian_zhen_ti;
    }

    @Override
    public void initViews() {
        questionsTitle.setText(R.string.year_topic);
        ZYApplicationLike.getInstance().addActivity(this);
        String directory = UserPrefs.getDirectory();
        String directoryTwo = UserPrefs.getDefaultDirectoryTwo();
        String juanTwo = getResources().getString(R.string.juanTwo);
        String directoryThree = UserPrefs.getDefaultDirectoryThree();
        String juanThree = getResources().getString(R.string.juanThree);
        // The checks run in order and the first match wins; each compares a different preference
        // to a different string resource, and when none matches the paper falls back to 1.
        if (getResources().getString(R.string.juanOne).equals(directory)) {
            paperIndex = 1;
        } else if (juanTwo.equals(directoryTwo)) {
            paperIndex = 2;
        } else if (juanThree.equals(directoryThree)) {
            paperIndex = 3;
        } else {
            paperIndex = 1;
        }
        requestData();
        onDismiss2();
        statusHelper = new EmptyStatusHelper(subjectListRecyclerview);
        //设置ptrlayout的下拉刷新头
        PtrClassicListHeader ptrClassicHeader = new PtrClassicListHeader(activity);
        ptrClassicHeader.setup(this, paperIndex);
        subjectListPtrlayout.setHeaderView(ptrClassicHeader);
        subjectListPtrlayout.addPtrUIHandler(ptrClassicHeader);
        //刷新加载事件
        subjectListPtrlayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull when the first row's top sits exactly at the list's top edge, or
                // when the library check finds the list cannot scroll further up. An empty list
                // has no child at index 0, so only the library check decides in that case.
                return (subjectListRecyclerview.getChildAt(0) != null && subjectListRecyclerview.getChildAt(0).getTop() == 0) || PtrDefaultHandler.checkContentCanBePulledDown(frame, subjectListRecyclerview, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull repeats the same request, and onFinish2 ends the refresh animation.
                requestData();
            }
        });
        firstLoad = true;
    }

    @OnClick(R.id.lnzt_jt_image)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
        }
    }

    /**
     * 设置recyclerview样式为listview样式
     * layoutManager 显示方式
     */
    private void onDismiss2() {
        //显示方式
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        subjectListRecyclerview.setLayoutManager(layoutManager);
        //设置分割线的样式
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recyclerview_divider));
        subjectListRecyclerview.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until the first non-empty list has been shown, resumes do not reload; after that, each
        // resume fetches the list again.
        if (!firstLoad) {
            requestData();
        }
    }

    private void requestData() {
        // The presenter is created once and reused for every later load.
        if (listPresenter == null) {
            listPresenter = new ScorePresenter(this);
        }
        listPresenter.loadScores(paperIndex, 3);
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean bean) {
        // Any other bean type, or a null or empty list, shows the no-data message and leaves the
        // adapter untouched.
        if (bean instanceof ZYZhenTiExamListBean) {
            List<ZYZhenTiExamListBean.DataBean> data = ((ZYZhenTiExamListBean) bean).getData();
            if (null != data && data.size() > 0) {
                statusHelper.restore();
                splitByRemark(data);
                // The first non-empty response builds the adapter and later ones reuse it, so only
                // this branch clears firstLoad.
                if (firstLoad) {
                    examAdapter = new VisibleItemLoader(activity, data, paperIndex);
                    subjectListRecyclerview.setAdapter(examAdapter);
                    firstLoad = false;
                } else {
                    examAdapter.setData(data);
                    // Only the rows currently on screen are redrawn, not the whole list.
                    refreshVisibleItems();
                }
            } else {
                //没有正常的下载数据时显示默认提示
                statusHelper.showMessage(getString(R.string.strNoData));
            }
        } else {
            //没有正常的下载数据时显示默认提示
            statusHelper.showMessage(getString(R.string.strNoData));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ZYLiNianZhenTiActivity_ViewBinding, and those fields
        // stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        // Every state value shows the same no-data message.
        statusHelper.showMessage(getString(R.string.strNoData));
    }

    @Override
    public void onError2(String msg) {
        super.onError2(msg);
        statusHelper.showMessage(getString(R.string.strNoData));
    }

    @Override
    public void onMessage(String msg) {
        super.onMessage(msg);
        // Plain messages are treated as network failures, which differs from the no-data text used
        // by the other callbacks.
        statusHelper.showMessage(getString(R.string.strNetworkError));
    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // The view field is null before binding and after unbind, so the check avoids calling into
        // a missing layout.
        if (null != subjectListPtrlayout) {
            subjectListPtrlayout.refreshComplete();
        }
    }

    private void refreshVisibleItems() {
        if (null == layoutManager || null == examAdapter) {
            return;
        }
        // For example, with rows 2 through 6 visible, start is 2 and the count is 6 - 2 + 1 = 5.
        int startIndex = layoutManager.findFirstVisibleItemPosition();
        int endIndex = layoutManager.findLastVisibleItemPosition();
        examAdapter.notifyItemRangeChanged(startIndex, endIndex - startIndex + 1);
    }

    private void splitByRemark(List<ZYZhenTiExamListBean.DataBean> examList) {
        List<ZYZhenTiExamListBean.DataBean> hasRemarkList = new ArrayList<>();
        List<ZYZhenTiExamListBean.DataBean> noRemarkList = new ArrayList<>();
        if (null != examList && examList.size() > 0) {
            int size = examList.size();
            ZYZhenTiExamListBean.DataBean item;
            for (int i = 0; i < size; i++) {
                item = examList.get(i);
                // Any isrem value other than "true" in any letter case, null included, goes to the
                // second list.
                if ("true".equalsIgnoreCase(item.getIsrem())) {
                    hasRemarkList.add(item);
                } else {
                    noRemarkList.add(item);
                }
            }
        }
    }

    /**
     * Orders items newest first: a positive difference means o1 is later, so the method returns -1
     * and o1 sorts ahead. Empty or null times are replaced by a fixed 1970 default, so they still
     * parse and sort behind later dates.
     */
    public int compareByTime(ZYZhenTiExamListBean.DataBean o1, ZYZhenTiExamListBean.DataBean o2) {
        String oldTime = o1.getTime();
        String newTime = o2.getTime();
        if (TextUtils.isEmpty(oldTime)) {
            oldTime = "1970/1/1 08:00:00";
        }
        if (TextUtils.isEmpty(newTime)) {
            newTime = "1970/1/1 08:00:00";
        }
        // Date.parse reads the text in the default time zone when it names none, and it throws
        // IllegalArgumentException on text it cannot read.
        long timeLong = Date.parse(oldTime);
        long newTimeLong = Date.parse(newTime);
        Log.d("time", "timeLong = " + timeLong + ", newTimeLong = " + newTimeLong);
        // Reducing the long difference to its sign keeps the result within -1..1 and avoids
        // overflowing an int cast.
        long result = timeLong - newTimeLong;
        if (result > 0) {
            return -1;
        } else if (result == 0) {
            return 0;
        } else {
            return 1;
        }
    }
}
