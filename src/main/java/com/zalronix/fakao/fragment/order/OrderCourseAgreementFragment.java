/*
 * Shows one category of course agreements in a pull-to-refresh list and lets the user preview one
 * agreement or pick several to send to a mailbox. The list is requested through AgreementPresenter
 * when the fragment resumes and arrives in showCourseAgreement, which stores it in agreementList
 * and in the adapter. editMode switches between browsing, where item taps open a web preview, and
 * selecting, where row checkboxes and the send bar are shown. toggleEditMode is called from
 * outside with the caller's label view. The preview and send screens report back through
 * onActivityResult, which either marks a previewed row as viewed or reloads after a send.
 */
package com.zalronix.fakao.fragment.order;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYMineCourseAgreementMailboxActivity;
import com.zalronix.fakao.activity.ZYWebViewActivity;
import com.zalronix.fakao.adapter.CourseAgreementAdapter;
import com.zalronix.fakao.contract.CourseAgreementContract;
import com.zalronix.fakao.customview.EmptyView;
import com.zalronix.fakao.fragment.BaseFragment;
import com.zalronix.fakao.httpbean.AgreementEvenBusBeen;
import com.zalronix.fakao.httpbean.CourseAgreementIdBeen;
import com.zalronix.fakao.httpbean.CourseAgreementInfo;
import com.zalronix.fakao.httpbean.CourseAgreementSendInfo;
import com.zalronix.fakao.presenter.AgreementPresenter;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderCourseAgreementFragment extends BaseFragment implements OnRefreshLoadMoreListener, CourseAgreementContract.View2 {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout checkLayout;
    private CheckBox allCheckBox;
    private Button sendButton;
    private AgreementPresenter agreementPresenter;
    private CourseAgreementAdapter agreementAdapter;
    /**
     * Set only by a non-empty response, so it is null before the first one, and an empty response
     * leaves the previous list in place.
     */
    private List<CourseAgreementInfo.ResultDataBean> agreementList;
    // true while browsing: item clicks open the preview and toggling switches into selection
    private boolean editMode = true;
    /**
     * Recomputed in submitSelected: with the all box checked it is the first item's getCount value
     * rather than the list size; otherwise it is the number of checked rows.
     */
    private int selectedCount = 0;
    /**
     * The toString form of a list of CourseAgreementIdBeen, passed as "selectId" to the preview
     * and mailbox screens; reset to "" when selection mode ends.
     */
    private String selectedIds = "";
    private boolean selectAll = false;
    /**
     * Read from the "agreement_type" argument, default 0; it chooses the request in onRefresh, and
     * type 4 also keeps selectedIds unchanged on preview and posts false on every response.
     */
    private int agreementType = 0;
    /**
     * Cleared in onPause, so every onResume, the first one or a return from another screen, runs
     * onRefresh again.
     */
    private boolean hasLoaded = false;

    /**
     * Returns the field itself, which is null until the first non-empty load.
     */
    public List<CourseAgreementInfo.ResultDataBean> getAgreementList() {
        return this.agreementList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_course_agreement_fragment_layout;
    }

    @Override
    public void initViews() {
        this.refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_personal_agreement);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rlv_mine_course_agreement);
        this.checkLayout = (LinearLayout) rootView.findViewById(R.id.ll_mine_course_agreement_check);
        this.allCheckBox = (CheckBox) rootView.findViewById(R.id.cb_mine_course_agreement_all);
        this.sendButton = (Button) rootView.findViewById(R.id.btn_mine_course_agreement_send);
        this.agreementPresenter = new AgreementPresenter(this);
        // setupList must run first because it creates agreementAdapter, which bindListeners
        // attaches its listeners to.
        setupList();
        bindListeners();
    }

    private void setupList() {
        if (getArguments() != null) {
            this.agreementType = getArguments().getInt("agreement_type", 0);
        }
        // The adapter starts with no data and gets the agreement type as its mode before it is
        // attached; rows arrive later through setNewData.
        this.agreementAdapter = new CourseAgreementAdapter(null);
        this.agreementAdapter.setMode(this.agreementType);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        this.recyclerView.setAdapter(this.agreementAdapter);
        // The header and footer switches below are set once here; toggleEditMode later turns refresh and
        // load-more off while selecting and back on after.
        this.refreshLayout.setEnableFooterTranslationContent(true);
        this.refreshLayout.setEnableScrollContentWhenLoaded(true);
        this.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        this.refreshLayout.setDisableContentWhenRefresh(true);
        this.refreshLayout.setDisableContentWhenLoading(true);
        // The combined listener registered next also covers refresh, so this fragment's onRefresh
        // and onLoadMore receive both gestures.
        this.refreshLayout.setOnRefreshListener((OnRefreshListener) this);
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void bindListeners() {
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderCourseAgreementFragment.this.submitSelected();
            }
        });
        this.allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
                OrderCourseAgreementFragment.this.allCheckBox.setChecked(checked);
            }
        });
        // When onClick runs the box has already toggled, so isChecked gives the new state: checked
        // selects every row in the adapter and unchecked clears them.
        this.allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OrderCourseAgreementFragment.this.allCheckBox.isChecked()) {
                    OrderCourseAgreementFragment.this.agreementAdapter.selectAll();
                } else {
                    OrderCourseAgreementFragment.this.agreementAdapter.clearSelection();
                }
            }
        });
        this.agreementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseAgreementInfo.ResultDataBean resultDataBean = (CourseAgreementInfo.ResultDataBean) OrderCourseAgreementFragment.this.agreementAdapter.getData().get(position);
                // Taps act only while browsing; in selection mode a tap does nothing here.
                if (!OrderCourseAgreementFragment.this.editMode) {
                    return;
                }
                Intent intent = new Intent(OrderCourseAgreementFragment.this.getActivity(), ZYWebViewActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", resultDataBean.getXieYiPreviewUrl());
                // Outside type 4, selectedIds is rebuilt from the currently checked rows before
                // the preview opens; for type 4 the last stored value is passed unchanged.
                if (OrderCourseAgreementFragment.this.agreementType != 4) {
                    ArrayList arrayList = new ArrayList();
                    for (CourseAgreementInfo.ResultDataBean resultDataBean2 : OrderCourseAgreementFragment.this.agreementList) {
                        if (resultDataBean2.isCheck()) {
                            arrayList.add(new CourseAgreementIdBeen(resultDataBean2.getTableId(), resultDataBean2.getIsOld()));
                        }
                    }
                    OrderCourseAgreementFragment.this.selectedIds = arrayList.toString();
                }
                intent.putExtra("selectId", OrderCourseAgreementFragment.this.selectedIds);
                intent.putExtra("agreement_type", OrderCourseAgreementFragment.this.agreementType);
                // Request 102 is matched in onActivityResult, which reads "selectId" back to mark
                // the previewed row as viewed.
                OrderCourseAgreementFragment.this.startActivityForResult(intent, 102);
            }
        });
        // 查看详情 (btn_item_agreement_details) opens the preview as the item click does.
        this.agreementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwarding to the item listener means the editMode check applies to the child
                // button as well.
                adapter.getOnItemClickListener().onItemClick(adapter, view, position);
            }
        });
        // The adapter reports when its selection becomes all or not all, so the all box follows
        // checks made row by row.
        this.agreementAdapter.setSelectionListener(new CourseAgreementAdapter.SelectionListener() {
            @Override
            public void onAllCheckedChanged(boolean checked) {
                OrderCourseAgreementFragment.this.allCheckBox.setChecked(checked);
            }
        });
    }

    /**
     * Two paths: with the all box checked, the count comes from the first item's getCount and
     * selectedIds keeps its last value; otherwise it counts the checked rows and rebuilds
     * selectedIds from them. Example: rows 1 and 3 of five checked gives selectedCount 2 and a
     * two-element id list.
     */
    public void submitSelected() {
        this.selectedCount = 0;
        if (this.allCheckBox.isChecked()) {
            this.selectAll = true;
            List<CourseAgreementInfo.ResultDataBean> list = this.agreementList;
            if (list != null && list.size() > 0) {
                this.selectedCount = this.agreementList.get(0).getCount();
            }
        } else {
            this.selectAll = false;
            ArrayList arrayList = new ArrayList();
            if (this.agreementList != null) {
                for (CourseAgreementInfo.ResultDataBean resultDataBean : this.agreementList) {
                    if (resultDataBean.isCheck()) {
                        this.selectedCount++;
                        arrayList.add(new CourseAgreementIdBeen(resultDataBean.getTableId(), resultDataBean.getIsOld()));
                    }
                }
            }
            this.selectedIds = arrayList.toString();
        }
        // A zero count, which includes a null or empty list, stops here with a toast instead of
        // opening the mailbox screen.
        if (this.selectedCount == 0) {
            ToastUtils.showLayoutToast(getActivity(), "请选择需要发送的协议");
            return;
        }
        // Request 101 makes onActivityResult post an event and reload the list after a successful
        // send.
        startActivityForResult(new Intent(getActivity(), ZYMineCourseAgreementMailboxActivity.class).putExtra("selectNum", this.selectedCount).putExtra("selectAll", this.selectAll).putExtra("selectId", this.selectedIds).putExtra("agreement_type", this.agreementType), 101);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void toggleEditMode(TextView textView) {
        // Does nothing unless the fragment is attached to an activity that is not finishing.
        if (getActivity() == null || !isAdded() || getActivity().isFinishing()) {
            return;
        }
        // editMode true means browsing, so this branch enters selection: refresh and load-more are
        // turned off so a pull cannot reload the list, and the all box starts unchecked.
        if (this.editMode) {
            this.refreshLayout.setEnableRefresh(false);
            this.refreshLayout.setEnableLoadMore(false);
            if (textView != null) {
                textView.setText("取消");
            }
            this.agreementAdapter.setEditable(true);
            this.checkLayout.setVisibility(View.VISIBLE);
            if (this.allCheckBox.isChecked()) {
                this.allCheckBox.setChecked(false);
            }
        } else {
            this.refreshLayout.setEnableRefresh(true);
            this.refreshLayout.setEnableLoadMore(true);
            this.selectedIds = "";
            if (textView != null) {
                textView.setText("发送至邮箱");
            }
            this.agreementAdapter.setEditable(false);
            this.checkLayout.setVisibility(View.GONE);
            this.agreementAdapter.clearSelection();
        }
        // The flag flips only after the views are updated, so the branch above reads the old mode.
        this.editMode = !this.editMode;
    }

    /**
     * No request is made here; each response already ends load-more with no more data in
     * showCourseAgreement.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    /**
     * Type 4 goes through presenter.start(); other types map to a request argument: 0 gives "1", 1
     * gives "20" and any other value gives "2".
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (this.agreementType == 4) {
            this.agreementPresenter.start();
        } else {
            this.agreementPresenter.requestCourseAgreement(this.agreementType == 0 ? "1" : this.agreementType == 1 ? "20" : "2");
        }
    }

    /**
     * Ends the refresh and load-more animations first, whatever the response. A null response, or
     * a null or empty list, posts a false event and sets the empty view, leaving agreementList and
     * the adapter data as they were. Otherwise the event flag is true except for type 4, and the
     * new list replaces the old one in both agreementList and the adapter.
     */
    @Override
    public void showCourseAgreement(CourseAgreementInfo courseAgreementInfo) {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore();
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (courseAgreementInfo == null || ((courseAgreementInfo != null && courseAgreementInfo.getResultData() == null) || (courseAgreementInfo != null && courseAgreementInfo.getResultData().size() == 0))) {
            EventBus.getDefault().post(new AgreementEvenBusBeen(1, false));
            EmptyView emptyView = new EmptyView(this.activity);
            emptyView.setEmptyText("暂无协议内容");
            emptyView.setEmptyPic(R.drawable.mine_icon_agreement_empty);
            this.agreementAdapter.setEmptyView(emptyView);
            return;
        }
        if (this.agreementType == 4) {
            EventBus.getDefault().post(new AgreementEvenBusBeen(1, false));
        } else {
            EventBus.getDefault().post(new AgreementEvenBusBeen(1, true));
        }
        this.agreementList = courseAgreementInfo.getResultData();
        this.agreementAdapter.setNewData(courseAgreementInfo.getResultData());
    }

    @Override
    public void showSendResult(CourseAgreementSendInfo courseAgreementSendInfo) {
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.hasLoaded = false;
        MobclickAgent.onPageEnd("CourseAgreementFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.hasLoaded) {
            onRefresh(this.refreshLayout);
            this.hasLoaded = true;
        }
        MobclickAgent.onPageStart("CourseAgreementFragment");
    }

    /**
     * Only RESULT_OK (-1) is handled. After a send (101) it posts AgreementEvenBusBeen(2) and
     * reloads. After a preview (102) it parses the returned "selectId" JSON and uses only the
     * first entry; any parse exception is caught and the list stays unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == -1) {
            if (requestCode == 101) {
                EventBus.getDefault().post(new AgreementEvenBusBeen(2));
                onRefresh(null);
            } else {
                if (requestCode != 102 || intent == null) {
                    return;
                }
                String stringExtra = intent.getStringExtra("selectId");
                try {
                    List listJsonToList = CommonUtils.jsonToList(stringExtra, CourseAgreementIdBeen.class);
                    if (listJsonToList != null && listJsonToList.size() > 0) {
                        CourseAgreementIdBeen courseAgreementIdBeen = (CourseAgreementIdBeen) listJsonToList.get(0);
                        // mark the previewed agreement as viewed
                        for (CourseAgreementInfo.ResultDataBean resultDataBean : this.agreementAdapter.getData()) {
                            if (resultDataBean.getTableId() == courseAgreementIdBeen.getId()) {
                                resultDataBean.setIsView(1);
                            }
                        }
                        // The whole list is redrawn because the position of the matching row is
                        // not tracked.
                        this.agreementAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
