/*
 * Lists the user's orders for one invoice category and lets them pick orders, see the count and
 * total, and request an invoice for them. initViews reads the category and reject mode from the
 * arguments, wires the checkboxes and builds the adapter over orderList. onResume triggers a
 * refresh, and InvoicePresenter answers through showOrders(List). A change of selection from a
 * row, the visible-page box or the select-all box ends in onCheckChanged, which recomputes the
 * selected set and the total. submitInvoice sends the chosen ids to the presenter, whose answer
 * reaches showInvoice and opens a dialog that leads to the invoice form or back to the calling
 * screen.
 */
package com.zalronix.fakao.fragment.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYInvoiceElecDetailsActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecHistoryActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecNewActivity;
import com.zalronix.fakao.adapter2.OrderAdapter;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderInvoiceManagerFragment extends BaseFragment implements OrderAdapter2.OrderActionListener, InvoiceContract.View2 {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultipleStatusView statusView;
    private Group editGroup;
    private TextView invoiceNumText;
    private TextView totalMoneyText;
    private CheckBox currentPageCheck;
    private CheckBox selectAllCheck;
    private TextView nextStepText;
    private OrderAdapter orderAdapter;
    private LinearLayoutManager layoutManager;

    private InvoicePresenter invoicePresenter;

    /**
     * Read from "order_invoice_type" (0 when absent); it is sent with every load and decides
     * invoiceOnly.
     */
    private int invoiceType;
    /**
     * Decides what the dialog's btnClose does: 0 opens the new-invoice screen, and any other value
     * returns the result to the host activity and finishes it. Each showOrders(boolean, int) call
     * overwrites it.
     */
    private int rejectType = 0;
    /**
     * True only for invoice type 0; it sets the adapter's select mode and whether the bottom edit
     * group is shown after a load.
     */
    private boolean invoiceOnly = false;

    /**
     * The same list object is handed to the adapter; showOrders(List) clears and refills it in
     * place rather than reassigning it.
     */
    private List<OrderBeen> orderList;
    // orders currently selected in the adapter
    List<OrderBeen> orders;
    /**
     * Sum of the selected orders' PayCash rounded to two places; submitInvoice stops when it is
     * zero or less.
     */
    private double totalMoney;
    /**
     * Cleared in onPause, so each onResume runs autoRefresh again.
     */
    private boolean hasLoaded = false;
    // true while the select-all box is being synced from code, so its listener stays idle
    private boolean syncingSelectAll = false;

    @Override
    public int getLayoutId() {
        return R.layout.order_invoice_manager_frag_layout;
    }

    @Override
    public void initViews() {
        this.editGroup = (Group) rootView.findViewById(R.id.groupEditInvoice);
        this.invoiceNumText = (TextView) rootView.findViewById(R.id.tvInvoiceNum);
        this.totalMoneyText = (TextView) rootView.findViewById(R.id.tvInvoiceTotalMoney);
        this.currentPageCheck = (CheckBox) rootView.findViewById(R.id.current_page_checkbox);
        this.selectAllCheck = (CheckBox) rootView.findViewById(R.id.select_all_checkbox);
        this.nextStepText = (TextView) rootView.findViewById(R.id.tvInvoiceNextStep);
        this.refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.srl_order_paid);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.avtivity_unpaid_order_list);
        this.statusView = (MultipleStatusView) rootView.findViewById(R.id.multipleStatusView);
        if (getArguments() != null) {
            Bundle arg = getArguments();
            this.invoiceType = arg.getInt("order_invoice_type");
            this.rejectType = arg.getInt("keyTypeIsReject", 0);

        }
        this.invoiceOnly = this.invoiceType == 0;
        // The listener lambdas read orderAdapter only when they run, and setupRecycler below
        // creates it before any box can be toggled.
        setupListeners();
        setupRecycler();
        this.invoiceNumText.setText("0");
        this.totalMoneyText.setText("0");
    }

    private void setupRecycler() {
        this.layoutManager = new LinearLayoutManager(activity);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        setupRefresh();

        this.orderList = new ArrayList();
        this.orderAdapter = new OrderAdapter(activity, (ArrayList) this.orderList, R.layout.order_manager_recy_item_layout);
        this.orderAdapter.setListener(this);
        this.orderAdapter.setInvoiceHidden(this.invoiceType == 0);
        this.recyclerView.setAdapter(this.orderAdapter);
        // The presenter is created last; refreshOrders also creates one if it is still missing.
        this.invoicePresenter = new InvoicePresenter(0, this);
    }

    private void setupRefresh() {
        // A pull, or autoRefresh from onResume, reloads the current category.
        this.refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> refreshOrders(layout));
    }

    private void refreshOrders(RefreshLayout layout) {
        if (this.invoicePresenter == null)
            this.invoicePresenter = new InvoicePresenter(0, this);
        this.invoicePresenter.loadInvoiceByType(this.invoiceType);
    }

    private void setupListeners() {
        this.currentPageCheck.setOnCheckedChangeListener((button, checked) -> selectCurrentPage(checked));
        this.selectAllCheck.setOnCheckedChangeListener((button, checked) -> {
            if (!this.syncingSelectAll)
                selectAllOrders(checked);
        });
        this.nextStepText.setOnClickListener(view -> submitInvoice());
    }

    /**
     * Only orders that are both selected and selectable are sent. With none it returns without a
     * message, and a total of zero or less shows an error toast instead of calling the presenter.
     */
    private void submitInvoice() {
        if (!CommonUtils.isCollectionNotEmpty(this.orderList)) {
            showToast(getString(R.string.str_please_choose_order_first));
            return;
        }

        List selectedOrders = new ArrayList();
        for (OrderBeen o : this.orderList) {
            if (o.isSelected()) {
                if (isSelectable(o))
                    selectedOrders.add(o);
            }
        }

        if (!CommonUtils.isCollectionNotEmpty(selectedOrders))
            return;

        if (this.totalMoney <= 0.0D) {
            String error = getString(R.string.str_order_invoice_money);
            showToast(error);
            return;
        }

        // group orders are submitted once, under their group order id
        List<OrderIdForInvoiceBeen> invoiceIds = new ArrayList();
        // An order without a TG id adds its own id. An order with a TG id adds the TG id unless an
        // entry already added contains this order's id. Example: orders A and B both carry TG id
        // "A,B"; A adds "A,B", then B finds "B" in that entry and is skipped, so the group is sent
        // once.
        for (int i = 0; i < selectedOrders.size(); i++) {
            if (TextUtils.isEmpty(((OrderBeen) selectedOrders.get(i)).getTGOrderId())) {
                invoiceIds.add(new OrderIdForInvoiceBeen(((OrderBeen) selectedOrders.get(i)).getOrderId(), ((OrderBeen) selectedOrders.get(i)).getOldOrder(), ((OrderBeen) selectedOrders.get(i)).getOrderState()));
            } else {
                if (!containsOrderId(invoiceIds, ((OrderBeen) selectedOrders.get(i)).getOrderId())) {
                    invoiceIds.add(new OrderIdForInvoiceBeen(((OrderBeen) selectedOrders.get(i)).getTGOrderId(), ((OrderBeen) selectedOrders.get(i)).getOldOrder(), ((OrderBeen) selectedOrders.get(i)).getOrderState()));
                }
            }
        }
        // The presenter receives the list's toString form, so its shape comes from
        // OrderIdForInvoiceBeen.toString.
        String orderIds = invoiceIds.toString();
        this.invoicePresenter.loadInvoiceByTitle(orderIds);
    }

    /**
     * True when any entry's order ids contain orderId; a null or empty list gives false.
     */
    private boolean containsOrderId(List<OrderIdForInvoiceBeen> list, String orderId) {
        if (list != null && list.size() > 0) {
            for (OrderIdForInvoiceBeen oi : list) {
                if (oi.getOrderIds().contains(orderId))
                    return true;
            }
            return false;
        }
        return false;
    }

    /**
     * An order is selectable only when IsTuanBao is not "True", IsKeChengKa is not "1" and
     * IsFaPiao is 0. Every selection path and every all-selected check skips orders that fail this
     * test.
     */
    private boolean isSelectable(OrderBeen orderBeen) {
        int isFaPiao = orderBeen.getIsFaPiao();
        return !TextUtils.equals(orderBeen.getIsTuanBao(), "True") &&
                !TextUtils.equals(orderBeen.getIsKeChengKa(), "1") && isFaPiao == 0;
    }

    /**
     * Returns with nothing changed when detached, or when showEdit is asked for on an empty list,
     * which shows a toast instead. Otherwise it zeroes the count and total labels, stores type as
     * rejectType, resets the adapter's select mode and shows the edit group only for showEdit.
     */
    public void showOrders(boolean showEdit, int type) {
        if (!isAdded() || this.activity == null) {
            return;
        }
        if (showEdit && this.orderAdapter != null && this.orderList.size() == 0) {
            showToast(getString(R.string.str_no_order_info));
            return;
        }
        this.invoiceNumText.setText("0");
        this.totalMoneyText.setText("0");
        this.rejectType = type;
        if (this.orderAdapter != null) {
            this.orderAdapter.setSelectMode(this.invoiceOnly);
            this.orderAdapter.notifyDataSetChanged();
        }
        this.editGroup.setVisibility(showEdit ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies checked to each selectable row from the first to the last visible position
     * inclusive, and to every order listed in that row's TG id, so a group changes together even
     * off screen. A negative first position means nothing is visible and it returns. Example: rows
     * 3 to 7 visible touches five rows.
     */
    private void selectCurrentPage(boolean checked) {
        int first = this.layoutManager.findFirstVisibleItemPosition();
        int last = this.layoutManager.findLastVisibleItemPosition();
        if (first < 0 || this.orderList == null || this.orderList.size() <= first) return;

        for (int i = first; i < last + 1; i++) {
            OrderBeen orderBeen = this.orderList.get(i);
            if (isSelectable(orderBeen)) {
                orderBeen.setSelected(checked);
                selectByIds(orderBeen.getTGOrderId(), checked);
            }
        }
        updatePageCheck();
        updateSelectAll();
        this.orderAdapter.notifyDataSetChanged();
        // Passing null makes onCheckChanged recompute totals from the adapter's whole selection.
        onCheckChanged((OrderBeen) null);
    }

    private void updatePageCheck() {
        // No flag guards this setChecked, so a change of state runs selectCurrentPage through the
        // box's listener.
        this.currentPageCheck.setChecked(isCurrentPageAllSelected());
        if (this.currentPageCheck.isChecked()) {
            this.currentPageCheck.setTextColor(COLOR_SELECTED);
        } else {
            this.currentPageCheck.setTextColor(COLOR);
        }
    }

    /**
     * Unselectable rows are ignored, so a visible page with none selectable counts as all
     * selected; nothing visible gives false.
     */
    private boolean isCurrentPageAllSelected() {
        int first = this.layoutManager.findFirstVisibleItemPosition();
        int last = this.layoutManager.findLastVisibleItemPosition();
        if (first < 0 || this.orderList == null || this.orderList.size() <= first)
            return false;

        for (int i = first; i < last + 1; i++) {
            OrderBeen order = this.orderList.get(i);
            if (!order.isSelected() && isSelectable(order))
                return false;
        }
        return true;
    }

    private void updateSelectAll() {
        // The flag must be set before setChecked, which calls the listener right away; without it
        // the listener would run selectAllOrders and overwrite every row's state.
        this.syncingSelectAll = true;
        this.selectAllCheck.setChecked(isAllSelected());
        this.syncingSelectAll = false;
        if (this.selectAllCheck.isChecked()) {
            this.selectAllCheck.setTextColor(COLOR_SELECTED);
        } else {
            this.selectAllCheck.setTextColor(COLOR);
        }
    }

    /**
     * An empty list, or one with no selectable orders, gives true.
     */
    private boolean isAllSelected() {
        for (OrderBeen order : this.orderList) {
            if (!order.isSelected() && isSelectable(order))
                return false;
        }
        return true;
    }

    /**
     * The select-all box already shows the new state when its listener calls this; only selectable
     * orders change, then the page box, the rows and the totals are refreshed.
     */
    private void selectAllOrders(boolean selected) {
        for (OrderBeen o : this.orderList) {
            if (isSelectable(o)) {
                o.setSelected(selected);
            }
        }
        updatePageCheck();
        this.orderAdapter.notifyDataSetChanged();
        onCheckChanged((OrderBeen) null);
    }

    /**
     * ids is a comma-separated list of order ids, and the method returns when splitting gives no
     * parts. Example: "A,B" with orders A, B and C sets A and B, if selectable, and leaves C.
     */
    private void selectByIds(String ids, boolean selected) {
        List<String> split = CollectionCodec.splitString(ids, ",");
        if (split.size() <= 0)
            return;

        for (int i = 0; i < this.orderList.size(); i++) {
            if (split.contains(((OrderBeen) this.orderList.get(i)).getOrderId()) && isSelectable(this.orderList.get(i))) {
                ((OrderBeen) this.orderList.get(i)).setSelected(selected);
            }
        }
    }

    /**
     * The red span starts at index 12 and is as long as the sum string, so it covers the sum only
     * when the formatted text puts it at that offset. btnLook just closes the dialog; btnClose
     * closes it and then acts on rejectType.
     */
    private void showInvoiceDialog(ZYInvoicePrise.ResultDataBean dataBean) {
        SpannableStringBuilder title = CommonUtils.colorText(String.format(getString(R.string.str_choose_order_format), dataBean.getSumCash()),
                getResources().getColor(R.color.color_basic_notice_red), 12, dataBean.getSumCash().length() + 12);

        NiceDialogBuilder.init()
                .setLayoutId(R.layout.invoice_dialog_tip)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convert(DialogViewHolder holder, final DialogController dialog) {
                        ((TextView) holder.getView(R.id.tvTitle)).setText(title);
                        holder.setOnClickListener(R.id.btnLook, v -> dialog.dismiss());
                        holder.setOnClickListener(R.id.btnClose, v -> {
                            dialog.dismiss();
                            if (OrderInvoiceManagerFragment.this.rejectType == 0)
                                ZYInvoiceElecNewActivity.startWithOrders((Context) OrderInvoiceManagerFragment.this.activity, dataBean, dataBean.getSumCash());
                            else if (OrderInvoiceManagerFragment.this.getActivity() != null) {
                                ZYInvoiceElecNewActivity.setOrderResult(OrderInvoiceManagerFragment.this.getActivity(), dataBean, dataBean.getSumCash());
                                OrderInvoiceManagerFragment.this.getActivity().finish();
                            }
                        });
                    }
                })
                .setMargin(28)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Orders with IsDuo "1" open the invoice history screen and others open the details screen;
     * both receive the order id under "invoice_detail_order_id".
     */
    @Override
    public void onInvoice(OrderBeen been) {
        Intent intent = new Intent();
        if (TextUtils.equals(been.getIsDuo(), "1"))
            intent.setClass(this.activity, ZYInvoiceElecHistoryActivity.class);
        else {
            intent.setClass(this.activity, ZYInvoiceElecDetailsActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putString("invoice_detail_order_id", been.getOrderId());
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * The selection is always re-read from the adapter, so callers may pass null.
     * Double.parseDouble throws on a non-numeric PayCash. Rounding uses mode 5, ROUND_HALF_DOWN:
     * 10.1 + 20.2 sums to 30.299999999999997 and becomes 30.3. The next-step button is gray with
     * nothing selected and white on red otherwise.
     */
    @Override
    public void onCheckChanged(OrderBeen orderBeen) {
        if (this.orders == null)
            this.orders = new ArrayList();
        this.orders.clear();
        this.orders.addAll(this.orderAdapter.getSelectedOrders());
        this.totalMoney = 0.0D;

        for (int i = 0; i < this.orders.size(); i++)
            this.totalMoney += Double.parseDouble(this.orders.get(i).getPayCash());
        this.totalMoney = (new BigDecimal(this.totalMoney)).setScale(2, 5).doubleValue();

        this.invoiceNumText.setText(String.valueOf(this.orders.size()));
        this.totalMoneyText.setText(String.valueOf(this.totalMoney));
        if (this.orders.size() <= 0) {
            this.nextStepText.setTextColor(COLOR);
            this.nextStepText.setBackgroundResource(R.drawable.ripple_shape_gray_eee_90);
        } else {
            this.nextStepText.setTextColor(Color.WHITE);
            this.nextStepText.setBackgroundResource(R.drawable.ripple_shape_red_f85959_90);
        }
    }

    @Override
    public void onItemClick(OrderBeen orderBeen) {

    }

    @Override
    public void onPay(OrderBeen orderBeen) {

    }

    /**
     * Stops both refresh-layout animations before the base class hides its own loading state.
     */
    @Override
    public void hideLoading() {
        if (this.refreshLayout != null) {
            this.refreshLayout.finishRefresh();
            this.refreshLayout.finishLoadMore();
        }
        super.hideLoading();
    }

    /**
     * A non-empty list replaces orderList's contents, shows the content state and reapplies
     * showOrders(invoiceOnly, rejectType). Both boxes are then unchecked; this select-all call is
     * not under syncingSelectAll, so if the box was checked its listener clears every selectable
     * order, and the page box does the same for the visible rows. A null or empty list only shows
     * the empty state and leaves orderList as it was.
     */
    @Override
    public void showOrders(List<OrderBeen> orders) {
        if (!isAdded())
            return;
        if (orders != null && orders.size() > 0) {
            this.orderList.clear();
            this.orderList.addAll(orders);
            this.statusView.showContent();
            showOrders(this.invoiceOnly, this.rejectType);

            this.selectAllCheck.setChecked(false);
            this.currentPageCheck.setChecked(false);
            this.orderAdapter.notifyDataSetChanged();
            this.refreshLayout.finishLoadMore();
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.statusView.showEmpty();
            this.refreshLayout.finishLoadMore();
            this.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void showData(Object o) {

    }

    public void showData(Object o, Object o1) {

    }

    @Override
    public void showInvoiceResult(ZYBaseHttpBean baseHttpBean) {

    }

    /**
     * The presenter's answer to submitInvoice; its result data supplies the dialog text and the
     * next screen's input.
     */
    @Override
    public void showInvoice(ZYInvoicePrise prise) {
        showInvoiceDialog(prise.getResultData());
    }

    /**
     * Acts only when a user auth key is stored: it opens the login screen with the error text and
     * the value 3. Otherwise the error is dropped.
     */
    @Override
    public void showError(String error) {
        if (!TextUtils.isEmpty(AppPrefs2.getUserAuthKey()))
            AppPrefs2.startLoginActivity(this.activity, error, 3);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.hasLoaded) {
            // autoRefresh fires the listener set in setupRefresh, which calls refreshOrders.
            this.refreshLayout.autoRefresh();
            this.hasLoaded = true;
        }
        MobclickAgent.onPageStart("OrderInvoiceManagerFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        this.hasLoaded = false;
        MobclickAgent.onPageEnd("OrderInvoiceManagerFragment");
    }

    /**
     * Text colours for the two boxes when checked and unchecked; COLOR also styles the next-step
     * text when nothing is selected.
     */
    private static final int COLOR_SELECTED = 0xFFF85959;
    private static final int COLOR = 0xFFA8A5A5;
}
