/*
 * Shows a user's wrong-answer records, grouped by paper, for one exam section and one paper type,
 * and lets the user reopen, redo or delete them. ErrorSubjectPresenter loads the list into
 * showErrorSubject, and ExercisePresenter loads the category tabs that onSuccess3 builds.
 * Selecting a tab, picking a paper type in the popup, pulling to refresh and finishing a delete
 * all reload the list from the shared fields juanIndex, lanMuId and paperType. Edit mode shares
 * the subjects list's select flags with the adapter, and selectedCount and allSelected must be
 * kept in step with those flags.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.ErrorSubjectAdapter;
import com.zalronix.fakao.contract.AddressDeleteContract;
import com.zalronix.fakao.contract.ErrorSubjectContract;
import com.zalronix.fakao.customview.CollectionPopup;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYErrorSubject;
import com.zalronix.fakao.httpbean.ZYSubjectLanMuBean;
import com.zalronix.fakao.presenter.AddressDeletePresenter;
import com.zalronix.fakao.presenter.ErrorSubjectPresenter;
import com.zalronix.fakao.presenter.ExercisePresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;
import com.zalronix.fakao.utils.CheckUtils;
import com.zalronix.fakao.utils.ToastHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 错题
 */
public class ZYErrorSubjectActivity extends BaseActivity implements View.OnClickListener, ErrorSubjectAdapter.ItemClickListener, ErrorSubjectContract.View2 {
    @BindView(R.id.activity_historical_test_back)
    ImageView activityHistoricalTestBack;
    @BindView(R.id.activity_error_subject_tv)
    TextView activityCollectionTestTv;
    @BindView(R.id.activity_error_test_layout)
    LinearLayout activityErrorTestLayout;
    @BindView(R.id.activity_error_subject_rv)
    RecyclerView activityCollectionTestRv;
    @BindView(R.id.activity_juansan_error_subject_tv)
    TextView activityJuansanErrorSubjectTv;
    @BindView(R.id.activity_error_test_ptr)
    PtrClassicFrameLayout activityErrorTestPtr;
    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    @BindView(R.id.collection_tab_layout)
    TabLayout tabLayout;

    /**
     * Every list reload goes through this presenter, and each load ends in showErrorSubject.
     */
    private ErrorSubjectPresenter errorPresenter;
    /**
     * Created on first use in onDismiss2 and reused for every later tab load.
     */
    private ExercisePresenter chapterPresenter;
    /**
     * Paper type sent with every request: 1 for 智能组卷, 2 for 章节练习, 3 for 历年真题, and 4 for any other
     * title. Starts at 2 unless the intent or section says otherwise.
     */
    private int paperType = 2;
    /**
     * Read from the intent with a default of 2, rewritten by updatePaperType, and passed on to
     * ZYDatiActivity.
     */
    private int kaoshiMode;
    /**
     * Section 1, 2 or 3, matched from stored preferences in initViews; stays 0 if no preference
     * matches.
     */
    private int juanIndex;
    private ErrorSubjectAdapter errorAdapter;
    private CollectionPopup chapterPopup;
    private EmptyStatusHelper emptyStatus;
    private PtrClassicListHeader headerView;
    /**
     * Passed to the adapter. The editing flag is what gates pull-to-refresh and row-tap behaviour.
     */
    private int editMode = 0;
    private static final int STATE_OFF = 0;
    private static final int STATE_ON = 1;
    @BindView(R.id.gray_layout)
    View gray_layout;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    @BindView(R.id.delete)
    TextView mBtnDelete;
    @BindView(R.id.error_tab_layout_ll)
    LinearLayout error_tab_layout_ll;

    /**
     * allSelected is true only while selectedCount equals the number of rows.
     */
    private boolean allSelected = false;
    private boolean editing = false;
    private int selectedCount = 0;
    @BindView(R.id.activity_error_subject_ll)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    /**
     * Latest rows from showErrorSubject; null until the first load, which is why onClick checks it
     * before edit mode.
     */
    private List<ZYErrorSubject.DataBean> subjects;
    /**
     * 0 until a tab is selected, so the first request carries category 0.
     */
    private int lanMuId;
    /**
     * Parallel to the tabs: entry i holds the subject ID of tab i.
     */
    private ArrayList<Integer> lanMuIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_error_subject;
    }

    @Override
    public void initViews() {
        // Registers this screen in the application-wide activity list.
        ZYApplicationLike.getInstance().addActivity(this);
        lanMuIds = new ArrayList<>();
        // Shows status messages over the RecyclerView while there is no data.
        emptyStatus = new EmptyStatusHelper(activityCollectionTestRv);
        kaoshiMode = getIntent().getIntExtra("key_kaoshi_moshi", 2);
        // Modes other than 1, 2 or 3 keep paperType 2 and leave the title text as it is.
        if (kaoshiMode == 3) {
            activityCollectionTestTv.setText("历年真题");
            paperType = 3;
        } else if (kaoshiMode == 2) {
            activityCollectionTestTv.setText("章节练习");
        } else if (kaoshiMode == 1) {
            activityCollectionTestTv.setText("智能组卷");
            paperType = 1;
        }

        String defaultDirectory = UserPrefs.getDirectory();
        String juanOneTitle = getResources().getString(R.string.juanOne);

        String defaultDirectoryTwo = UserPrefs.getDefaultDirectoryTwo();
        String juanTwoTitle = getResources().getString(R.string.juanTwo);

        String defaultDirectoryThree = UserPrefs.getDefaultDirectoryThree();
        String juanThreeTitle = getResources().getString(R.string.juanThree);

        // The first stored section that matches its resource title wins. Section three has no
        // popup or tabs, so it forces paperType 3 and shows its own label.
        if (juanOneTitle.equals(defaultDirectory)) {
            juanIndex = 1;
            activityErrorTestLayout.setVisibility(View.VISIBLE);
            activityJuansanErrorSubjectTv.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        } else if (juanTwoTitle.equals(defaultDirectoryTwo)) {
            juanIndex = 2;
            activityErrorTestLayout.setVisibility(View.VISIBLE);
            activityJuansanErrorSubjectTv.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        } else if (juanThreeTitle.equals(defaultDirectoryThree)) {
            juanIndex = 3;
            paperType = 3;
            activityErrorTestLayout.setVisibility(View.GONE);
            activityJuansanErrorSubjectTv.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }

        errorPresenter = new ErrorSubjectPresenter(this, emptyStatus);
        // Initial load, issued before any tab exists, so lanMuId is still 0.
        errorPresenter.submitErrorSubject(juanIndex, lanMuId, paperType);
        headerView = new PtrClassicListHeader(activity);
        headerView.setLastUpdateTimeRelateObject(this);
        activityErrorTestPtr.setHeaderView(headerView);
        activityErrorTestPtr.addPtrUIHandler(headerView);
        activityErrorTestPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulls are refused while editing, so the list is not reloaded under an active
                // selection.
                if (!editing) {
                    //判断RecyclerView的子Item是否已经到了顶部(第一个 item可见，并且top值是0)
                    if (content.findViewById(R.id.activity_error_subject_rv) instanceof RecyclerView) {
                        RecyclerView rl = (RecyclerView) content.findViewById(R.id.activity_error_subject_rv);
                        // Refresh is allowed when the first visible row's top is at 0, or when the
                        // library check finds the list cannot scroll further up.
                        if ((rl.getChildAt(0) != null && rl.getChildAt(0).getTop() == 0) ||
                                PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_error_subject_rv), header)) {
                            return true;
                        }
                    } else {
                        // Falls back to the default check on the whole content view when it holds
                        // no RecyclerView with this ID.
                        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                    }
                }
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                errorPresenter.submitErrorSubject(juanIndex, lanMuId, paperType);
                // Ends the header animation right after the request is issued, not when
                // showErrorSubject receives the result.
                activityErrorTestPtr.refreshComplete();
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab position indexes lanMuIds directly, which relies on onSuccess3 adding each
                // ID together with its tab.
                lanMuId = lanMuIds.get(position);
                errorPresenter.submitErrorSubject(juanIndex, lanMuId, paperType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        activityCollectionTestRv.setLayoutManager(new LinearLayoutManager(activity));
        // Draws the shared divider drawable between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recyclerview_divider));
        activityCollectionTestRv.addItemDecoration(dividerItemDecoration);
        // When offline, the tab load is skipped and the tab row is hidden. INVISIBLE keeps the
        // row's space in the layout.
        if (!CheckUtils.isNetworkConnected(activity)) {
            emptyStatus.showMessage("暂无数据");
            error_tab_layout_ll.setVisibility(View.INVISIBLE);
        } else {
            onDismiss2();
        }
    }

    /**
     * Reloads the category tabs for the current section and paper type; onSuccess3 rebuilds the
     * tab bar from the result.
     */
    private void onDismiss2() {
        if (chapterPresenter == null) {
            chapterPresenter = new ExercisePresenter(this);
        }
        chapterPresenter.loadExercise(juanIndex, paperType);
    }

    @OnClick({R.id.top_title_right_delete, R.id.select_all, R.id.btn_delete, R.id.activity_historical_test_back, R.id.activity_error_test_layout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_error_test_layout:
                showChapterPopup();
                break;
            case R.id.select_all:
                toggleSelectAll();
                break;
            case R.id.top_title_right_delete:
                // Edit mode is only offered when at least one row is loaded.
                if (subjects != null && subjects.size() > 0) {
                    toggleEditMode();
                }
                break;
            case R.id.btn_delete:
                deleteSelected();
                break;
            case R.id.activity_historical_test_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * The popup is built once, with the title shown at that moment, and reused on later opens.
     */
    private void showChapterPopup() {
        if (chapterPopup == null) {
            chapterPopup = new CollectionPopup(this, activityCollectionTestTv.getText().toString().trim(), gray_layout);
            chapterPopup.setListener(new CollectionPopup.OnCollectionSelectListener() {
                @Override
                public void onCollectionSelected(int position, int paperType1, String title, int kaoshiMode1) {
                    // Choosing the paper type already in use does nothing.
                    if (paperType != paperType1) {
                        paperType = paperType1;
                        activityCollectionTestTv.setText(title);
                        // These two types have no categories, so the tab row is hidden and the
                        // list is reloaded directly.
                        if (title.equals("历年真题")) {
                            error_tab_layout_ll.setVisibility(View.GONE);
                            errorPresenter.submitErrorSubject(juanIndex, lanMuId, paperType);
                        } else if (title.equals("模考大赛")) {
                            error_tab_layout_ll.setVisibility(View.GONE);
                            errorPresenter.submitErrorSubject(juanIndex, lanMuId, paperType);
                        } else if (title.equals("章节练习")) {
                            error_tab_layout_ll.setVisibility(View.VISIBLE);
                            onDismiss2();
                        } else if (title.equals("智能组卷")) {
                            error_tab_layout_ll.setVisibility(View.VISIBLE);
                            onDismiss2();
                        }
                        // Runs for every changed selection, after the branch above.
                        onDismiss2();
                    }
                }
            });
        }
        chapterPopup.showAsDropDown(activityCollectionTestTv);

    }

    /**
     * Handles only category results. A null or empty list leaves the existing tabs and IDs as they
     * were.
     */
    @Override
    public void onSuccess3(ZYBaseHttpBean zyBaseHttpBean) {
        if (zyBaseHttpBean instanceof ZYSubjectLanMuBean) {
            List<ZYSubjectLanMuBean.DataBean> data = ((ZYSubjectLanMuBean) zyBaseHttpBean).getData();
            if (data != null && data.size() > 0) {
                // Clears the IDs and tabs together so positions stay aligned.
                lanMuIds.clear();
                tabLayout.removeAllTabs();
                for (int i = 0; i < data.size(); i++) {
                    ZYSubjectLanMuBean.DataBean dataBean = new ZYSubjectLanMuBean.DataBean();
                    ZYSubjectLanMuBean.DataBean bean = data.get(i);
                    String name = bean.getName();
                    // Entries with an empty name get neither a tab nor an ID, so both lists skip
                    // them together.
                    if (!TextUtils.isEmpty(name) && !name.equals("")) {
                        dataBean.setName(bean.getName());
                        dataBean.setSubjectID(bean.getSubjectID());
                        // The ID is added before the tab. The first tab added to an empty
                        // TabLayout becomes selected, and onTabSelected then reads lanMuIds.get(0)
                        // and reloads the list.
                        lanMuIds.add(dataBean.getSubjectID());
                        tabLayout.addTab(tabLayout.newTab().setText(name));
                    }
                }
                error_tab_layout_ll.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorSubject(ZYErrorSubject zyErrorSubject) {
        subjects = zyErrorSubject.getData();
        //判断返回数据
        if (subjects.size() > 0) {
            errorAdapter = new ErrorSubjectAdapter(activity, zyErrorSubject);
            activityCollectionTestRv.setAdapter(errorAdapter);
            errorAdapter.setItemClickListener(this);
            emptyStatus.restore();
        } else {
            emptyStatus.showMessage("暂无数据");
        }
    }

    /**
     * Entering edit mode hides the refresh header and back button and disables the popup trigger,
     * so the data cannot change while rows are selected.
     */
    private void toggleEditMode() {
        editMode = (editMode == STATE_OFF) ? STATE_ON : STATE_OFF;
        if (editMode == STATE_ON) {
            top_title_right_delete.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            activityErrorTestLayout.setEnabled(false);
            activityHistoricalTestBack.setVisibility(View.GONE);
            editing = true;
        } else {
            top_title_right_delete.setText("编辑");
            headerView.setVisibility(View.VISIBLE);
            activityErrorTestLayout.setEnabled(true);
            activityHistoricalTestBack.setVisibility(View.VISIBLE);
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editing = false;
            for (int i = 0; i < subjects.size(); i++) {
                subjects.get(i).setSelect(false);
            }
            selectedCount = 0;
            // Leaving edit mode resets the rows' select flags, the count, the select-all label, the
            // count text and the delete button.
            resetSelection();
        }
        // Null when no list has been loaded yet.
        if (errorAdapter != null) {
            errorAdapter.setEditMode(editMode);
        }
    }

    /**
     * Clears only the labels, the flag and the button. The caller must reset the rows' select
     * flags and selectedCount.
     */
    private void resetSelection() {
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        allSelected = false;
        mSelectAll.setText("全选");
        updateDeleteButton(0);
    }

    /**
     * A count of 0 disables the button and greys its text; any other count enables it in black.
     */
    private void updateDeleteButton(int count) {
        if (count != 0) {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.BLACK);
        } else {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark_readed));
        }
    }

    @Override
    public void onItemClick(int i, int position, int redo, List<ZYErrorSubject.DataBean> list) {
        if (editing) {
            if (!list.get(i).isSelect()) {
                selectedCount++;
                list.get(i).setSelect(true);
                // Example: with 3 rows and 2 already selected, a third tap makes the count 3,
                // which equals the size, so the label switches to 取消全选.
                if (selectedCount == list.size()) {
                    allSelected = true;
                    mSelectAll.setText("取消全选");
                }
            } else {
                list.get(i).setSelect(false);
                selectedCount--;
                // Any deselection means not all rows are selected.
                allSelected = false;
                mSelectAll.setText("全选");
            }
            updateDeleteButton(selectedCount);
            mTvSelectNum.setText("(" + String.valueOf(selectedCount) + ")");
            errorAdapter.notifyDataSetChanged();
        } else {
            // Outside edit mode, an index past the end of the list is ignored.
            if (list != null && i < list.size()) {
                ZYErrorSubject.DataBean bean = list.get(i);
                if (redo == 0) {
                    startDatiForRedo(bean, position, redo);
                } else {
                    startDatiForView(bean);
                }
            }
        }
    }

    /**
     * Does nothing until the first non-empty list has created an adapter. It then flips every
     * row's flag at once and sets selectedCount to 0 or the row count.
     */
    private void toggleSelectAll() {
        if (errorAdapter == null) {
            return;
        }
        if (!allSelected) {
            for (int i = 0, size = subjects.size(); i < size; i++) {
                subjects.get(i).setSelect(true);
            }
            selectedCount = subjects.size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("取消全选");
            allSelected = true;
        } else {
            for (int i = 0, size = subjects.size(); i < size; i++) {
                subjects.get(i).setSelect(false);
            }
            selectedCount = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            allSelected = false;
        }
        errorAdapter.notifyDataSetChanged();
        updateDeleteButton(selectedCount);
        mTvSelectNum.setText("(" + String.valueOf(selectedCount) + ")");

    }

    /**
     * Collects the record IDs of every selected row and sends them in one delete request. The
     * local selection state is reset right away; editMode itself is flipped later by
     * toggleEditMode in the delete callback.
     */
    private void deleteSelected() {
        if (selectedCount == 0) {
            mBtnDelete.setEnabled(false);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int j = 0, subjectsListSize = subjects.size(); j < subjectsListSize; j++) {
            if (subjects.get(j).isSelect()) {
                // One row can hold several records. Example: selected rows with IDs [a] and [b, c]
                // produce "a,b,c," before the trailing comma is removed.
                for (int i = 0, subSize = subjects.get(j).getSbjList().size(); i < subSize; i++) {
                    String id = subjects.get(j).getSbjList().get(i).getExamRecordId();
                    sb.append(id + ",");
                }
            }
        }
        if (sb.length() > 0) {
            deleteRecords(sb.substring(0, sb.length() - 1));
        } else {
            // The selected rows held no records, so there is nothing to send and edit mode is left
            // here instead.
            toggleEditMode();
        }
        selectedCount = 0;
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        updateDeleteButton(selectedCount);
        top_title_right_delete.setText("编辑");
        mLlMycollectionBottomDialog.setVisibility(View.GONE);
        editing = false;
        resetSelection();
        errorAdapter.notifyDataSetChanged();
    }

    // 删除记录
    private void deleteRecords(String recordIds) {
        new AddressDeletePresenter(new AddressDeleteContract.View2() {
            @Override
            public void showAddressDelete(ZYAddressDelete zyAddressDelete) {
                // Same title-to-type mapping as updatePaperType, so the reload matches the type
                // now on screen.
                if (activityCollectionTestTv.getText().toString().trim().equals("章节练习")) {
                    paperType = 2;
                    kaoshiMode = 2;
                } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
                    paperType = 3;
                    kaoshiMode = 3;
                } else if (activityCollectionTestTv.getText().toString().trim().equals("智能组卷")) {
                    paperType = 1;
                    kaoshiMode = 1;
                } else {
                    paperType = 4;
                    kaoshiMode = 4;
                }
                errorPresenter.submitErrorSubject(juanIndex, lanMuId, paperType);
                toggleEditMode();
                ToastHelper.showToast(zyAddressDelete.getErrMsg());
            }

            @Override
            public void onStart2() {


            }

            @Override
            public void onError2(String errorMsg) {

            }

            @Override
            public void onFinish2() {


            }

            @Override
            public void onWarning(String msg) {

            }
        }, recordIds, "ErrorSubjectRecords").submitAddressDelete();

    }

    /**
     * Opens the paper to redo the wrong questions in this row. getPaperId must hold a decimal
     * integer, or parseInt throws NumberFormatException.
     */
    private void startDatiForRedo(ZYErrorSubject.DataBean bean, int position, int redo) {
        // Syncs paperType and kaoshiMode with the current title before they are put in the intent.
        updatePaperType();
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_paper_id", Integer.parseInt(bean.getPaperId()));
        intent.putExtra("key_paper_name", bean.getPaperName());
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_load_network", true);
        intent.putExtra("key_kaoshi_moshi", kaoshiMode);
        intent.putExtra("key_lanmuid", lanMuId);
        intent.putExtra("key_rid", bean.getRId());
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_isIndex", "0");
        intent.putExtra("key_redo", redo);
        // Hands over the row's question list as the error IDs.
        intent.putExtra("key_error_id", (Serializable) bean.getSbjList());
        startActivity(intent);
    }

    /**
     * Opens the row in review mode: key_view_error is true, redo is fixed at 1 and key_chongzuo is
     * set. Unlike the redo path it sends no key_load_network or key_isIndex.
     */
    private void startDatiForView(ZYErrorSubject.DataBean bean) {
        updatePaperType();
        Intent intent = new Intent(activity, ZYDatiActivity.class);
        intent.putExtra("key_view_error", true);
        intent.putExtra("key_paper_id", Integer.parseInt(bean.getPaperId()));
        intent.putExtra("key_paper_name", bean.getPaperName());
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_lanmuid", lanMuId);
        intent.putExtra("key_kaoshi_moshi", kaoshiMode);
        intent.putExtra("key_wrong_question", "0");
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_rid", bean.getRId());
        intent.putExtra("key_chongzuo", 1);
        intent.putExtra("key_error_id", (Serializable) bean.getSbjList());
        startActivity(intent);
    }

    /**
     * Maps the shown title back to paper type and mode. Example: 历年真题 gives 3 and 3, and 模考大赛 or
     * any unknown title falls through to 4.
     */
    private void updatePaperType() {
        if (activityCollectionTestTv.getText().toString().trim().equals("章节练习")) {
            paperType = 2;
            kaoshiMode = 2;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
            paperType = 3;
            kaoshiMode = 3;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("智能组卷")) {
            paperType = 1;
            kaoshiMode = 1;
        } else {
            paperType = 4;
            kaoshiMode = 4;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after the base class has run onCreate.
        ButterKnife.bind(this);
    }

}
