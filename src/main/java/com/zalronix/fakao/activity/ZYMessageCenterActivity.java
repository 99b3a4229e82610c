/*
 * Shows one category of messages, chosen by the "msgType" extra, as a paged list with
 * pull-to-refresh, load-more, a multi-select delete mode and a mark-all-read action. Every reload
 * of page 1 goes through onErrorRetry, which also runs on each onResume; load-more bumps pageIndex
 * and sets isLoadingMore, and showMessageNewList then appends the reply to messageList or replaces
 * it. Each change to messageList is followed by notifyDataSetChanged on the adapter it was given
 * to. The adapter's listener callbacks open an item (onCheckToggled) or flip its selection
 * (onSelectionChanged). editMode, isEditing, allSelected and selectedCount are kept in step by
 * hand across the edit and delete methods, and a delete reloads page 1 once the server confirms.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.MessageCenterAdapter;
import com.zalronix.fakao.contract.AddressDeleteContract;
import com.zalronix.fakao.contract.MessageListContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.MessageNewListBean;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYMessageList;
import com.zalronix.fakao.presenter.AddressDeletePresenter;
import com.zalronix.fakao.presenter.MessageNewPresenter;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ZYMessageCenterActivity extends BaseActivity implements
        MessageCenterAdapter.MessageActionListener, MessageListContract.View2 {
    @BindView(R.id.activity_message_center_rv)
    RecyclerView activityMessageCenterRv;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.top_title_right_content_tv)
    TextView top_title_right_content_tv;

    /**
     * Selection modes handed to the adapter through setSelectMode; onDismiss2 flips between them
     * and deleteSelected forces MODE_NORMAL.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_EDIT = 1;

    private MessageNewPresenter messagePresenter;
    /**
     * Assigned only in initViews, before the adapter is built with it; afterwards it is only
     * cleared and refilled.
     */
    private List<ZYMessageList.DataBean.ZiXunListBean> messageList;
    private MessageCenterAdapter messageAdapter;

    private int editMode = MODE_NORMAL;
    /**
     * Edit-mode state: allSelected drives the select-all label, isEditing gates
     * onSelectionChanged, and selectedCount counts items whose select flag is set, kept in step by
     * hand rather than recomputed from the list.
     */
    private boolean allSelected = false;
    private boolean isEditing = false;
    private int selectedCount = 0;
    private int msgType;//消息通知=1，干货文章=2，其余为活动
    /**
     * Index of the item last opened by onCheckToggled; showUnreadCount marks the item at this
     * index of messageList as read.
     */
    private int clickedPosition;

    /**
     * isLoadingMore picks append (true) or replace (false) in showMessageNewList; pageIndex is the
     * 1-based page last requested, with pages of 10.
     */
    private boolean isLoadingMore = false;
    private int pageIndex = 1;

    @Override
    public void initViews() {
        messageList = new ArrayList<>();
        ZYApplicationLike.getInstance().addActivity(this);
        messagePresenter = new MessageNewPresenter(this, multipleStatusView);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activityMessageCenterRv.setLayoutManager(manager);
        // A missing extra yields 0, which takes the last branch like any value other than 1 or 2.
        msgType = getIntent().getIntExtra("msgType", 0);
        if (msgType == 1) {
            top_title_right_content_tv.setText("消息通知");
        } else if (msgType == 2) {
            top_title_right_content_tv.setText("干货文章");
        } else {
            top_title_right_content_tv.setText("活动");
        }
        // 初始化适配器
        messageAdapter = new MessageCenterAdapter(activity, messageList);
        activityMessageCenterRv.setAdapter(messageAdapter);

        ListUtils.setupRefreshLayout(smartRefreshLayout);
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //初始化加载
                onErrorRetry();
                // The refresh indicator is closed as soon as the request is sent rather than when
                // the reply arrives.
                pageIndex = 1;
                refreshLayout.finishRefresh();
                smartRefreshLayout.setNoMoreData(false);
                isLoadingMore = false;
            }
        });
        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载数据
                pageIndex++;
                // Set before the request so the reply is appended; every reload of page 1
                // (onErrorRetry) clears it.
                isLoadingMore = true;
                // Asks for the next page of 10 in the same category; for example, after page 1 the
                // first load-more requests page 2.
                messagePresenter.submitMessageNewList(msgType, pageIndex, 10);
            }

        });
        if (messageAdapter != null) {
            messageAdapter.setListener(this);
        }
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        // Always reloads page 1 of the current category; the reply replaces the list and paging
        // starts over.
        pageIndex = 1;
        isLoadingMore = false;
        smartRefreshLayout.setNoMoreData(false);
        messagePresenter.submitMessageNewList(msgType, 1, 10);
    }

    /**
     * Only the ZiXunList of the first DataBean is used. An empty outer list shows the empty view
     * and leaves messageList untouched; an empty first list clears messageList and then shows the
     * empty view.
     */
    @Override
    public void showMessageList(List<ZYMessageList.DataBean> list) {
        if (list.size() > 0) {
            messageList.clear();
            messageList.addAll(list.get(0).getZiXunList());
            messageAdapter.notifyDataSetChanged();
            if (messageList.size() > 0) {
                multipleStatusView.showContent();
                if (activityMessageCenterRv != null && messageAdapter != null) {
                    activityMessageCenterRv.setAdapter(messageAdapter);
                }
            } else {
                multipleStatusView.showEmpty();
            }
        } else {
            multipleStatusView.showEmpty();
        }
    }

    /**
     * 消息通知
     */
    @Override
    public void showMessageNewList(MessageNewListBean bean) {
        // Append or replace is chosen by isLoadingMore, not by the page number. An empty page
        // during load-more keeps the current items and stops further loading, e.g. page 3 coming
        // back empty calls finishLoadMoreWithNoMoreData; an empty first page shows the empty view
        // instead.
        if (isLoadingMore) {
            if (ListUtils.isCollectionNotEmpty(bean.getResultData().getZiXunList())) {
                multipleStatusView.showContent();
                messageList.addAll(bean.getResultData().getZiXunList());
                messageAdapter.notifyDataSetChanged();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (ListUtils.isCollectionNotEmpty(bean.getResultData().getZiXunList())) {
                multipleStatusView.showContent();
                messageList.clear();
                messageList.addAll(bean.getResultData().getZiXunList());
                messageAdapter.notifyDataSetChanged();
            } else {
                multipleStatusView.showEmpty();
                // The empty view's text is found by id inside the status view and set for the
                // current category, following the same 1, 2, other split as the title in
                // initViews.
                TextView textView = multipleStatusView.findViewById(R.id.empty_view_tv);
                if (msgType == 1) {
                    textView.setText("还没有消息通知哦~");
                } else if (msgType == 2) {
                    textView.setText("还没有干货文章哦~");
                } else {
                    textView.setText("还没有活动通知哦~");
                }
            }
        }
    }

    /**
     * 更新未读消息状态
     */
    @Override
    public void showUnreadCount(int yiDu) {
        // A yiDu of 1 reloads page 1 from the server; any other value only marks the item at
        // clickedPosition as read in place, setting its flag to "1".
        if (yiDu == 1) {
            onErrorRetry();
        } else {
            messageList.get(clickedPosition).setIsYiDu("1");
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCheckToggled(int position) {
        // Saves the position for showUnreadCount; RelationId is an int passed on as a string
        // extra.
        clickedPosition = position;
        Intent intent = new Intent(this, ZYConsultationDetailsActivity.class);
        intent.putExtra("RelationId", Integer.toString(messageList.get(position).getRelationId()));
        intent.putExtra("Title", messageList.get(position).getBiaoTi());
        intent.putExtra("Url", messageList.get(position).getXiangQingLianJie());
        intent.putExtra("FenXiang", messageList.get(position).getZhuanZaiLianJie());
        // Request code 1112; onActivityResult only calls super, and the list is brought up to date
        // by the reload in onResume when this screen returns.
        startActivityForResult(intent, 1112);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is reloaded each time the screen resumes, so paging and any loaded pages start
        // over after returning from the detail screen.
        onErrorRetry();
    }


    @Override
    public void onFinish2() {
        super.onFinish2();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_delete, R.id.select_all,
            R.id.btn_delete, R.id.tvAllRead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                // Result code 1004 is set here and in onKeyUp, so the caller sees the same code
                // for the title-bar back button and the Back key.
                setResult(1004, new Intent());
                finish();
                break;
            case R.id.top_title_right_delete: {
                // Edit mode can only be entered while the list has items; with a null or empty
                // list the tap does nothing.
                if (messageList != null && messageList.size() > 0) {
                    onDismiss2();
                }
            }

            break;
            case R.id.select_all:
                toggleSelectAll();
                break;
            case R.id.btn_delete:
                deleteSelected();
                break;
            case R.id.tvAllRead:
                //全部标记已读
                messagePresenter.submitMessageListPage(msgType);
                break;
            default:
                break;
        }
    }

    /**
     * Flips between normal and edit mode. Leaving edit mode clears every item's select flag and
     * the counters, so the next edit session starts with nothing selected; the adapter is told the
     * new mode either way.
     */
    private void onDismiss2() {
        editMode = editMode == MODE_NORMAL ? MODE_EDIT : MODE_NORMAL;
        if (editMode == MODE_EDIT) {
            top_title_right_delete.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            isEditing = true;
        } else {
            top_title_right_delete.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            isEditing = false;
            for (int i = 0; i < messageList.size(); i++) {
                messageList.get(i).setSelect(false);
            }
            selectedCount = 0;
            // The labels, the all-selected flag, the items' select flags and selectedCount are
            // all reset.
            resetSelection();
        }
        if (messageAdapter != null) {
            messageAdapter.setSelectMode(editMode);
        }
    }


    /**
     * Resets what is shown: the count reads "(0)", the select-all label and flag return to their
     * start state, and delete is disabled. It does not touch the items' select flags or
     * selectedCount.
     */
    private void resetSelection() {
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        allSelected = false;
        mSelectAll.setText("全选");
        updateDeleteButton(0);
    }

    /**
     * The parameter shadows the field. Zero disables delete and greys its text with
     * colorPrimaryDark_readed; any other count enables it with black text.
     */
    private void updateDeleteButton(int selectedCount) {
        if (selectedCount == 0) {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark_readed));
        } else {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void onSelectionChanged(int position, List<ZYMessageList.DataBean.ZiXunListBean> list) {
        // Taps outside edit mode are ignored. An unselected item becomes selected and the count
        // rises; when it reaches the list size, e.g. the third of three items, allSelected turns
        // on and the label switches. Deselecting any item always clears allSelected.
        if (!isEditing) return;
        if (!list.get(position).isSelect()) {
            selectedCount++;
            list.get(position).setSelect(true);
            if (selectedCount == list.size()) {
                allSelected = true;
                mSelectAll.setText("取消全选");
            }
        } else {
            list.get(position).setSelect(false);
            selectedCount--;
            allSelected = false;
            mSelectAll.setText("全选");
        }
        updateDeleteButton(selectedCount);
        mTvSelectNum.setText("(" + String.valueOf(selectedCount) + ")");
        messageAdapter.notifyDataSetChanged();
    }

    private void toggleSelectAll() {
        // Selects or clears every item depending on allSelected. With an empty list, select-all
        // leaves selectedCount at 0, so updateDeleteButton keeps delete disabled even though the
        // label changes.
        if (messageAdapter == null) return;
        if (!allSelected) {
            for (int i = 0, size = messageList.size(); i < size; i++) {
                messageList.get(i).setSelect(true);
            }
            selectedCount = messageList.size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("取消全选");
            allSelected = true;
        } else {
            for (int i = 0, size = messageList.size(); i < size; i++) {
                messageList.get(i).setSelect(false);
            }
            selectedCount = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            allSelected = false;
        }
        messageAdapter.notifyDataSetChanged();
        updateDeleteButton(selectedCount);
        mTvSelectNum.setText("(" + String.valueOf(selectedCount) + ")");
    }

    private void deleteSelected() {
        // No request is sent with nothing selected, whether by the counter or by the items'
        // select flags.
        if (selectedCount == 0) {
            mBtnDelete.setEnabled(false);
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < messageList.size(); i++) {
            if (messageList.get(i).isSelect()) {
                // Ids of the selected items are joined by commas; for example, ids 1 and 2
                // give "1,2" once the trailing comma is removed.
                ids.append(messageList.get(i).getRelationId() + ",");
            }
        }
        // The counter said items were selected but no item's flag was set, so the counter and
        // delete button are brought back to zero.
        if (ids.length() == 0) {
            selectedCount = 0;
            mTvSelectNum.setText("(" + String.valueOf(0) + ")");
            updateDeleteButton(selectedCount);
            return;
        }
        ids = new StringBuilder(ids.substring(0, ids.length() - 1));
        deleteMessages(ids.toString());
        // Edit mode is closed right away, before the server replies, as onDismiss2 closes it.
        editMode = MODE_NORMAL;
        messageAdapter.setSelectMode(editMode);
        selectedCount = 0;
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        updateDeleteButton(selectedCount);
        top_title_right_delete.setText("编辑");
        mLlMycollectionBottomDialog.setVisibility(View.GONE);
        isEditing = false;
        resetSelection();
        messageAdapter.notifyDataSetChanged();
    }

    // 监听点击返回键退出
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResult(1004, new Intent());
            finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    private void deleteMessages(String ids) {
        // A new presenter is built for each delete with the comma-joined ids and the
        // "XiaoXiRecords" key. Only the success callback acts; the warning, error, start and
        // finish callbacks do nothing, so after a failed delete the list is left as it was.
        AddressDeletePresenter addressDeletePresenter = new AddressDeletePresenter(new AddressDeleteContract.View2() {
            @Override
            public void onWarning(String msg) {
            }

            @Override
            public void onError2(String msg) {

            }

            @Override
            public void showAddressDelete(ZYAddressDelete addressDelete) {
                // After a successful delete page 1 of this category is fetched again, and the
                // server's message is shown as a toast.
                isLoadingMore = false;
                onErrorRetry();
                ToastHelper.showToast(addressDelete.getErrMsg());
            }

            @Override
            public void onStart2() {
            }

            @Override
            public void onFinish2() {
            }
        }, ids, "XiaoXiRecords");
        addressDeletePresenter.submitAddressDelete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_message_center;
    }
}
