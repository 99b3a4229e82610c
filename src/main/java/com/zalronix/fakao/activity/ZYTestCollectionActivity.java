/*
 * Shows the user's collected papers for one exam mode as a list, optionally filtered by subject
 * tabs. initViews turns the incoming mode into a label, then the label into paperType and
 * kaoshiMoshi, and picks juanType from the stored directory preferences. It then asks
 * CollectionPresenter for the collection list, which arrives in showCollectionDetails, and asks
 * ExercisePresenter for the subject list, which arrives in onSuccess3. onSuccess3 builds the tabs
 * and subjectIds side by side. Selecting a tab copies that subject's id into lanmuId and requests
 * the list again. juanType, lanmuId and paperType are shared by every request, and the popup,
 * refresh and tab handlers all change or reuse them.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zalronix.fakao.adapter.CollectionAdapter;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CollectionDetailsContract;
import com.zalronix.fakao.customview.CollectionPopup;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;
import com.zalronix.fakao.httpbean.ZYHistoricalTest;
import com.zalronix.fakao.httpbean.ZYSubjectLanMuBean;
import com.zalronix.fakao.presenter.CollectionPresenter;
import com.zalronix.fakao.presenter.ExercisePresenter;
import com.zalronix.fakao.status.EmptyStatusHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */

public class ZYTestCollectionActivity extends BaseActivity
        implements View.OnClickListener,
        CollectionAdapter.CollectionClickListener,
        CollectionDetailsContract.View2 {

    /**
     * Filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.collection_tab_layout)
    TabLayout collectionTabLayout;
    @BindView(R.id.activity_collection_test_tv)
    TextView activityCollectionTestTv;
    @BindView(R.id.activity_collection_test_rv)
    RecyclerView activityCollectionTestRv;
    @BindView(R.id.activity_collection_test_ptr)
    PtrClassicFrameLayout activityCollectionTestPtr;
    @BindView(R.id.gray_layout)
    View gray_layout;
    @BindView(R.id.activity_juansan_error_subject_tv)
    TextView activityJuansanErrorSubjectTv;
    @BindView(R.id.activity_collection_test_layout)
    LinearLayout activityCollectionTestLayout;
    /**
     * Wraps the list view so the presenter and showCollectionDetails can swap it for an
     * empty-state message and restore it later.
     */
    private EmptyStatusHelper stateView;
    private CollectionAdapter adapter;
    private ExercisePresenter subjectPresenter;
    private int juanType;
    private int paperType;
    /**
     * Kept parallel to the tabs: entry i holds the subject id of tab i, so a tab position can be
     * turned into an id.
     */
    private ArrayList<Integer> subjectIds;
    /**
     * Stays 0 until a tab is selected, so the first collection request is sent with subject 0.
     */
    private int lanmuId;
    private CollectionPresenter collectionPresenter;
    private int kaoshiMoshi;
    private CollectionPopup testTypePopup;

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        subjectIds = new ArrayList<>();
        stateView = new EmptyStatusHelper(activityCollectionTestRv);
        // Defaults to 2 (chapter practice) when the caller passes no mode.
        kaoshiMoshi = getIntent().getIntExtra("key_kaoshi_moshi", 2);
        // Any value other than 1, 2 or 3 leaves the label with its layout text.
        if (kaoshiMoshi == 3) {
            activityCollectionTestTv.setText("历年真题");
        } else if (kaoshiMoshi == 2) {
            activityCollectionTestTv.setText("章节练习");
        } else if (kaoshiMoshi == 1) {
            activityCollectionTestTv.setText("智能组卷");
        }
        // The label text, not the extra, decides the final values. For example, extra 3 gives
        // "历年真题", so paperType and kaoshiMoshi become 3. No extra value produces "模考大赛" here, so
        // that branch runs only when the label already holds that text. Any unrecognised text
        // falls through to paperType 1.
        if (activityCollectionTestTv.getText().toString().trim().equals("章节练习")) {
            paperType = 2;
            kaoshiMoshi = 2;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("历年真题")) {
            paperType = 3;
            kaoshiMoshi = 3;
        } else if (activityCollectionTestTv.getText().toString().trim().equals("模考大赛")) {
            paperType = 4;
            kaoshiMoshi = 4;
        } else {
            paperType = 1;
            kaoshiMoshi = 1;
        }

        // Only the first stored directory that matches its resource string counts. The third one
        // hides the type selector and tabs and forces paperType 3. If none match, juanType stays 0
        // and the views keep their layout visibility.
        String one = UserPrefs.getDirectory();
        String juanOne = getResources().getString(R.string.juanOne);
        String two = UserPrefs.getDefaultDirectoryTwo();
        String juanTwo = getResources().getString(R.string.juanTwo);
        String three = UserPrefs.getDefaultDirectoryThree();
        String juanThree = getResources().getString(R.string.juanThree);
        if (juanOne.equals(one)) {
            juanType = 1;
            activityCollectionTestLayout.setVisibility(View.VISIBLE);
            activityJuansanErrorSubjectTv.setVisibility(View.GONE);
            collectionTabLayout.setVisibility(View.VISIBLE);
        } else if (juanTwo.equals(two)) {
            juanType = 2;
            activityCollectionTestLayout.setVisibility(View.VISIBLE);
            activityJuansanErrorSubjectTv.setVisibility(View.GONE);
            collectionTabLayout.setVisibility(View.VISIBLE);
        } else if (juanThree.equals(three)) {
            juanType = 3;
            paperType = 3;
            activityCollectionTestLayout.setVisibility(View.GONE);
            activityJuansanErrorSubjectTv.setVisibility(View.VISIBLE);
            collectionTabLayout.setVisibility(View.GONE);
        }
        collectionPresenter = new CollectionPresenter(this, stateView);
        // The first request goes out before any tab exists, so it uses the initial lanmuId.
        collectionPresenter.requestCollectionDetails(juanType, lanmuId, paperType);
        activityCollectionTestRv.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recyclerview_divider));
        activityCollectionTestRv.addItemDecoration(divider);

        PtrClassicListHeader header = new PtrClassicListHeader(activity);
        header.setLastUpdateTimeRelateObject(this);
        activityCollectionTestPtr.setHeaderView(header);
        activityCollectionTestPtr.addPtrUIHandler(header);
        activityCollectionTestPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // When the list is present, a pull is allowed if its first child sits exactly at
                // the top, or if the library check allows it. An empty list has no child 0, so
                // only the library check decides.
                if (content.findViewById(R.id.activity_collection_test_rv) instanceof RecyclerView) {
                    RecyclerView recyclerView = content.findViewById(R.id
                            .activity_collection_test_rv);
                    return (recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0)
                            .getTop() == 0) ||
                            PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id
                                    .activity_collection_test_rv), header);
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshComplete is called right after the request is sent, so the header closes
                // without waiting for the response.
                collectionPresenter.requestCollectionDetails(juanType, lanmuId, paperType);
                activityCollectionTestPtr.refreshComplete();
            }
        });
        collectionTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position indexes subjectIds. This works only because onSuccess3 adds each id
                // together with its tab.
                lanmuId = subjectIds.get(tab.getPosition());
                collectionPresenter.requestCollectionDetails(juanType, lanmuId, paperType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Loads the subject list that onSuccess3 turns into tabs.
        onDismiss2();
    }

    /**
     * Creates the presenter once and reuses it on later calls. Each call reloads subjects for the
     * current juanType and paperType.
     */
    private void onDismiss2() {
        if (subjectPresenter == null)
            subjectPresenter = new ExercisePresenter(this);
        subjectPresenter.loadExercise(juanType, paperType);

    }

    private void showTypePopup() {
        // The popup is built once, using the label text at first show. Later shows reuse it with
        // its own state.
        if (testTypePopup == null) {
            testTypePopup = new CollectionPopup(this, activityCollectionTestTv.getText().toString().trim(), gray_layout);
            testTypePopup.setListener(new CollectionPopup.OnCollectionSelectListener() {
                @Override
                public void onCollectionSelected(int position, int key, String content, int type) {
                    // Picking the type that is already active does nothing. For past papers and
                    // the mock contest, tabs are hidden and the list is requested at once. For
                    // chapter practice and smart papers, no request is made here. The reload in
                    // onDismiss2 rebuilds the tabs, and if subjects come back, selecting the first
                    // tab sends the request.
                    if (paperType != key) {
                        paperType = key;
                        kaoshiMoshi = type;
                        activityCollectionTestTv.setText(content);
                        activityCollectionTestTv.setText(content);
                        if (content.equals("历年真题")) {
                            collectionTabLayout.setVisibility(View.GONE);
                            collectionPresenter.requestCollectionDetails(juanType, lanmuId, paperType);
                        } else if (content.equals("模考大赛")) {
                            collectionTabLayout.setVisibility(View.GONE);
                            collectionPresenter.requestCollectionDetails(juanType, lanmuId, paperType);
                        } else if (content.equals("章节练习")) {
                            collectionTabLayout.setVisibility(View.VISIBLE);
                        } else if (content.equals("智能组卷")) {
                            collectionTabLayout.setVisibility(View.VISIBLE);
                        }
                        //点击弹出的popupwindow后学科信息会改变
                        onDismiss2();
                    }
                }
            });
        }
        testTypePopup.showAsDropDown(activityCollectionTestTv);
    }

    @OnClick({R.id.activity_collection_test_back,
            R.id.activity_collection_test_layout})
    @Override
    public void onClick(View v) {
        // The back button closes the screen, and the label area opens the type popup.
        switch (v.getId()) {
            case R.id.activity_collection_test_back:
                finish();
                break;
            case R.id.activity_collection_test_layout:
                showTypePopup();
                break;
        }
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean zyBaseHttpBean) {
        // Only the subject-list response is handled. A null or empty list leaves the current tabs
        // and ids untouched.
        if (zyBaseHttpBean instanceof ZYSubjectLanMuBean) {
            ZYSubjectLanMuBean bean = (ZYSubjectLanMuBean) zyBaseHttpBean;
            List<ZYSubjectLanMuBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                subjectIds.clear();
                collectionTabLayout.removeAllTabs();
                for (int i = 0; i < data.size(); i++) {
                    // Entries with an empty name are skipped for both the tab and the id, so tab
                    // positions and subjectIds indexes stay aligned.
                    if (!TextUtils.isEmpty(data.get(i).getName()) && !data.get(i).getName().equals("")) {
                        TabLayout.Tab tab = collectionTabLayout.newTab();
                        tab.setText(data.get(i).getName());
                        // The id is added before the tab on purpose. Adding the first tab to an
                        // empty TabLayout selects it, which calls onTabSelected right away, and
                        // that call reads subjectIds.get(0).
                        subjectIds.add(data.get(i).getSubjectID());
                        collectionTabLayout.addTab(tab);
                    }
                }
            }
        }
    }

    /**
     * History results are ignored on this screen.
     */
    @Override
    public void showHistoricalTest(ZYHistoricalTest zyHistoricalTest) {
        //历史
    }

    @Override
    public void showCollectionDetails(ZYCollectionDetails zyCollectionDetails) {
        // A fresh adapter replaces any earlier one on each response. An empty result shows "暂无数据"
        // in place of the list.
        if (zyCollectionDetails.getData().size() > 0) {
            adapter = new CollectionAdapter(activity, zyCollectionDetails);
            adapter.setOnItemClickListener(this);
            if (activityCollectionTestRv != null) {
                activityCollectionTestRv.setAdapter(adapter);
                stateView.restore();
            }
        } else {
            stateView.showMessage("暂无数据");
        }

    }


    /**
     * Opens the answering screen in mode 3 for the tapped paper, passing the current paper type,
     * subject and mode. getPaperId must hold a decimal integer, or parseInt throws
     * NumberFormatException.
     */
    @Override
    public void onItemClick(int position, ZYCollectionDetails.DataBean collectionDetailsBean) {
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", Integer.parseInt(collectionDetailsBean.getPaperId()));
        intent.putExtra("key_paper_name", collectionDetailsBean.getPaperName());
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_collection_subjects", collectionDetailsBean);
        intent.putExtra("key_lanmuid", lanmuId);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_clear", 1);
        intent.putExtra("key_isIndex", "0");
        // 1: the paper's favourites (without it the answering screen loads its wrong questions)
        intent.putExtra("key_subject_type", 1);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate has set the content view, so the layout views can be
        // found.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in the binding class.
        return R.layout.acticity_collection_test;
    }
}
