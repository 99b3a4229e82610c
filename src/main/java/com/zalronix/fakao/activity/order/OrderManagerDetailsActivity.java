/*
 * Shows one order's sub-orders, passed in the intent as a serialized OrderBeen under
 * "order_sub_list", together with its amount due, and lets the user pay or view refund details.
 * initViews binds the views and loads the order, then wires the back and pay listeners and creates
 * the RefundPresenter. Tapping an item's details asks the presenter for refund data. The
 * showRefund callback then fills a bottom dialog. The pay button routes to ZYOrderPayActivity when
 * oldOrder is "2", and otherwise to OrderNewPayActivity.start2 with the amount picked by the same
 * pay-type rule used for the displayed total.
 */
package com.zalronix.fakao.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;
import com.zalronix.fakao.adapter2.OrderDetailsAdapter;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.customview.TextTextHorView;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.httpbean.OrderBeen;
import com.zalronix.fakao.httpbean.OrderRefundBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpObjectBean;
import com.zalronix.fakao.contract.RefundContract;
import com.zalronix.fakao.presenter.RefundPresenter;
import com.zalronix.fakao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerDetailsActivity extends BaseActivity implements OrderDetailsAdapter.OrderDetailsListener, RefundContract.View2 {

    private SmartRefreshLayout refreshLayout;
    private MultipleStatusView statusView2;
    private RecyclerView recyclerView;
    private TextView payButton, totalMoneyView;
    private Group payGroup;
    private OrderDetailsAdapter adapter;
    private List<OrderBeen.OrderSubBeen> subOrders;
    private OrderBeen order;

    private RefundPresenter refundRequest;

    @Override
    public void initViews() {
        // Placeholder list used by the adapter when the intent has no extras; otherwise it is
        // replaced by the order's own sub-order list.
        subOrders = new ArrayList<>();
        // Must precede bindListeners, because it assigns payButton, which bindListeners attaches a
        // click handler to.
        onDismiss2();
        bindListeners();
        // Created last; it is only used from onDetailsClick, which fires on adapter item clicks
        // after setup.
        refundRequest = new RefundPresenter(this);
    }

    private void onDismiss2() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.srl_order_paid);
        statusView2 = (MultipleStatusView) findViewById(R.id.multipleStatusView);
        recyclerView = (RecyclerView) findViewById(R.id.recyOrderDetails);
        payButton = (TextView) findViewById(R.id.tvOrderPay);
        totalMoneyView = (TextView) findViewById(R.id.tvOrderTotalMoney);
        payGroup = (Group) findViewById(R.id.groupPay);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        if (getIntent() != null && getIntent().getExtras() != null) {
            order = (OrderBeen) getIntent().getExtras().getSerializable("order_sub_list");
            subOrders = order.getSubOrderList();
        }

        // Order states "1" and "2" show the pay bar with an amount; any other state, or no order,
        // shows "-" and hides the pay bar.
        if (order != null
                && (TextUtils.equals(order.getOrderState(), "1") || TextUtils.equals(order.getOrderState(), "2"))) {
            // Pay type "2" displays the split cash; every other pay type displays the QianFei
            // cash.
            if(TextUtils.equals(order.getPayType(),"2")){
                totalMoneyView.setText(order.getSplitCash());
            }else {
                totalMoneyView.setText(order.getQianFeiCash());
            }
            payGroup.setVisibility(View.VISIBLE);
        } else {
            totalMoneyView.setText("-");
            payGroup.setVisibility(View.GONE);
        }
        adapter = new OrderDetailsAdapter(this, subOrders, R.layout.order_manager_details_recy_item_layout);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // All sub-orders arrive at once from the intent, so load-more is finished and marked as
        // having no more data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void bindListeners() {
        findViewById(R.id.order_back).setOnClickListener(this::onBackClicked);
        payButton.setOnClickListener(this::onPayClicked);
    }

    private void onPayClicked(View view) {
        if (order == null) {
            onError2("支付参数错误，请退出重试");
            return;
        }
        // For oldOrder "2", the product names are joined into a title. A single sub-order gives
        // just its name; with several, each name is followed by a newline, so "A" and "B" give
        // "A\nB\n".
        if (TextUtils.equals(order.getOldOrder(), "2")) {
            StringBuilder s = new StringBuilder();
            List<OrderBeen.OrderSubBeen> list = order.getSubOrderList();
            for (OrderBeen.OrderSubBeen subBeen : list) {
                if (list.size() <= 1) {
                    s.append(subBeen.getProductName());
                } else {
                    s.append(subBeen.getProductName()).append("\n");
                }
            }
            Intent intent = new Intent(activity, ZYOrderPayActivity.class);
            intent.putExtra("oid", order.getOrderId());
            intent.putExtra("title", s.toString());
            intent.putExtra("time", order.getCreateDate());
            // This path always passes the QianFei cash as the amount, whatever the pay type.
            intent.putExtra("cash", order.getQianFeiCash());
            startActivity(intent);
        } else {
            // Uses the same pay-type rule as the displayed total, so the amount sent matches what
            // the screen shows for states "1" and "2".
            if(TextUtils.equals(order.getPayType(),"2")){
                OrderNewPayActivity.start2(activity,
                        order.getOrderId(),
                        order.getTradeNo(),
                        order.getSplitCash(),
                        order.getPayDou(),
                        order.getSaleCash());
            }else {
                OrderNewPayActivity.start2(activity,
                        order.getOrderId(),
                        order.getTradeNo(),
                        order.getQianFeiCash(),
                        order.getPayDou(),
                        order.getSaleCash());
            }
        }
    }

    @Override
    public void onFinish2() {
        // The null check covers a call made before onDismiss2 has bound the refresh layout; both
        // animations are stopped before the base handling runs.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        super.onFinish2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_manager_details_activity_layout;
    }

    /**
     * 详情点击事件
     */
    @Override
    public void onDetailsClick(OrderBeen.OrderSubBeen order) {
        // The parameter shadows the order field; the sub-order's own orderId and preSubOrderId
        // identify which refund to load.
        refundRequest.loadRefund(order.getOrderId(), order.getPreSubOrderId());
    }

    @Override
    public void showRefund(ZYBaseHttpObjectBean<OrderRefundBeen> refund, int type) {
        // The type argument is not consulted; any missing result data shows a failure toast
        // instead of the dialog.
        if (refund != null && refund.getResultData() != null) {
            showRefundDialog(refund.getResultData());
        } else {
            ToastUtils.showLayoutToast(this, "获取退费信息失败");
        }
    }

    /**
     * Builds a bottom-anchored, undimmed dialog that can be closed by touching outside or with the
     * close icon, and sizes it to its content.
     */
    private void showRefundDialog(OrderRefundBeen refund) {
        NiceDialogBuilder.newInstance().setLayoutId(R.layout.order_details_state_dialog_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, DialogController dialog) {
                        // The status bar in the dialog gets a white background when dark
                        // status-bar text is supported, and a gray one otherwise; both cases keep
                        // the dark font and full-screen settings.
                        if (ImmersionBar.isSupportStatusBarDarkFont()) {
                            ImmersionBar.with(dialog).statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(true).statusBarColor(R.color.white).init();
                        } else {
                            ImmersionBar.with(dialog).statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(true).statusBarColor(R.color.text_gray_3).init();
                        }
                        holder.setOnClickListener(R.id.ivClose, view -> dialog.dismiss());
                        ((TextTextHorView)holder.getView(R.id.cusViewRefund)).setText(refund.getSubOrderId());
                        ((TextTextHorView)holder.getView(R.id.cusViewRefundTime)).setText(refund.getApplyTime());
                        ((TextTextHorView)holder.getView(R.id.cusViewPayee)).setText(refund.getRefundAccountName());
                        ((TextTextHorView)holder.getView(R.id.cusViewPayeeIDCard)).setText(refund.getStudentIDNo());
                        ((TextTextHorView)holder.getView(R.id.cusViewRefundType)).setText(refund.getRefundWayName());
                        ((TextTextHorView)holder.getView(R.id.cusViewRefundMoney)).setTvContentRightText(refund.getShouldRefundAmount());
                        ((TextTextHorView)holder.getView(R.id.cusViewServiceCharge)).setTvContentRightText(refund.getHandlingCash());
                        ((TextTextHorView)holder.getView(R.id.cusViewRefundTaxation)).setTvContentRightText(refund.getDeductionTaxCash());
                        ((TextTextHorView)holder.getView(R.id.cusViewTrueRefundMoney)).setTvContentRightText(refund.getActualRefundAmount());
                        // Refund way "1" hides the five bank-detail rows and shows the tip
                        // instead; any other value fills those rows with the province, bank,
                        // branch, CNAPS code and account.
                        if (TextUtils.equals(refund.getRefundWay(), "1")) {
                            holder.getView(R.id.cusViewAddress).setVisibility(View.GONE);
                            holder.getView(R.id.cusViewBank).setVisibility(View.GONE);
                            holder.getView(R.id.cusViewBranch).setVisibility(View.GONE);
                            holder.getView(R.id.cusViewUnionPayAccount).setVisibility(View.GONE);
                            holder.getView(R.id.cusViewRefundAccount).setVisibility(View.GONE);
                            holder.getView(R.id.tvRefundTip).setVisibility(View.VISIBLE);
                        } else {
                            ((TextTextHorView)holder.getView(R.id.cusViewAddress)).setText(refund.getBankProvince());
                            ((TextTextHorView)holder.getView(R.id.cusViewBank)).setText(refund.getBankName());
                            ((TextTextHorView)holder.getView(R.id.cusViewBranch)).setText(refund.getBankBranch());
                            ((TextTextHorView)holder.getView(R.id.cusViewUnionPayAccount)).setText(refund.getCnapsCode());
                            ((TextTextHorView)holder.getView(R.id.cusViewRefundAccount)).setText(refund.getRefundAccount());
                        }

                    }
                })
                .setDimAmount(0.0f)
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .show(getSupportFragmentManager());
    }
}
