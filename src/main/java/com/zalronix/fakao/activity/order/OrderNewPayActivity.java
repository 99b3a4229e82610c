/*
 * Shows an order's price breakdown and lets the user pay with WeChat, Alipay or Alipay Huabei
 * instalments. start2 puts the order details into intent extras, and initViews reads them, wires
 * the views, fills the prices and asks the presenter for instalment plans, which arrive in
 * showHuaBeiStages. The pay button runs submitPayment, which checks the network and the payment
 * app, then asks the presenter for a payment request. showNewPay takes a payment bean and either
 * runs the Alipay task on a worker thread, reporting back through payHandler, or sends a WeChat
 * request. The back key and the back button both open a dialog that asks the user to confirm
 * leaving.
 */
package com.zalronix.fakao.activity.order;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;
import com.zalronix.fakao.adapter2.HuaBeiStageAdapter;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.OrderPayContract;
import com.zalronix.fakao.customview.ZYSmoothCheckBox;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.OrderNewPayBeen;
import com.zalronix.fakao.httpbean.PayResult;
import com.zalronix.fakao.httpbean.ZYOrderAliPayHuaBeiStageBeen;
import com.zalronix.fakao.httpbean.ZYOrderPayAliInfo;
import com.zalronix.fakao.presenter.OrderPayPresenter;
import com.zalronix.fakao.service.NetBroadcastReceiver;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderNewPayActivity extends BaseActivity implements OrderPayContract.View2, NetBroadcastReceiver.NetChangeListener {

    /**
     * Tags the message payHandler receives from the Alipay worker thread, so handleMessage ignores
     * any other messages.
     */
    private static final int PAY_RESULT_WHAT = 1;

    private ZYSmoothCheckBox weixinCheckBox;
    private ZYSmoothCheckBox zhifubaoCheckBox;
    private ZYSmoothCheckBox alipayHuabeiCheckBox;
    private RecyclerView alipayHuabeiRecy;
    private RelativeLayout alipayHuabeiLayout;
    private TextView trueMoneyText;
    private TextView totalMoneyText;
    private TextView discountMoneyText;
    private TextView amountPayableText;

    /**
     * These five values come only from the intent extras written by start2 and are read once in
     * initViews.
     */
    private String orderId;
    private String paymentTradeRecordId;
    private String cash;
    private String discountCash;
    private String totalCash;
    /**
     * Sent as-is to loadHuaBeiStages; nothing here changes these defaults.
     */
    private String discountId = "0";
    private String discountType = "0";

    /**
     * Starts as placeholder rows and is then refilled in place by showHuaBeiStages, which is why
     * it stays the same list the adapter was given.
     */
    private List<ZYOrderAliPayHuaBeiStageBeen> stages;
    private OrderPayPresenter presenter;
    private HuaBeiStageAdapter adapter;
    /**
     * Stays null until showNewPay takes the WeChat branch, so earlier isWechatInstalled calls
     * always fall through to the package scan.
     */
    private IWXAPI wxApi;


    // 支付宝支付结果回调
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2, which is why the unchecked cast below
            // holds.
            if (msg.what == PAY_RESULT_WHAT) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Only status "9000" counts as success; every other status, including a user
                // cancel, shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(OrderNewPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    ZYApplicationLike.getInstance().orderlogOut();
                    // On success the user goes to order management with isSuccess set to 1; this
                    // screen is not finished here.
                    Intent intent = new Intent(OrderNewPayActivity.this, OrderManagerActivity.class);
                    intent.putExtra("isSuccess", 1);
                    startActivity(intent);
                } else {
                    Toast.makeText(OrderNewPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    // 打开
    public static void start2(Context context, String OrderId, String paymentTradeRecordId, String cash, String discountCash, String totalCash) {
        // The extra keys must match the ones readIntentExtras reads; a missing extra comes back as
        // null.
        Intent notificationIntent = new Intent(context, OrderNewPayActivity.class);
        notificationIntent.putExtra("OrderId", OrderId);
        notificationIntent.putExtra("paymentTradeRecordId", paymentTradeRecordId);
        notificationIntent.putExtra("cash", cash);
        notificationIntent.putExtra("discountCash", discountCash);
        notificationIntent.putExtra("totalCash", totalCash);
        context.startActivity(notificationIntent);
    }

    private void readIntentExtras() {
        orderId = getIntent().getStringExtra("OrderId");
        paymentTradeRecordId = getIntent().getStringExtra("paymentTradeRecordId");
        cash = getIntent().getStringExtra("cash");
        discountCash = getIntent().getStringExtra("discountCash");
        totalCash = getIntent().getStringExtra("totalCash");
    }

    @Override
    public int getLayoutId() {
        // The activity is registered with the application here, before its layout is inflated, so
        // the app-level activity lists include it from the start.
        ZYApplicationLike.getInstance().addActivity(this);
        ZYApplicationLike.getInstance().addOrderActivity(this);
        return R.layout.order_new_pay_activity;
    }

    @Override
    public void initViews() {

        // 友盟消息推送，建议添加。可以保护消息推送的稳定性
        PushAgent.getInstance(this).onAppStart();
        // findViews must run before bindListeners, because the listeners read the checkbox and
        // recycler fields, and readIntentExtras must run before the presenter and prices use
        // orderId and the amounts.
        findViews();
        readIntentExtras();

        bindListeners();

        // Three empty beans act as placeholder rows so the grid has items before the server
        // answers.
        stages = new ArrayList<>();
        stages.add(new ZYOrderAliPayHuaBeiStageBeen());
        stages.add(new ZYOrderAliPayHuaBeiStageBeen());
        stages.add(new ZYOrderAliPayHuaBeiStageBeen());

        // The cast works only because stages is created as an ArrayList just above.
        adapter = new HuaBeiStageAdapter(this, (ArrayList<ZYOrderAliPayHuaBeiStageBeen>) stages, R.layout.order_alipay_huabei_recy_item);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        alipayHuabeiRecy.setLayoutManager(layoutManager);
        alipayHuabeiRecy.setAdapter(adapter);

        presenter = new OrderPayPresenter(this, orderId);
        fillPriceTexts();

        // Without a network connection the plans are never requested and the placeholder rows stay
        // in place.
        if (CommonUtils.isNetworkConnected(this)) {
            presenter.loadHuaBeiStages(orderId, discountId, discountType);
        } else {
            Toast.makeText(this, R.string.play_no_connect, Toast.LENGTH_SHORT).show();
        }

    }

    private void findViews() {
        weixinCheckBox = (ZYSmoothCheckBox) findViewById(R.id.weixin_checkBox);
        zhifubaoCheckBox = (ZYSmoothCheckBox) findViewById(R.id.zhifubao_checkBox);
        alipayHuabeiCheckBox = (ZYSmoothCheckBox) findViewById(R.id.alipay_huabei_checkBox);
        alipayHuabeiRecy = (RecyclerView) findViewById(R.id.alipay_huabei_recy);
        alipayHuabeiLayout = (RelativeLayout) findViewById(R.id.rel_alipay_huabei);

        trueMoneyText = (TextView) findViewById(R.id.tvOrderTrueMoney);
        totalMoneyText = (TextView) findViewById(R.id.tvOrderTotalMoney);
        discountMoneyText = (TextView) findViewById(R.id.tvOrderDiscountMoney);
        amountPayableText = (TextView) findViewById(R.id.tvOrderAmountPayableMoney);
        // WeChat is the default choice, so submitPayment has a method selected even if the user
        // taps nothing.
        weixinCheckBox.setChecked(true);
    }

    private void bindListeners() {
        findViewById(R.id.order_pay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeaveDialog();
            }
        });

        // Checking any one of the three methods clears the other two. Only the Huabei box toggles
        // the instalment grid, so the grid shows only while Huabei is chosen.
        weixinCheckBox.setOnCheckedChangeListener(new ZYSmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(ZYSmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    zhifubaoCheckBox.setChecked(false);
                    alipayHuabeiCheckBox.setChecked(false);
                    alipayHuabeiRecy.setVisibility(View.GONE);
                }
            }
        });

        zhifubaoCheckBox.setOnCheckedChangeListener(new ZYSmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(ZYSmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    weixinCheckBox.setChecked(false);
                    alipayHuabeiCheckBox.setChecked(false);
                    alipayHuabeiRecy.setVisibility(View.GONE);
                }
            }
        });

        alipayHuabeiCheckBox.setOnCheckedChangeListener(new ZYSmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(ZYSmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    weixinCheckBox.setChecked(false);
                    zhifubaoCheckBox.setChecked(false);
                    alipayHuabeiRecy.setVisibility(View.VISIBLE);
                } else {
                    alipayHuabeiRecy.setVisibility(View.GONE);
                }
            }
        });

        findViewById(R.id.pay_order_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        // Tapping a whole row toggles its checkbox, and the checked-change listeners above then
        // keep the choices exclusive.
        findViewById(R.id.rel_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!zhifubaoCheckBox.isChecked()) {
                    zhifubaoCheckBox.setChecked(true);
                } else {
                    zhifubaoCheckBox.setChecked(false);
                }
            }
        });
        findViewById(R.id.rel_wechatpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!weixinCheckBox.isChecked()) {
                    weixinCheckBox.setChecked(true);
                } else {
                    weixinCheckBox.setChecked(false);
                }
            }
        });
        findViewById(R.id.rel_alipay_huabei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!alipayHuabeiCheckBox.isChecked()) {
                    alipayHuabeiCheckBox.setChecked(true);
                } else {
                    alipayHuabeiCheckBox.setChecked(false);
                }
            }
        });
    }

    private void fillPriceTexts() {
        // The amount payable appears twice, once as the raw string and once through money_format,
        // alongside the discount and the total.
        trueMoneyText.setText(cash);
        discountMoneyText.setText(String.format(getString(R.string.money_format), discountCash));
        totalMoneyText.setText(String.format(getString(R.string.money_format), totalCash));
        amountPayableText.setText(String.format(getString(R.string.money_format), cash));
    }

    private void submitPayment() {
        // The network check comes first, so nothing is saved or requested while offline.
        if (!CommonUtils.isNetworkConnected(this)) {
            Toast.makeText(this, "暂无网络，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The order id is saved before the method is checked, so it is stored even when no method
        // is chosen or the app is missing.
        AppPrefs2.putString("zhifu_orderid", orderId);
        // The checks run in a fixed order: Alipay, then WeChat, then Huabei. Each one builds a
        // fresh presenter before calling requestPay.
        if (zhifubaoCheckBox.isChecked()) {
            if (isAlipayInstalled(this)) {
                presenter = new OrderPayPresenter(this, orderId);
                // 支付方式：5 支付宝，6 微信，7 花呗分期
                presenter.requestPay(paymentTradeRecordId, "5");
            } else {
                Toast.makeText(this, "您还未安装支付宝，安装后即可使用", Toast.LENGTH_SHORT).show();
            }
        } else if (weixinCheckBox.isChecked()) {
            if (isWechatInstalled(this)) {
                presenter = new OrderPayPresenter(this, orderId);
                presenter.requestPay(paymentTradeRecordId, "6");
            } else {
                Toast.makeText(this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
            }
        } else if (alipayHuabeiCheckBox.isChecked()) {
            if (isAlipayInstalled(this)) {
                // Huabei also needs an instalment count picked in the grid; when none is selected,
                // no request is sent.
                if (adapter.getSelectedStage() == null) {
                    ToastUtils.showLayoutToast(this, "请勾选具体花呗分期数");
                    return;
                }
                presenter = new OrderPayPresenter(this, orderId);
                presenter.requestPay(paymentTradeRecordId, "7");
            } else {
                Toast.makeText(this, "您还未安装支付宝，安装后即可使用", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError2(String msg) {
        // An empty or null message is dropped without a toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.showLayoutToast(this, msg);
    }

    @Override
    public void onWarning(String warning) {
        AppPrefs2.startLoginActivity(this, warning, 3);
    }

    @Override
    public void showAliPayInfo(ZYOrderPayAliInfo huaBeiStageBeen) {

    }

    @Override
    public void showHuaBeiStages(List<ZYOrderAliPayHuaBeiStageBeen> huaBeiStageBeens) {
        // A null list is treated as empty, which keeps the Huabei row visible and clears the
        // placeholder rows.
        if (huaBeiStageBeens == null) {
            huaBeiStageBeens = new ArrayList<>();
        }
        // The whole Huabei row is hidden only when the first plan's isShow is "0". For example,
        // with plans whose first isShow is "1", the row stays visible; with an empty list, it also
        // stays visible.
        if (huaBeiStageBeens.size() > 0 && TextUtils.equals(huaBeiStageBeens.get(0).getIsShow(), "0")) {
            alipayHuabeiLayout.setVisibility(View.GONE);
        } else {
            alipayHuabeiLayout.setVisibility(View.VISIBLE);
        }
        stages.clear();
        stages.addAll(huaBeiStageBeens);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNewPay(final OrderNewPayBeen bean) {
        // A non-empty Alipay body selects Alipay, covering both plain Alipay and Huabei; otherwise
        // the bean is read as WeChat prepay fields.
        if (!TextUtils.isEmpty(bean.getAliPayBody())) {
            // payV2 is called on a new thread so the UI thread is not held while the Alipay screen
            // runs; the result goes back through payHandler so the toast and navigation happen on
            // the main thread.
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderNewPayActivity.this);
                    Map<String, String> result = alipay.payV2(bean.getAliPayBody(), true);
                    Message msg = new Message();
                    msg.what = PAY_RESULT_WHAT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            new Thread(payRunnable).start();
        } else {
            // The API object is created with the bean's app id before the install check, so
            // isWechatInstalled can use its own checks first.
            wxApi = WXAPIFactory.createWXAPI(this, bean.getAppId());
            if (isWechatInstalled(this)) {
                PayReq req = new PayReq();
                req.appId = bean.getAppId();
                req.partnerId = bean.getPartnerId();
                req.prepayId = bean.getPrepayId();
                req.nonceStr = bean.getNonceStr();
                req.timeStamp = bean.getTimeStamp();
                req.packageValue = bean.getPackageValue();
                req.sign = bean.getSign();
                // This fixed tag travels with the request as extData and comes back with WeChat's
                // response, where a callback can match it.
                req.extData = "wx_course_pay";
                wxApi.sendReq(req);
            } else {
                Toast.makeText(this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onNetworkChanged(int status) {
        // -1 表示无网络
        if (status == -1) {
            Toast.makeText(this, "暂无网络，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断是否安装支付宝
     *
     * @param context 上下文
     */
    public static boolean isAlipayInstalled(Context context) {
        // The check asks the package manager whether any activity handles this Alipay URI scheme;
        // a null component means no app can open it.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public boolean isWechatInstalled(Context context) {
        // The WeChat API check is tried first. If it fails or wxApi is still null, every installed
        // package is scanned for the WeChat package name, case-insensitively.
        if (wxApi != null && wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI()) {
            return true;
        }
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 重写返回键，自己弹框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and shows the leave dialog; other keys keep the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLeaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void showLeaveDialog() {
        NiceDialogBuilder.init()
                .setLayoutId(R.layout.ease_im_tip_dialog_layout)
                .setConvertListener(new ViewConvertListener() {

                    @Override
                    protected void convertView(DialogViewHolder holder, final DialogController dialog) {
                        //设置状态栏样式
                        if (ImmersionBar.isSupportStatusBarDarkFont()) {
                            ImmersionBar.with(dialog)
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(true)
                                    .fullScreen(true)
                                    .statusBarColor(R.color.white)
                                    .init();
                        } else {
                            ImmersionBar.with(dialog)
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(true)
                                    .fullScreen(true)
                                    .statusBarColor(R.color.text_gray_3)
                                    .init();
                        }
                        holder.setText(R.id.tv_course_down_dialog_title, "提示");
                        holder.setText(R.id.tv_course_down_dialog_content, "这么好的学习机会，确定离开吗？");
                        holder.setText(R.id.tv_course_down_dialog_cancel, "去意已决");
                        holder.setText(R.id.tv_course_down_dialog_sure, "继续支付");
                        holder.setOnClickListener(R.id.tv_course_down_dialog_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "Leave anyway" calls onBackPressed directly rather than through
                                // onKeyDown, so the back interception above is not hit again and
                                // the dialog does not reopen.
                                onBackPressed();
                            }
                        });
                        holder.setOnClickListener(R.id.tv_course_down_dialog_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // "Keep paying" only closes the dialog, and the screen's state
                                // stays as it was.
                                dialog.dismiss();
                            }
                        });

                    }
                })
                .setDimAmount(0.0F)   //设置背景透明度
                .setOutCancel(true)    //点击边缘坐标能否取消
                .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT) //设置dialog的宽
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT) //设置dialog的高
                .show(getSupportFragmentManager());     //设置dialog的管理器
    }
}
