/*
 * Shows the user's past test records for one directory, subject and paper type in a
 * pull-to-refresh list, opens a record on tap, and deletes the selected records while in edit
 * mode. Records are requested through CollectionPresenter and come back in showHistoricalTest,
 * which swaps in a new adapter over the returned list. Deletions go through AddressDeletePresenter
 * and come back in showAddressDelete, which reloads the list and leaves edit mode. Edit mode is
 * switched from outside through setEditMode; while it is on, a tap toggles selection, and
 * selectedCount, allSelected and each bean's select flag must be kept in step by hand. initViews
 * must run before any load, because the presenter is built with the status helper that initViews
 * creates.
 */
package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYHistoricalTestActivity;
import com.zalronix.fakao.activity.ZYSubjectReportActivity;
import com.zalronix.fakao.adapter.HistoricalTestAdapter;
import com.zalronix.fakao.contract.AddressDeleteContract;
import com.zalronix.fakao.contract.CollectionDetailsContract;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;
import com.zalronix.fakao.httpbean.ZYHistoricalTest;
import com.zalronix.fakao.presenter.AddressDeletePresenter;
import com.zalronix.fakao.presenter.CollectionPresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * The adapter sends row taps to onCheck, the delete request reports to showAddressDelete, and the
 * history request reports to showHistoricalTest.
 */
public class ZYTestHistoryFragment extends BaseFragment implements HistoricalTestAdapter.HistoryCheckListener,
        AddressDeleteContract.View2, CollectionDetailsContract.View2 {
    @BindView(R.id.test_history_list_ptrlayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.test_history_list_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.test_history_edit_layout)
    View mEditLayout;
    @BindView(R.id.test_history_selectall_view)
    TextView mSelectAllView;
    @BindView(R.id.test_history_delete_layout)
    View mDeleteLayout;
    @BindView(R.id.test_history_select_countview)
    TextView mSelectCountView;


    private EmptyStatusHelper stateView;//状态切换

    private HistoricalTestAdapter historyAdapter;

    private int subjectId; //课程id
    private int paperType; //试卷类型
    /**
     * Read with subjectId and paperType from the arguments; all three are sent with every history
     * request.
     */
    private int directoryId;
    /**
     * Scratch value, set only while a saved paper is being opened, between the time calculation
     * and the intent.
     */
    private String remainingTime;//剩余时间
    private int kaoshiMoshi; //考试模式
    /**
     * Records from the last non-empty response; selection lives in each bean's select flag, which
     * onCheck, toggleSelectAll and deleteSelected read and write.
     */
    private List<ZYHistoricalTest.DataBean> dataList;
    private boolean isEditMode = false;
    private boolean allSelected = false;
    /**
     * Kept by hand as the number of selected beans in dataList, so every path that changes a
     * select flag must also update this.
     */
    private int selectedCount = 0;
    private CollectionPresenter historyPresenter;
    /**
     * True between view setup and the first response; onResume reloads only while it is false.
     */
    private boolean dataLoaded = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_history_layout;
    }

    @Override
    public void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(decoration);

        // Arguments must be present, or getInt is called on null. A missing int key reads as 0,
        // except kaoshiMoshi, which defaults to 3.
        Bundle arguments = getArguments();
        directoryId = arguments.getInt("key_directory_id");
        subjectId = arguments.getInt("key_subject_id");
        paperType = arguments.getInt("key_paper_type");
        kaoshiMoshi = arguments.getInt("key_kaoshi_moshi", 3);

        stateView = new EmptyStatusHelper(mRecyclerView);

        PtrClassicListHeader header = new PtrClassicListHeader(mActivity);
        header.setRelateObject(this, subjectId);
        mPtrClassicFrameLayout.setHeaderView(header);
        mPtrClassicFrameLayout.addPtrUIHandler(header);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is blocked in edit mode, so a reload cannot replace the list
                // while items are being selected.
                if (isEditMode) {
                    return false;
                }
                // Refresh is allowed when the first laid-out child sits exactly at the top;
                // otherwise the library's own pull-down check on the list decides.
                if (!isEditMode && (mRecyclerView.getChildAt(0) != null && mRecyclerView.getChildAt(0).getTop() == 0)) {
                    return true;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header);
            }

            public void onRefreshBegin(PtrFrameLayout frame) {
                loadHistory();
            }
        });
        // Stops the resume that follows setup from starting a second load next to the one from
        // loadData.
        dataLoaded = true;
    }

    @Override
    public void loadData() {
        loadHistory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // showHistoricalTest clears dataLoaded on every non-null response, so each later resume
        // outside edit mode reloads, for example on returning from an opened paper.
        if (!dataLoaded && !isEditMode) {
            loadHistory();
        }
    }

    private void loadHistory() {
        // Built once on first use and reused; it reports to this fragment and drives stateView.
        if (historyPresenter == null) {
            historyPresenter = new CollectionPresenter(this, stateView);
        }
        historyPresenter.requestHistoricalTest(directoryId, subjectId, paperType);
    }

    @OnClick({R.id.test_history_selectall_view, R.id.test_history_delete_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.test_history_selectall_view:
                toggleSelectAll();
                break;
            case R.id.test_history_delete_layout:
                deleteSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish2() {
        super.onFinish2();
        // Collapses the pull header after the base handling, whether the load came from a pull or
        // not.
        mPtrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void showAddressDelete(ZYAddressDelete addressAdd) {
        // The reload is only sent here; its result arrives later in showHistoricalTest, while edit
        // mode is reset at once.
        loadHistory();
        isEditMode = false;
        // The host must be a ZYHistoricalTestActivity, because the next step casts to it to turn
        // off the activity's own edit state; any other host throws ClassCastException.
        mEditLayout.setVisibility(View.GONE);
        ((ZYHistoricalTestActivity) mActivity).setEditMode(false);
    }

    @Override
    public void showCollectionDetails(ZYCollectionDetails collectionDetails) {

    }

    @Override
    public void showHistoricalTest(ZYHistoricalTest zyHistoricalTest) {
        if (zyHistoricalTest != null) {
            // Cleared on every non-null response so that later resumes reload.
            dataLoaded = false;
            List<ZYHistoricalTest.DataBean> data = zyHistoricalTest.getData();
            if (data != null && data.size() > 0) {
                dataList = data;
                // The counters restart with the new data, the adapter is rebuilt and attached, and
                // resetSelection then resets the labels and disables delete.
                selectedCount = 0;
                allSelected = false;
                historyAdapter = new HistoricalTestAdapter(mActivity, zyHistoricalTest);
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(historyAdapter);
                    historyAdapter.setOnItemCheckListener(this);
                    resetSelection();
                }
                stateView.restore();
            } else {
                // With no records, only the count is reset and the no-data message is shown;
                // dataList keeps its earlier contents.
                selectedCount = 0;
                historyAdapter = new HistoricalTestAdapter(mActivity, zyHistoricalTest);
                stateView.showMessage(getString(R.string.strNoData));
            }
        } else {
            // A null response shows the no-data message and leaves dataLoaded as it was.
            stateView.showMessage(getString(R.string.strNoData));
        }
    }

    @Override
    public void onCheck(int position, List<ZYHistoricalTest.DataBean> dataBeen) {
        // In edit mode a tap flips the bean's flag. Example: with 3 records and 2 selected,
        // tapping the third raises the count to 3, which equals the size, so allSelected turns on
        // and the label becomes cancel-select-all. Any deselect clears allSelected.
        if (isEditMode) {
            if (!dataBeen.get(position).isSelect()) {
                selectedCount++;
                dataBeen.get(position).setSelect(true);
                if (selectedCount == dataBeen.size()) {
                    allSelected = true;
                    mSelectAllView.setText(R.string.strCancelSelectAll);
                }
            } else {
                dataBeen.get(position).setSelect(false);
                selectedCount -= 1;
                allSelected = false;
                mSelectAllView.setText(R.string.strSelectAll);
            }
            updateDeleteButton(selectedCount);
            mSelectCountView.setText("(" + String.valueOf(selectedCount) + ")");
            historyAdapter.notifyDataSetChanged();
        } else {

            // Outside edit mode a tap opens the paper; an out-of-range position is ignored.
            if (dataBeen == null || position >= dataBeen.size()) {
                return;
            }
            ZYHistoricalTest.DataBean bean = dataBeen.get(position);
            String paperId = bean.getPaperId();
            String zuoTiMoShi = bean.getZuoTiMoShi();
            String isBaoCun = bean.getIsBaoCun();
            // Both paperId and zuoTiMoShi must be non-empty; otherwise onStateChanged is called
            // with the paper-info error and nothing opens.
            if (TextUtils.isEmpty(paperId) || TextUtils.isEmpty(zuoTiMoShi)) {
                onStateChanged(R.string.strPaperInfoError);
                return;
            }
            // IsBaoCun of "0" opens the report screen; any other value, null included, reopens the
            // paper in ZYDatiActivity.
            if ("0".equals(isBaoCun)) {
                Intent intentResult = new Intent(mActivity, ZYSubjectReportActivity.class);
                // paperId must be an integer string here and in both branches below, or parseInt
                // throws NumberFormatException.
                intentResult.putExtra("key_paper_id", Integer.parseInt(paperId));
                intentResult.putExtra("key_paper_name", bean.getPaperName());
                intentResult.putExtra("key_paper_type", paperType);
                intentResult.putExtra("key_lanmuid", subjectId);
                intentResult.putExtra("key_mode", 2);
                intentResult.putExtra("key_rid", bean.getRId());
                intentResult.putExtra("key_kaoshi_moshi", kaoshiMoshi);
                startActivity(intentResult);
            } else {
                // In mode 2, the ShengYuShiJian value (seconds spent) is passed on as key_spendtime,
                // with "0" used when it is empty.
                if (kaoshiMoshi == 2) {
                    if (TextUtils.isEmpty(bean.getShengYuShiJian()) || bean.getShengYuShiJian().equals("")) {
                        remainingTime = "0";
                    } else {
                        remainingTime = bean.getShengYuShiJian();
                    }
                    Intent intent = new Intent(mActivity, ZYDatiActivity.class);
                    intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                    intent.putExtra("key_paper_name", bean.getPaperName());
                    intent.putExtra("key_paper_type", paperType);
                    intent.putExtra("key_lanmuid", subjectId);
                    intent.putExtra("key_mode", 2);
                    intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
                    // The value must parse as an integer, or this throws NumberFormatException.
                    intent.putExtra("key_spendtime", Integer.parseInt(remainingTime));
                    intent.putExtra("key_subject_type", 3);
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(bean.getShengYuShiJian()) || bean.getShengYuShiJian().equals("")) {
                        // KaoShiTime is treated as minutes and ShengYuShiJian as seconds. The
                        // result is whole minutes left. Example: 30 minutes and 600 seconds gives
                        // (1800 - 600) / 60 = 20. An empty KaoShiTime counts as 0.
                        remainingTime = Integer.toString(((TextUtils.isEmpty(bean.getKaoShiTime()) ? 0 : Integer.parseInt(bean.getKaoShiTime())) * 60 - Integer.parseInt("0")) / 60);
                    } else {
                        // Both values must be integers. Integer division truncates toward zero: 30
                        // minutes with 650 seconds gives 1150 / 60 = 19, and 10 minutes with 900
                        // seconds gives -300 / 60 = -5.
                        remainingTime = Integer.toString(((TextUtils.isEmpty(bean.getKaoShiTime()) ? 0 : Integer.parseInt(bean.getKaoShiTime())) * 60 - Integer.parseInt(bean.getShengYuShiJian())) / 60);
                    }
                    Intent intent = new Intent(mActivity, ZYDatiActivity.class);
                    intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                    intent.putExtra("key_paper_name", bean.getPaperName());
                    intent.putExtra("key_paper_type", paperType);
                    intent.putExtra("key_mode", 2);
                    intent.putExtra("key_lanmuid", subjectId);
                    intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
                    // Minutes left go under key_tixing as a String, while key_spendtime carries
                    // the raw seconds as an int, or 0 when empty.
                    intent.putExtra("key_tixing", remainingTime);
                    intent.putExtra("key_spendtime", TextUtils.isEmpty(bean.getShengYuShiJian())
                            ? 0 : Integer.parseInt(bean.getShengYuShiJian()));
                    intent.putExtra("key_subject_type", 3);
                    startActivity(intent);
                }
            }
        }
    }

    public void onPageSelected(int position) {
    }

    private void resetSelection() {
        // Only resets the count label, the select-all label and the delete button; callers must
        // clear selectedCount and the item flags themselves.
        mSelectCountView.setText("(" + String.valueOf(0) + ")");
        allSelected = false;
        mSelectAllView.setText("全选");
        updateDeleteButton(0);
    }

    private void updateDeleteButton(int selectedCount) {
        // Delete is enabled exactly when the count is nonzero.
        if (selectedCount == 0) {
            mDeleteLayout.setEnabled(false);
        } else {
            mDeleteLayout.setEnabled(true);
        }
    }

    /**
     * 处理全选点击事件，更新UI
     */
    private void toggleSelectAll() {
        // Nothing to select before a response has built an adapter.
        if (historyAdapter == null) {
            return;
        }
        // Selects every record when not all are selected, and otherwise clears them all; the count
        // becomes the list size or 0 to match.
        if (!allSelected) {
            for (int i = 0, size = dataList.size(); i < size; i++) {
                dataList.get(i).setSelect(true);
            }
            selectedCount = dataList.size();
            mDeleteLayout.setEnabled(true);
            mSelectAllView.setText(R.string.strCancelSelectAll);
            allSelected = true;
        } else {
            for (int i = 0, size = dataList.size(); i < size; i++) {
                dataList.get(i).setSelect(false);
            }
            selectedCount = 0;
            mDeleteLayout.setEnabled(false);
            mSelectAllView.setText(R.string.strSelectAll);
            allSelected = false;
        }
        historyAdapter.notifyDataSetChanged();
        updateDeleteButton(selectedCount);
        mSelectCountView.setText("(" + String.valueOf(selectedCount) + ")");
    }

    /**
     * Turns the edit bar on or off and passes the flag to the current adapter; existing selections
     * are not cleared.
     */
    public void setEditMode(boolean visible) {
        isEditMode = visible;
        mEditLayout.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        if (null != historyAdapter) {
            historyAdapter.setEditMode(isEditMode);
        }
    }

    /**
     * False before the first response and when the adapter reports no rows.
     */
    public boolean hasItems() {
        return historyAdapter != null && historyAdapter.getItemCount() > 0;
    }

    private void deleteSelected() {
        // Nothing selected: delete stays disabled and no request is sent.
        if (selectedCount == 0) {
            mDeleteLayout.setEnabled(false);
            return;
        }
        StringBuilder paperIds = new StringBuilder();
        // Joins the RIds of the selected beans: RIds 12 and 15 build "12,15,", and the trailing
        // comma is cut off below to give "12,15".
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isSelect()) {
                paperIds.append(dataList.get(i).getRId()).append(",");
            }
        }
        if (paperIds.length() > 0) {
            deleteRecords(paperIds.substring(0, paperIds.length() - 1));
        }
        // Selections are cleared locally as soon as the request is sent, before the server
        // replies; the list content refreshes only in showAddressDelete.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelect(false);
        }
        selectedCount = 0;
        mSelectCountView.setText("(" + String.valueOf(0) + ")");
        updateDeleteButton(selectedCount);
        resetSelection();
        historyAdapter.notifyDataSetChanged();
    }

    private void deleteRecords(String recordId) {
        // A new presenter is made for each delete; it is given the joined ids and the
        // "SubjectRecords" tag and reports back to showAddressDelete.
        AddressDeletePresenter addressDeletePresenter = new AddressDeletePresenter(this, recordId, "SubjectRecords");
        addressDeletePresenter.submitAddressDelete();
    }

}
