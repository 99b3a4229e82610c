/*
 * Shows a refreshable list of orders, lets the user select invoiceable ones in an edit mode, and
 * requests an electronic invoice for them. A pull-to-refresh, or the automatic refresh in
 * onResume, calls InvoicePresenter.loadInvoice, and the result reaches showOrders, which refills
 * orderList in place. Selection lives as a flag on each OrderBeen: the select-all and current-page
 * checkboxes, the adapter callbacks and onCheckChanged all read or write those flags, and
 * onCheckChanged recomputes totalMoney. submitInvoice sends the selected invoiceable orders to the
 * presenter, whose showInvoice callback opens a dialog that leads to the invoice screen. initViews
 * builds the list, adapter and presenter that every later callback uses.
 */
package com.zalronix.fakao.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYInvoiceElecDetailsActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecHistoryActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecNewActivity;
import com.zalronix.fakao.activity.order.OrderManagerDetailsActivity;
import com.zalronix.fakao.activity.order.OrderNewPayActivity;
import com.zalronix.fakao.activity.order.ZYOrderPayActivity;
import com.zalronix.fakao.adapter2.OrderAdapter2;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.InvoiceContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.fragment.BaseFragment;
import com.zalronix.fakao.httpbean.OrderBeen;
import com.zalronix.fakao.httpbean.OrderIdForInvoiceBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYInvoicePrise;
import com.zalronix.fakao.presenter.InvoicePresenter;
import com.zalronix.fakao.utils.CollectionCodec;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the adapter's row-action listener (pay, invoice, check, open) and as the
 * presenter's view, so list events and network results meet in the same fields.
 */
public class OrderManagerFragment extends BaseFragment implements OrderAdapter2.OrderActionListener, InvoiceContract.View2{

    // 顶部文字提示
    @BindView(R.id.tv_order_top_msg)
    TextView tvOrderTop;
    // 刷新区域
    @BindView(R.id.avtivity_unpaid_order_list)
    RecyclerView mUnPayOrderList;
    /**
     * Switched to content or to the empty state by showOrders, depending on whether the result has
     * any orders.
     */
    @BindView(R.id.multipleStatusView)
    MultipleStatusView mMultipleStatusView;
    @BindView(R.id.foot)
    ClassicsFooter foot;
    /**
     * Its refresh listener drives loadOrders. After each result, load-more is closed with no more
     * data because showOrders replaces the whole list at once.
     */
    @BindView(R.id.srl_order_paid)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.const_order_invoice)
    ConstraintLayout constOrderInvoice;
    // 开发票数量
    @BindView(R.id.tv_order_invoice_num)
    TextView tvOrderInvoiceNum;
    // 开发票金额
    @BindView(R.id.tv_order_total_money)
    TextView tvOrderTotalMoney;
    @BindView(R.id.tv_order_total_money_tip)
    TextView tvOrderTotalMoneyTip;
    // 编辑界面
    @BindView(R.id.edit_layout)
    LinearLayout editLayout;
    // 选择本页
    @BindView(R.id.current_page_checkbox)
    CheckBox selectCurrentPage;
    // 全选按钮
    @BindView(R.id.select_all_checkbox)
    CheckBox selectAllCheckbox;
    // 提交按钮
    @BindView(R.id.order_next_page_button)
    TextView orderNextPageButton;

    /**
     * True while the selection bar is shown. Only updateListState sets it, and it mirrors it into
     * the adapter's select mode.
     */
    private boolean editMode = false;

    /**
     * Also defines the "current page": the range between its first and last visible positions.
     */
    private LinearLayoutManager layoutManager;

    // Adapter
    private OrderAdapter2 orderAdapter;
    // 刷新功能实现
    private InvoicePresenter presenter;
    // 页面恢复时是否已自动刷新
    private boolean hasRefreshed = false;
    // 已选择的订单
    List<OrderBeen> selectedOrders;
    // 全部的订单
    private List<OrderBeen> orderList;

    // 所选金额
    private double totalMoney;
    // 开发票种类
    private int invoiceType = 0;

    // 订单类型
    private int orderType = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unpaidorder_list;
    }

    /**
     * Listeners are attached before the "order_type" argument is read. With no arguments,
     * orderType stays -1, which initRecyclerView maps to business type 3.
     */
    @Override
    public void initViews() {
        setListeners();
        if (getArguments() != null){
            orderType = getArguments().getInt("order_type");
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(activity);
        mUnPayOrderList.setLayoutManager(layoutManager);
        mUnPayOrderList.setItemAnimator(new DefaultItemAnimator());
        initRefreshLayout();
        orderList = new ArrayList<>();
        // The cast always succeeds because orderList was just assigned an ArrayList. showOrders
        // later refills this list and calls notifyDataSetChanged.
        orderAdapter = new OrderAdapter2(activity, (ArrayList<OrderBeen>) orderList, R.layout.order_manager_recy_item_layout);
        orderAdapter.setListener(this);
        mUnPayOrderList.setAdapter(orderAdapter);
        // Maps orderType to the presenter's business type: 0 gives 0, 1 gives 1, 2 keeps the
        // default 2, and any other value, such as the default -1, gives 3.
        int orderBizType = 2;
        // 创建presenter
        if (orderType == 0) {
            orderBizType = 0;
        } else if (orderType == 1) {
            orderBizType = 1;
        } else if (orderType != 2){
            orderBizType = 3;
        }
        presenter = new InvoicePresenter(orderBizType,this);
    }

    private void initRefreshLayout() {
        // Runs for every manual pull and for the autoRefresh started in onResume.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> loadOrders(refreshLayout));
    }

    /**
     * The presenter is normally built in initRecyclerView. It is rebuilt here only if still null,
     * and here any order type other than 0, 1 or 2 maps to 5. Results arrive through the
     * InvoiceContract.View2 callbacks such as showOrders.
     */
    private void loadOrders(RefreshLayout refreshLayout) {
        if (presenter == null) {
            int orderBizType = 2;
            // 创建presenter
            if (orderType == 0) {
                orderBizType = 0;
            } else if (orderType == 1) {
                orderBizType = 1;
            } else if (orderType != 2){
                orderBizType = 5;
            }
            presenter = new InvoicePresenter(orderBizType,this);
        }
        presenter.loadInvoice();
    }

    private void onNextPageClick(View view) {
        submitInvoice();
    }

    /**
     * The select-all listener is also reattached in refreshSelectAllCheckbox, so a change to its
     * handler must be made in both places.
     */
    private void setListeners() {
        // 提交开发票
        orderNextPageButton.setOnClickListener(view -> onNextPageClick(view));
        // 全选
        selectAllCheckbox.setOnCheckedChangeListener((compoundButton, b) -> onSelectAllChanged(compoundButton, b));
        // 选择本页
        selectCurrentPage.setOnCheckedChangeListener((compoundButton, b) -> onCurrentPageChanged(compoundButton, b));
    }

    /**
     * b is the box's new checked state; selectAllItems applies it to every invoiceable order.
     */
    private void onSelectAllChanged(CompoundButton compoundButton, boolean b) {
        selectAllItems(b);
    }

    /**
     * b is the new checked state of the current-page box; only the visible rows are affected.
     */
    private void onCurrentPageChanged(CompoundButton compoundButton, boolean b) {
        selectCurrentPageItems(b);
    }

    /**
     * 提交开发票
     */
    private void submitInvoice() {
        // 开发票的订单
        if (!CommonUtils.isCollectionNotEmpty(orderList)) {
            // With no orders loaded at all, a message asks the user to choose an order and nothing
            // is sent.
            showMessage(getString(R.string.str_please_choose_order_first));
            return;
        }
        // 订单列表
        List<OrderBeen> orderBeenList = new ArrayList<>();
        // An order must be both flagged selected and pass isInvoiceable to be sent.
        for (OrderBeen item : orderList) {
            if (item.isSelected() && isInvoiceable(item)) {
                orderBeenList.add(item);
            }
        }
        // When nothing qualifies, the method returns with no message.
        if (!CommonUtils.isCollectionNotEmpty(orderBeenList)) {
            return;
        }
        // totalMoney is the sum last computed by onCheckChanged. If it is zero or below, a message
        // is shown and nothing is sent.
        if (totalMoney <= 0) {
            showMessage(getString(R.string.str_order_invoice_money));
            return;
        }
        // Each order is reduced to its id, old-order marker and state, in the order the orders
        // appear in the list.
        List<OrderIdForInvoiceBeen> beenList = new ArrayList<>();
        for (int i = 0; i < orderBeenList.size(); i++) {
            beenList.add(new OrderIdForInvoiceBeen(
                    orderBeenList.get(i).getOrderId(),
                    orderBeenList.get(i).getOldOrder(),
                    orderBeenList.get(i).getOrderState()));
        }
        // ArrayList.toString gives "[e1, e2]" built from each element's own toString, so the
        // request format depends on OrderIdForInvoiceBeen.toString.
        String ids = beenList.toString();
        presenter.loadInvoiceByTitle(ids);
    }

    /**
     * An order qualifies only when IsTuanBao is not "True", IsKeChengKa is not "1", IsFaPiao is 0,
     * and the state is "3", "4" or "6". For example, state "4" with IsFaPiao 1 is rejected, and so
     * is state "5". TextUtils.equals returns false for null, so a null flag does not block the
     * order.
     */
    private boolean isInvoiceable(OrderBeen item) {
        int isFaPiao = item.getIsFaPiao();
        return !TextUtils.equals(item.getIsTuanBao(), "True")
                && !TextUtils.equals(item.getIsKeChengKa(),"1")
                && isFaPiao == 0
                && (TextUtils.equals(item.getOrderState(),"3")
                || TextUtils.equals(item.getOrderState(),"4")
                || TextUtils.equals(item.getOrderState(),"6")
        );
    }

    /**
     * 显示开发票
     * @param resultDataBean
     */
    private void showInvoiceDialog(ZYInvoicePrise.ResultDataBean resultDataBean){
        // The highlighted span starts at character 12 and is as long as sumCash. The amount is
        // colored only when the format string puts its placeholder at that offset.
        SpannableStringBuilder spannableStringBuilder = CommonUtils.colorText(String.format(getString(R.string.str_choose_order_format), resultDataBean.getSumCash()),
                getResources().getColor(R.color.color_basic_notice_red),
                12, 12 + resultDataBean.getSumCash().length());
        // setOutCancel(false) keeps the dialog open on outside touches, so it closes only through
        // its two buttons.
        NiceDialogBuilder
                .init()
                .setLayoutId(R.layout.invoice_dialog_tip)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, final DialogController dialog) {
                        TextView tvTitle = holder.getView(R.id.tvTitle);
                        tvTitle.setText(spannableStringBuilder);
                        // btnLook only dismisses the dialog and shows a toast; no screen is
                        // opened.
                        holder.setOnClickListener(R.id.btnLook, view -> {
                                    dialog.dismissDialog();
                                    ToastUtils.showCrossToast(getActivity(), "跳转班主任");
                                }
                        );
                        // btnClose opens the invoice form with the selected orders' result data
                        // and total.
                        holder.setOnClickListener(R.id.btnClose, view -> {
                            // 去开发票
                            dialog.closeDialog();
                            // 跳转开发票界面
                            if (invoiceType == 0) {
                                // For invoiceType 0 the fragment's activity field is used, and the
                                // host screen stays open underneath.
                                ZYInvoiceElecNewActivity.startWithOrders(activity, resultDataBean,resultDataBean.getSumCash());
                            } else {
                                // For other invoice types the host activity is finished after the
                                // start. When the fragment is detached, getActivity is null and
                                // nothing is started.
                                if (getActivity() != null) {
                                    ZYInvoiceElecNewActivity.startWithOrders(getActivity(), resultDataBean,resultDataBean.getSumCash());
                                    getActivity().finish();
                                }
                            }
                        });
                    }
                })
                .setMargin(28)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * 显示编辑按钮
     * @param start true - 编辑  false - 未编辑
     * @param invoiceType 开发票种类
     */
    public void updateListState(boolean start, int invoiceType) {
        // Returns early when the fragment is not attached, since the views and strings would be
        // unavailable.
        if (!isAdded() || activity == null) {
            return;
        }
        // 没有可选订单
        if (start) {
            // Entering edit mode with an empty list shows a message and returns before editMode or
            // invoiceType change, so the fragment stays in its previous mode.
            if (orderAdapter != null) {
                if (orderList.size() == 0) {
                    showMessage(getString(R.string.str_no_order_info));
                    tvOrderTop.setVisibility(View.GONE);
                    return;
                } else {
                    tvOrderTop.setVisibility(View.VISIBLE);
                }
            }
        }else {
            tvOrderTop.setVisibility(View.GONE);
        }
        // State is stored only after the empty-list check has passed or been skipped.
        this.invoiceType = invoiceType;
        this.editMode = start;
        if (orderAdapter != null){
            // The adapter is switched and redrawn so the rows show or hide their selection
            // controls.
            orderAdapter.setSelectMode(editMode);
            // 刷新列表
            orderAdapter.notifyDataSetChanged();
        }
        editLayout.setVisibility(start ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the mode last set by updateListState.
     */
    public boolean getEditMode() {
        return editMode;
    }

    /**
     * 全选当前页
     *
     * @param selected
     */
    private void selectCurrentPageItems(boolean selected) {

        // The page is the visible range, for example positions 3 to 7, which covers five rows.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem  = layoutManager.findLastVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when no row is laid out, and then nothing
        // changes.
        if (firstVisibleItem >= 0){
            if (orderList != null && orderList.size() > firstVisibleItem){
                for (int i = firstVisibleItem; i < lastVisibleItem + 1; i++) {
                    OrderBeen orderBeen = orderList.get(i);
                    if (isInvoiceable(orderBeen)){
                        // 更新原始item数据
                        orderBeen.setSelected(selected);
                        // 按关联订单id更新选择状态
                        selectOrdersByIds(orderBeen.getTGOrderId(), selected);
                    }
                }
                // 更新当前界面checkbox选择状态
                refreshCurrentPageCheckbox();
                // Both boxes are refreshed after all flags are set, so their state matches the
                // data.
                refreshSelectAllCheckbox();
                orderAdapter.notifyDataSetChanged();
                // null is passed because onCheckChanged ignores its argument and recomputes the
                // total from the adapter.
                onCheckChanged(null);
            }
        }
    }

    /**
     * 更新当前界面全选按钮
     */
    private void refreshCurrentPageCheckbox() {
        // Checked exactly when every invoiceable visible row is selected. The text color switches
        // between the checked and unchecked values.
        selectCurrentPage.setChecked(isCurrentPageAllSelected());
        if (selectCurrentPage.isChecked()) {
            selectCurrentPage.setTextColor(0xFFF85959);
        } else {
            selectCurrentPage.setTextColor(0xFFA8A5A5);
        }
    }

    /**
     * 当前界面item是否是全选中的
     */
    private boolean isCurrentPageAllSelected() {
        // 当前界面item分页数据
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Rows that cannot be invoiced are ignored, so a visible page with none of them counts as
        // fully selected. No visible row gives false.
        int lastVisibleItem  = layoutManager.findLastVisibleItemPosition();
        if (firstVisibleItem >= 0){
            if (orderList != null && orderList.size() > firstVisibleItem){
                for (int i = firstVisibleItem; i < lastVisibleItem + 1; i++) {
                    OrderBeen orderBeen = orderList.get(i);
                    if (!orderBeen.isSelected() && isInvoiceable(orderBeen)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 更新全部按钮选择状态
     */
    private void refreshSelectAllCheckbox() {
        // The listener is detached so that this programmatic setChecked does not run
        // selectAllItems and change every order's flag.
        selectAllCheckbox.setOnCheckedChangeListener(null);
        selectAllCheckbox.setChecked(isAllSelected());
        selectAllCheckbox.setOnCheckedChangeListener((compoundButton, b) -> onSelectAllChanged(compoundButton, b));
        if (selectAllCheckbox.isChecked()) {
            selectAllCheckbox.setTextColor(0xFFF85959);
        } else {
            selectAllCheckbox.setTextColor(0xFFA8A5A5);
        }
    }

    /**
     * 判断是不是全选的
     */
    private boolean isAllSelected() {
        // Only invoiceable orders count, so an empty list, or one with no invoiceable orders,
        // returns true.
        for (OrderBeen orderBeen : orderList) {
            if (!orderBeen.isSelected() && isInvoiceable(orderBeen)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 全选
     * @param selected 是否选择中
     */
    private void selectAllItems(boolean selected) {
        // Non-invoiceable orders keep their flag. The select-all box is the caller, so only the
        // page box is refreshed.
        for (OrderBeen orderBeen : orderList) {
            if (isInvoiceable(orderBeen)){
                orderBeen.setSelected(selected);
            }
        }
        // 更新当前界面checkbox选择状态
        refreshCurrentPageCheckbox();
        orderAdapter.notifyDataSetChanged();
        onCheckChanged(null);
    }

    /**
     * 根据订单id是否选择该订单
     *
     * @param oids
     * @param selected
     */
    private void selectOrdersByIds(String oids, boolean selected) {
        // An empty id list returns at once. Otherwise each order whose id exactly matches one of
        // the parts and that passes isInvoiceable is updated.
        List<String> orderIds = CollectionCodec.splitString(oids, ",");
        if (orderIds.size() <= 0) {
            return;
        }
        for (int i = 0; i < orderList.size(); i++) {
            // 选中 && 开发票
            if (orderIds.contains(orderList.get(i).getOrderId()) && isInvoiceable(orderList.get(i))) {
                orderList.get(i).setSelected(selected);
            }
        }
    }

    @Override
    public void onInvoice(OrderBeen orderBeen) {
        // IsDuo "1" opens the invoice history screen, and any other value opens the single-invoice
        // details. Both receive the order id under "invoice_detail_order_id".
        Intent intent = new Intent();
        if (TextUtils.equals(orderBeen.getIsDuo(), "1")) {
            // 多开发票
            intent.setClass(activity, ZYInvoiceElecHistoryActivity.class);
        } else {
            intent.setClass(activity, ZYInvoiceElecDetailsActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putString("invoice_detail_order_id", orderBeen.getOrderId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onPay(OrderBeen orderBeen) {
        // Old-order marker "2" opens ZYOrderPayActivity with a title built from the sub-order
        // product names. Other orders go to OrderNewPayActivity.
        if (TextUtils.equals(orderBeen.getOldOrder(),"2")){
            StringBuilder builder = new StringBuilder();
            List<OrderBeen.OrderSubBeen> orderSubList = orderBeen.getSubOrderList();
            for (OrderBeen.OrderSubBeen sub:
                    orderSubList) {
                // With one sub-order the title is just its name. With two, "A" and "B", it becomes
                // "A\nB\n", since every name gets a newline.
                if (orderSubList.size() <= 1){
                    builder.append(sub.getProductName());
                } else {
                    builder.append(sub.getProductName());
                    builder.append("\n");
                }
            }
            Intent intent = new Intent(activity, ZYOrderPayActivity.class);
            intent.putExtra("oid", orderBeen.getOrderId());
            intent.putExtra("title", builder.toString());
            intent.putExtra("time",orderBeen.getCreateDate());
            intent.putExtra("cash",orderBeen.getQianFeiCash());
            startActivity(intent);
        } else {
            // Pay type "2" passes the split cash amount, and any other pay type passes the QianFei
            // cash.
            if (TextUtils.equals(orderBeen.getPayType(),"2")){
                OrderNewPayActivity.start2(activity, orderBeen.getOrderId(), orderBeen.getTradeNo(),
                        orderBeen.getSplitCash(), orderBeen.getPayDou(),orderBeen.getSaleCash());
            } else {
                OrderNewPayActivity.start2(activity, orderBeen.getOrderId(), orderBeen.getTradeNo(),
                        orderBeen.getQianFeiCash(), orderBeen.getPayDou(),orderBeen.getSaleCash());
            }
        }
    }

    @Override
    public void onCheckChanged(OrderBeen orderBeen) {
        // The list is created on first use, then cleared and refilled from the adapter on every
        // call.
        if (selectedOrders == null) {
            selectedOrders = new ArrayList<>();
        }
        selectedOrders.clear();
        selectedOrders.addAll(orderAdapter.getSelectedOrders());
        totalMoney = 0.00d;
        for (int i = 0; i < selectedOrders.size(); i++) {
            // Double.parseDouble throws on a null or non-numeric pay amount, which would stop the
            // total from being updated.
            totalMoney = totalMoney + Double.parseDouble(selectedOrders.get(i).getPayCash());
        }
        // new BigDecimal(double) takes the exact binary value, so a sum such as 0.1 + 0.2 =
        // 0.30000000000000004 rounds to 0.30.
        totalMoney = new BigDecimal(totalMoney).setScale(2,BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    @Override
    public void onItemClick(OrderBeen item) {
        // The whole order is passed as a Serializable under "order_sub_list", so OrderBeen must
        // implement Serializable.
        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderManagerDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_sub_list", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void showInvoiceResult(ZYBaseHttpBean bean) {

    }

    @Override
    public void hideLoading() {
        // finishRefresh() and finishLoadMore() end any running refresh or load-more animation before the base class hides
        // loading.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        super.hideLoading();
    }

    /**
     * 获取分页数据
     *
     * @param zyDataList
     */
    @Override
    public void showOrders(List<OrderBeen> zyDataList) {
        // Results that arrive after the fragment is detached are ignored, since its views may be
        // gone.
        if (!isAdded()) {
            return;
        }
        if (zyDataList != null && zyDataList.size() > 0) {
            orderList.clear();
            orderList.addAll(zyDataList);
            mMultipleStatusView.showContent();
            // For order type 0, new data also leaves edit mode and unchecks both boxes.
            // updateListState(false, …) already redraws the adapter.
            if (orderType == 0) {
                updateListState(false, invoiceType);
                selectAllCheckbox.setChecked(false);
                selectCurrentPage.setChecked(false);
            }else {
                orderAdapter.notifyDataSetChanged();
            }
            mRefreshLayout.finishLoadMore();
            // Always marks no more data, because each response replaces the whole list.
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // A null or empty result shows the empty state.
            mMultipleStatusView.showEmpty();
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Passes the result data to the dialog that confirms the amount and opens the invoice form.
     */
    @Override
    public void showInvoice(ZYInvoicePrise invoicePrise) {
        // 开发票判断金额
        showInvoiceDialog(invoicePrise.getResultData());
    }

    @Override
    public void showError(String error) {
        // The login screen is opened with the error text only when a user auth key is stored.
        if (!TextUtils.isEmpty(AppPrefs2.getUserAuthKey())) {
            AppPrefs2.startLoginActivity(activity, error, 3);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 第一次请求
        if (!hasRefreshed) {
            // autoRefresh() triggers the refresh animation, which calls loadOrders. Because onPause resets
            // the flag, every return to this screen reloads once.
            mRefreshLayout.autoRefresh();
            hasRefreshed = true;
        }
        // Starts page timing for analytics; onPause ends it under the same name.
        MobclickAgent.onPageStart("OrderManagerFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that the next onResume refreshes again.
        hasRefreshed = false;
        MobclickAgent.onPageEnd("OrderManagerFragment");
    }
}
