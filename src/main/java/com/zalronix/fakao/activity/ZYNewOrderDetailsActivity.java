/*
 * Shows one order loaded through OrderDetailsPresenter and lets an unpaid order go on to payment.
 * initViews reads the order id and state from the intent, binds the adapter to the targets list,
 * marks the default pay choice and starts the load. showOrderDetails is the View2 callback that
 * gets the loaded data: it keeps the first order, fills the views, refills targets and hides the
 * pay controls when the order is paid. onClick acts on payment only after that reply has set
 * order, passing the order's id, name, date, cash and the payByWeixin flag to ZYOrderPayActivity.
 */
package com.zalronix.fakao.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.order.ZYOrderPayActivity;
import com.zalronix.fakao.adapter.OrderDetailsAdapter;
import com.zalronix.fakao.contract.OrderDetailsContract;
import com.zalronix.fakao.httpbean.ZYOrderDetails;
import com.zalronix.fakao.presenter.OrderDetailsPresenter;
import com.zalronix.fakao.sign.MySignInfo;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;

/**
 * 订单详情: one order (extra "OrderId", optional "State") with its courses, amounts, gold and
 * delivery address; an unpaid order goes on to the pay screen with the chosen method.
 */
public class ZYNewOrderDetailsActivity extends BaseActivity implements OrderDetailsContract.View2 {

    RelativeLayout activityOrderDetailsZhifubao;
    RelativeLayout activityOrderDetailsWeixin;
    TextView activityOrderDetailsTime;
    TextView activityOrderDetailsCode;
    TextView activityOrderDetailsCodeTv;
    TextView activityOrderDetailsTv;
    TextView orderDetailsPriceT;
    ImageView weixinCheckBox;
    ImageView zhifubaoCheckBox;
    RecyclerView rvPackage;
    TextView tvAllMoney;
    TextView tvYouHuiMoney;
    TextView tvOldMoney;
    TextView tvYouHuiQMoney;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddressTitle;
    TextView tvAddressAdd;
    LinearLayout llOrderNum;
    LinearLayout llOrderTime;
    RelativeLayout rlYHQ;
    TextView jinbiText;
    CheckBox jinbiCheckBox;
    TextView tvGold;

    protected String orderId;
    protected String state;
    /**
     * The first entry of the last non-empty reply. It stays null until then, so a tap on the pay
     * button or the coupon row does nothing before the details arrive.
     */
    private ZYOrderDetails.DataBean order;
    /**
     * true: WeChat pay selected, false: Alipay (passed on to the pay screen as "payByWeixin").
     */
    private boolean payByWeixin = true;
    /**
     * This is the one list the adapter holds. showOrderDetails refills it in place and never
     * replaces it, so notifyDataSetChanged is enough to redraw the rows.
     */
    private final ArrayList<ZYOrderDetails.DataBean.TargetListBean> targets = new ArrayList<>();
    private OrderDetailsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_order_details;
    }

    @Override
    public void initViews() {
        orderId = getIntent().getStringExtra("OrderId");
        state = getIntent().getStringExtra("State");
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderDetailsAdapter(this, targets);
        rvPackage.setAdapter(adapter);
        showPayChoice();
        // The presenter is given the raw state, which may be null. The load call gets an empty
        // string in place of null.
        new OrderDetailsPresenter(this, orderId, state).loadOrderDetails(orderId, state == null ? "" : state);
    }

    private void showPayChoice() {
        // Exactly one of the two images is selected at any time, mirroring payByWeixin.
        weixinCheckBox.setSelected(payByWeixin);
        zhifubaoCheckBox.setSelected(!payByWeixin);
    }

    /**
     * Paid orders show no pay choice and no pay button.
     */
    protected boolean isPaid() {
        // Only the exact string "True" counts as paid. A missing State extra (null) or any other
        // value leaves the order payable, as when the screen is started with just an order id.
        return TextUtils.equals(state, "True");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_order_details_weixin:
                payByWeixin = true;
                showPayChoice();
                break;
            case R.id.activity_order_details_zhifubao:
                payByWeixin = false;
                showPayChoice();
                break;
            case R.id.tvCopy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the id from the intent extra, not from the loaded order, so this works
                // before the reply arrives.
                clipboard.setPrimaryClip(ClipData.newPlainText("OrderId", orderId));
                ToastHelper.showToast("订单号已复制");
                break;
            case R.id.rlAddress:
                startActivity(new Intent(this, ZYAddressListActivity.class));
                break;
            case R.id.tv_gold_info:
                startActivity(new Intent(this, MySignInfo.class));
                break;
            case R.id.rlYHQ: // 优惠券 are chosen on the pay screen
            case R.id.pay_order_but:
                // The chosen method travels as the payByWeixin extra, so the pay screen starts
                // with the same choice that is shown here.
                if (order != null && !isPaid()) {
                    Intent intent = new Intent(this, ZYOrderPayActivity.class);
                    intent.putExtra("oid", order.getOrderId());
                    intent.putExtra("title", order.getPackageName());
                    intent.putExtra("time", order.getCreateDate());
                    intent.putExtra("cash", order.getCash());
                    intent.putExtra("payByWeixin", payByWeixin);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderDetails(ZYOrderDetails data) {
        // A null or empty data list leaves every view and the previously stored order as they
        // were.
        if (data.getData() == null || data.getData().isEmpty()) {
            return;
        }
        // Only the first order of the reply is shown; any further entries are ignored.
        order = data.getData().get(0);
        activityOrderDetailsCode.setText(order.getOrderId());
        activityOrderDetailsTime.setText(order.getCreateDate());
        activityOrderDetailsTv.setText(order.getPackageName());
        orderDetailsPriceT.setText("￥" + order.getCash());
        // The total and the old-price views both show the original cash.
        tvAllMoney.setText("￥" + order.getOriginalCash());
        tvOldMoney.setText("￥" + order.getOriginalCash());
        tvYouHuiMoney.setText("￥" + order.getYouHuiJinE());
        tvYouHuiQMoney.setText("￥" + order.getShiJiJinEShu());
        tvGold.setText(order.getGold());
        if (order.getListAddr() != null && !order.getListAddr().isEmpty()) {
            ZYOrderDetails.DataBean.ListAddrBean addr = order.getListAddr().get(0);
            tvName.setText(addr.getXingMing());
            tvPhone.setText(addr.getMobile());
            // The parts are joined with no separator: province 广东, city 广州 and address 天河区体育西路1号
            // give 广东广州天河区体育西路1号. Only the first address is used. With no address, the name, phone
            // and address views keep their previous text.
            tvAddressAdd.setText(addr.getProvince() + addr.getCity() + addr.getAddress());
        }
        // Cleared even when the reply has no target list, so rows left from an earlier reply
        // disappear.
        targets.clear();
        if (order.getTargetList() != null) {
            targets.addAll(order.getTargetList());
        }
        adapter.notifyDataSetChanged();
        // Runs on every reply. The pay choice and the button follow the State extra, not anything
        // in the data.
        int payVisibility = isPaid() ? View.GONE : View.VISIBLE;
        activityOrderDetailsWeixin.setVisibility(payVisibility);
        activityOrderDetailsZhifubao.setVisibility(payVisibility);
        findViewById(R.id.pay_order_but).setVisibility(payVisibility);
    }
}
