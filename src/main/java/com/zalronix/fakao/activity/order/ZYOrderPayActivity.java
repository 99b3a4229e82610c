/*
 * Runs the order payment screen. It reads the order id, time and price from the launching intent,
 * loads agreement, coupon and Huabei instalment data through presenters, and lets the user pick
 * WeChat, Alipay or Alipay Huabei. It then passes the server's payment data to the Alipay or
 * WeChat SDK. The activity is the view for every presenter, so their callbacks write into shared
 * fields (currentCash, deductionAmount, youHuiId, dou), and submitPay and the detail dialog read
 * those fields later. Each applied or cleared deduction calls loadPayInfo again, so pay info is
 * requested with the current discount. Alipay results come back on a worker thread and reach the
 * UI through payHandler.
 */
package com.zalronix.fakao.activity.order;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter2.HuaBeiStageAdapter;
import com.zalronix.fakao.adapter2.OrderAgreementAdapter;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.AlipayCouponContract;
import com.zalronix.fakao.contract.CouponContract;
import com.zalronix.fakao.contract.OrderPayContract;
import com.zalronix.fakao.contract.WxPayContract;
import com.zalronix.fakao.contract.WxPayParamsContract;
import com.zalronix.fakao.customview.CustomAlertDialog;
import com.zalronix.fakao.customview.CustomProgressDialog;
import com.zalronix.fakao.customview.ZYSmoothCheckBox;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.OrderAgreementBean;
import com.zalronix.fakao.httpbean.OrderNewPayBeen;
import com.zalronix.fakao.httpbean.PayResult;
import com.zalronix.fakao.httpbean.YouHuiQuanBean;
import com.zalronix.fakao.httpbean.ZYOrderAliPayHuaBeiStageBeen;
import com.zalronix.fakao.httpbean.ZYOrderDaiJinQuan;
import com.zalronix.fakao.httpbean.ZYOrderPayAliInfo;
import com.zalronix.fakao.httpbean.ZYOrderPayWxInfo;
import com.zalronix.fakao.httpbean.ZYWeiXinPayParms;
import com.zalronix.fakao.httpbean.ZYZhiFuBaoYouHui;
import com.zalronix.fakao.presenter.OrderCouponPresenter;
import com.zalronix.fakao.presenter.OrderPayPresenter;
import com.zalronix.fakao.presenter.OrderPresenter2;
import com.zalronix.fakao.presenter.WxPayPresenter;
import com.zalronix.fakao.service.NetBroadcastReceiver;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.KeyboardUtils;
import com.zalronix.fakao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for the coupon, order-pay, WeChat-pay, WeChat-params and Alipay-coupon
 * contracts, and as the network-change listener, so the presenters created here call straight back
 * into this instance.
 */
public class ZYOrderPayActivity extends FragmentActivity implements CouponContract.View2, OrderPayContract.View2, WxPayContract.View2, WxPayParamsContract.View2, AlipayCouponContract.View2, NetBroadcastReceiver.NetChangeListener {
    @BindView(R.id.order_pay__back)
    ImageView backImage;
    @BindView(R.id.pay_order_orderId)
    TextView orderIdText;
    @BindView(R.id.pay_order_orderTime)
    TextView orderTimeText;
    @BindView(R.id.order_payCash)
    TextView payCash;
    @BindView(R.id.youhui_text)
    TextView zHiFuBaoyouhuiText;
    /**
     * The three payment check boxes (this one, weiXinCheckBox and aliPayHuabeiCheckBox) are kept
     * mutually exclusive by listeners set in initViews. submitPay tests them in the order Alipay,
     * WeChat, Huabei.
     */
    @BindView(R.id.zhifubao_checkBox)
    ZYSmoothCheckBox ZhiFuBaoCheckBox;
    @BindView(R.id.weixin_checkBox)
    ZYSmoothCheckBox weiXinCheckBox;
    @BindView(R.id.pay_order_but)
    TextView payOrderBut;
    @BindView(R.id.tvYouHuiQuanTitle)
    TextView tvYouHuiQuanTitle;//优惠券显示TextView
    @BindView(R.id.tvDaiJinQuanTitle)
    TextView tvDaiJinQuanTitle;//代金券显示TextView
    @BindView(R.id.tvYouHuiQuan)
    TextView tvYouHuiQuan;//优惠券显示内容
    @BindView(R.id.tvDaiJinQuan)
    TextView tvDaiJinQuan;//代金券显示内容
    @BindView(R.id.llPreferential)
    LinearLayout llPreferential;//优惠协议
    @BindView(R.id.rlReduced)
    RelativeLayout rlReduced;//减免部分
    @BindView(R.id.etDeductionCash)
    EditText etDeductionCash;//输入减免费用
    @BindView(R.id.tvDeductionCash)
    TextView tvDeductionCash;
    @BindView(R.id.tvUse)
    TextView tvUse;
    @BindView(R.id.ntsAll)
    NestedScrollView ntsAll;//ScrollView
    @BindView(R.id.tvOrderPhone)
    TextView tvOrderPhone;
    @BindView(R.id.rel_alipay_huabei)
    RelativeLayout relAliPayHuaBeiStage;
    /**
     * What-code for the message the Alipay worker thread posts to payHandler. The handler's switch
     * acts only on this value.
     */
    private final static int MSG_PAY_RESULT = 1;
    @BindView(R.id.alipay_huabei_checkBox)
    ZYSmoothCheckBox aliPayHuabeiCheckBox;
    @BindView(R.id.alipay_huabei_recy)
    RecyclerView aliPayHuaBeiRecy;//支付宝花呗分期
    private String orderId;
    private String orderTime;
    /**
     * totalCash keeps the intent's price for the screen's lifetime. currentCash is overwritten by
     * showOrderCoupon with the server's cash, and by each applied deduction as totalCash minus
     * that deduction.
     */
    private String totalCash;//总价
    private String currentCash;//需要支付的价格
    private List<ZYOrderDaiJinQuan.ZYOrderDaiJinQuanBeen> daiJinQuanList;
    /**
     * Public static handle to the live screen as a network-change listener, so it can be reached
     * without an activity reference. It is set in onCreate and cleared in onDestroy.
     */
    public static NetBroadcastReceiver.NetChangeListener instance;
    private CustomProgressDialog loadingDialog;
    private IWXAPI wxApi;
    private OrderPayPresenter aliPayPresenter;//生成支付信息
    private WxPayPresenter wxPayPresenter;//生成微信支付信息
    /**
     * Upper limit for a voucher amount, filled in by showOrderCoupon. The tvUse branch compares
     * input against it, so before that callback any voucher above 0 is refused; for example, "5" >
     * "0" shows the limit toast.
     */
    private String dou = "0";//代金券最大可用额
    /**
     * deductionAmount and youHuiId start at "0" and are sent with every pay-info and payment
     * request. resetDeduction puts both back to "0".
     */
    private String deductionAmount = "0";//减免费用
    private String youHuiId = "0";//优惠券Id
    /**
     * Decides what tvUse and tvCancel do. When true, the typed text is a voucher amount checked
     * locally against dou. When false, it is a coupon code sent to the server through
     * confirmUseDeduction.
     */
    private boolean isDaiJinQuanMode = true;//是否是用代金券模式
    /**
     * Set true by showCoupon, and false when a voucher is applied or showCoupon fails. In coupon
     * mode, tvCancel asks for confirmation only while this is true.
     */
    private boolean isYouHuiQuanApplied = false;//是否已经使用了优惠券
    private OrderCouponPresenter voucherPresenter;//获得优惠券信息
    private OrderPresenter2 agreementPresenter;//获得优惠协议
    @BindView(R.id.rvOrderAgreement)
    RecyclerView rvOrderAgreement;
    private HuaBeiStageAdapter huaBeiAdapter;//花呗分期数Adapter
    /**
     * Backing list handed to huaBeiAdapter. showHuaBeiStages refills it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ZYOrderAliPayHuaBeiStageBeen> huaBeiStages;


    /**
     * 自定义Handler处理接收消息
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // Runs on the main thread for the result of payV2 in showAliPayInfo. The result map is
        // wrapped in PayResult and only its status decides the outcome. On success, orderlogOut is
        // called on the application object and OrderManagerActivity opens with isSuccess set to 1.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // The unchecked cast holds because only showAliPayInfo sends this what-code,
                    // and it always sends the Map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ZYOrderPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        ZYApplicationLike.getInstance().orderlogOut();
                        Intent intent = new Intent(ZYOrderPayActivity.this, OrderManagerActivity.class);
                        intent.putExtra("isSuccess",1);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ZYOrderPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the screen in the application's general and order activity lists; onDestroy
        // removes it from both.
        ZYApplicationLike.getInstance().addActivity(this);
        ZYApplicationLike.getInstance().addOrderActivity(this);
        // Dark status-bar text is requested in both branches. Where dark text is not supported,
        // the bar colour is text_gray_3 instead of white.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.text_gray_3)
                    .fitsSystemWindows(true)
                    .init();
        }
        setContentView(R.layout.activity_order_pay);
        // Binding must follow setContentView and precede initViews, because initViews reads the
        // @BindView fields.
        ButterKnife.bind(this);
        PushAgent.getInstance(this).onAppStart();
        instance = this;
        initViews();
        // INVISIBLE rather than GONE, so the phone line keeps its space in the layout when no
        // mobile number is stored.
        if (TextUtils.isEmpty(AppPrefs2.getMobile())) {
            tvOrderPhone.setVisibility(View.INVISIBLE);
        } else {
            tvOrderPhone.setText("手机号：" + AppPrefs2.getMobile());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        loadingDialog = new CustomProgressDialog(this);
        daiJinQuanList = new ArrayList<>();
        Intent intent = getIntent();
        orderId = intent.getStringExtra("oid");//订单ID
        orderTime = intent.getStringExtra("time");//订单时间
        totalCash = intent.getStringExtra("cash");//费用
        // The screen starts at the full price until showOrderCoupon or a deduction replaces it.
        currentCash = totalCash;
        voucherPresenter = new OrderCouponPresenter(orderId, this);//优惠券
        agreementPresenter = new OrderPresenter2(orderId, this);//优惠协议
        orderIdText.setText("订单号:" + orderId);
        orderTimeText.setText("下单时间:" + orderTime);
        // Requested before the network check, so the agreement request runs even when the screen
        // opens offline.
        agreementPresenter.loadOrderAgreement(orderId);
        // WeChat starts checked, but showOrderCoupon later checks WeChat or Alipay based on
        // getAliPay(), unless the order details screen passed the way chosen there ("payByWeixin").
        weiXinCheckBox.setChecked(true);//默认选择微信支付

        // The WeChat and Alipay listeners react only to becoming checked, clearing the other two.
        // Unchecking a box leaves no way chosen, which submitPay reports with a toast.
        weiXinCheckBox.setOnCheckedChangeListener(new ZYSmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(ZYSmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    ZhiFuBaoCheckBox.setChecked(false);
                    aliPayHuabeiCheckBox.setChecked(false);
                    aliPayHuaBeiRecy.setVisibility(View.GONE);
                }
            }
        });
        ZhiFuBaoCheckBox.setOnCheckedChangeListener(new ZYSmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(ZYSmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    weiXinCheckBox.setChecked(false);
                    aliPayHuabeiCheckBox.setChecked(false);
                    aliPayHuaBeiRecy.setVisibility(View.GONE);
                }
            }
        });

        // Huabei also drives the stage grid: it is shown while checked and hidden when unchecked,
        // including when the other two listeners clear this box.
        aliPayHuabeiCheckBox.setOnCheckedChangeListener(new ZYSmoothCheckBox.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(ZYSmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked) {
                    weiXinCheckBox.setChecked(false);
                    ZhiFuBaoCheckBox.setChecked(false);
                    aliPayHuaBeiRecy.setVisibility(View.VISIBLE);
                } else {
                    aliPayHuaBeiRecy.setVisibility(View.GONE);
                }
            }
        });
        // The default of true means a missing extra keeps WeChat; only an explicit false switches
        // to Alipay. This runs after the listeners are set, so the Alipay listener unchecks
        // WeChat.
        if (!intent.getBooleanExtra("payByWeixin", true)) {
            ZhiFuBaoCheckBox.setChecked(true);
        }

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When offline, setup stops here. The coupon refresh, the input listeners, the Huabei list
        // and the first loadPayInfo are all skipped. huaBeiAdapter then stays null, and submitPay
        // asks the user to go back and retry if the Huabei box is checked.
        if (!CommonUtils.isNetworkConnected(ZYOrderPayActivity.this)) {
            Toast.makeText(this, R.string.play_no_connect, Toast.LENGTH_SHORT).show();
            return;
        }
        voucherPresenter.refreshCoupon();
        // Returning false lets the EditText still handle the touch. The scroll by rlReduced's
        // height runs 300 ms later, after the touch has been processed.
        etDeductionCash.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                new android.os.Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ntsAll.scrollBy(0, rlReduced.getHeight());
                    }
                }, 300);
                return false;
            }
        });

        //根据输入内容调整使用按钮的透明度

        etDeductionCash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // tvUse is only dimmed to 0.6 alpha while the field is empty; it stays clickable,
                // and the tvUse branch ignores empty input.
                if (TextUtils.isEmpty(etDeductionCash.getText().toString())) {
                    tvUse.setAlpha(0.6f);
                } else {
                    tvUse.setAlpha(1f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //花呗默认初始化
        huaBeiStages = new ArrayList<>();
        // Three blank stage items fill the two-column grid until showHuaBeiStages replaces them
        // with the server's stages.
        huaBeiStages.add(new ZYOrderAliPayHuaBeiStageBeen());
        huaBeiStages.add(new ZYOrderAliPayHuaBeiStageBeen());
        huaBeiStages.add(new ZYOrderAliPayHuaBeiStageBeen());
        // The cast relies on huaBeiStages having been created as an ArrayList just above.
        huaBeiAdapter = new HuaBeiStageAdapter(this, (ArrayList<ZYOrderAliPayHuaBeiStageBeen>) huaBeiStages, R.layout.order_alipay_huabei_recy_item);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        aliPayHuaBeiRecy.setLayoutManager(layoutManager);
        aliPayHuaBeiRecy.setAdapter(huaBeiAdapter);
        //初始化支付信息
        loadPayInfo();
    }

    //加载支付信息
    private void loadPayInfo() {
        // A new presenter is built on each call, and the request carries the current
        // deductionAmount and youHuiId, so pay info follows the latest applied deduction.
        aliPayPresenter = new OrderPayPresenter(this, orderId);
        aliPayPresenter.getPayInfo(orderId, deductionAmount, youHuiId);
    }


    @OnClick({R.id.pay_order_but, R.id.tvDaiJinQuanTitle, R.id.tvYouHuiQuanTitle, R.id.tvCancel, R.id.tvUse, R.id.rel_alipay
            , R.id.rel_alipay_huabei, R.id.rel_wechatpay, R.id.tvPayCashDetail})
    public void onClick(View v) {
        // The three payment rows toggle their own check box, and the listeners from initViews keep
        // the choice exclusive.
        switch (v.getId()) {
            case R.id.tvPayCashDetail:
                showOrderDetailDialog();//展示支付详情弹窗
                break;
            case R.id.rel_alipay_huabei:
                if (!aliPayHuabeiCheckBox.isChecked()) {
                    aliPayHuabeiCheckBox.setChecked(true);
                } else {
                    aliPayHuabeiCheckBox.setChecked(false);
                }
                break;
            case R.id.rel_alipay:
                if (!ZhiFuBaoCheckBox.isChecked()) {
                    ZhiFuBaoCheckBox.setChecked(true);
                } else {
                    ZhiFuBaoCheckBox.setChecked(false);
                }
                break;
            case R.id.rel_wechatpay:
                if (!weiXinCheckBox.isChecked()) {
                    weiXinCheckBox.setChecked(true);
                } else {
                    weiXinCheckBox.setChecked(false);
                }
                break;
            case R.id.pay_order_but://提交支付
                submitPay();
                break;
            case R.id.tvDaiJinQuanTitle://切换为代金券模式
                isDaiJinQuanMode = true;
                tvYouHuiQuan.setVisibility(View.GONE);
                tvDaiJinQuan.setVisibility(View.VISIBLE);
                // Voucher mode switches the field to a phone keypad for amounts, and coupon mode
                // switches back to text input for codes.
                etDeductionCash.setInputType(InputType.TYPE_CLASS_PHONE);
                tvDaiJinQuanTitle.setBackgroundColor(getResources().getColor(R.color.white));
                tvYouHuiQuanTitle.setBackgroundResource(R.drawable.order_pay_right_bg);
                break;
            case R.id.tvYouHuiQuanTitle://切换为优惠券模式
                isDaiJinQuanMode = false;
                tvDaiJinQuan.setVisibility(View.GONE);
                tvYouHuiQuan.setVisibility(View.VISIBLE);
                etDeductionCash.setInputType(InputType.TYPE_CLASS_TEXT);
                tvYouHuiQuanTitle.setBackgroundColor(getResources().getColor(R.color.white));
                tvDaiJinQuanTitle.setBackgroundResource(R.drawable.order_pay_left_bg);
                break;
            case R.id.tvCancel://取消使用优惠券
                // In voucher mode, cancel always resets. In coupon mode, it does nothing while the
                // field is empty. With text, it asks first only if a coupon was applied, and
                // otherwise resets at once.
                if (isDaiJinQuanMode) {
                    resetDeduction();
                } else {
                    if (!TextUtils.isEmpty(etDeductionCash.getText().toString().trim()))
                        if (isYouHuiQuanApplied) {
                            confirmCancelDeduction();
                        } else {
                            resetDeduction();
                        }
                }
                break;
            case R.id.tvUse://使用优惠券/代金券
                KeyboardUtils.hideSoftInput(ZYOrderPayActivity.this);
                // Voucher example: with dou "20", input "30" is refused. Input "15" sets
                // deductionAmount to 15 and currentCash to totalCash minus 15, then reloads pay
                // info. A non-numeric input or dou lands in the catch as a format error. youHuiId
                // is set to "0" before the limit check, so it is cleared even when the amount is
                // refused.
                String cashInput = etDeductionCash.getText().toString().trim();
                if (!TextUtils.isEmpty(cashInput)) {
                    try {
                        if (isDaiJinQuanMode) {
                            youHuiId = "0";//选择代金券之后youHuiId一直为0
                            if (Double.parseDouble(cashInput) > Double.parseDouble(dou)) {
                                ToastUtils.showToast(getApplicationContext(), "代金券超过使用的最大限制");
                                return;
                            }
                            isYouHuiQuanApplied = false;
                            deductionAmount = cashInput;//减免费用
                            tvDeductionCash.setText(deductionAmount);
                            currentCash = CommonUtils.subtractDecimal(totalCash, cashInput);//实际花费
                            payCash.setText(String.format(getString(R.string.money_format), currentCash));
                            loadPayInfo();//刷新支付信息
                        } else {
                            // Coupon mode hands the code to the server: confirmUseDeduction sends
                            // it, and showCoupon applies the reply.
                            confirmUseDeduction();
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(getApplicationContext(), "输入的格式不正确");
                    }
                }
                break;
            default:
                break;
        }
    }


    //重置所有使用优惠券或代金券情况
    private void resetDeduction() {
        deductionAmount = "0";//减免费用
        youHuiId = "0";
        currentCash = totalCash;
        etDeductionCash.setText("");
        KeyboardUtils.hideSoftInput(ZYOrderPayActivity.this);
        tvDeductionCash.setText("0");
        payCash.setText(String.format(getString(R.string.money_format), currentCash));//currentCash,刷新支付价格
        loadPayInfo();
    }


    //提交支付
    private void submitPay() {
        if (CommonUtils.isNetworkConnected(this)) {
            AppPrefs2.putString("zhifu_orderid", orderId);
            if (ZhiFuBaoCheckBox.isChecked()) {
                if (isAlipayInstalled(this)) {
                    aliPayPresenter = new OrderPayPresenter(this, orderId);
                    aliPayPresenter.requestAliPay(deductionAmount, youHuiId, "0", "0");
                } else {
                    Toast.makeText(this, "您还未安装支付宝，安装后即可使用", Toast.LENGTH_SHORT).show();
                }
            } else if (weiXinCheckBox.isChecked()) {
                if (isWeixinInstalled(this)) {
                    if (!TextUtils.isEmpty(orderId)) {
                        wxPayPresenter = new WxPayPresenter(this, orderId);
                        wxPayPresenter.requestWxPay(deductionAmount, youHuiId);
                    }
                } else {
                    Toast.makeText(this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
                }
            } else if (aliPayHuabeiCheckBox.isChecked()) {
                if (isAlipayInstalled(this)) {
                    if (huaBeiAdapter == null) {
                        ToastUtils.showLayoutToast(getApplicationContext(), "请返回重试");
                        return;
                    }
                    if (huaBeiAdapter.getSelectedStage() == null) {
                        ToastUtils.showLayoutToast(getApplicationContext(), "请勾选具体花呗分期数");
                        return;
                    }
                    aliPayPresenter = new OrderPayPresenter(this, orderId);
                    aliPayPresenter.requestAliPay(deductionAmount, youHuiId, "1", huaBeiAdapter.getSelectedStage().getQiShu());
                } else {
                    Toast.makeText(this, "您还未安装支付宝，安装后即可使用", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(this, "暂无网络，请稍后重试", Toast.LENGTH_SHORT).show();
    }

    //显示订单详情弹窗
    private void showOrderDetailDialog() {
        // Builds a bottom dialog from the fields as they are when it opens. It shows total,
        // deduction and amount due. The Huabei fee row is made visible only with Huabei checked
        // and a stage selected, and is hidden when Huabei is unchecked.
        NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_order_detail)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, final DialogController dialog) {
                        holder.setText(R.id.tvPayCash, String.format(getString(R.string.money_format), currentCash));//实际支付费用
                        holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setOnClickListener(R.id.tvPayCashDetail, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        holder.setText(R.id.tvOrderAllPrice, String.format(getString(R.string.money_format), totalCash));//总价
                        holder.setText(R.id.tvReducedPrice, String.format(getString(R.string.money_format), deductionAmount));//减免费用
                        if (aliPayHuabeiCheckBox.isChecked()) {
                            if (huaBeiAdapter != null) {
                                if (huaBeiAdapter.getSelectedStage() != null) {
                                    holder.getView(R.id.rlHuaBeiStage).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tvHuaBeiStage, String.format(getString(R.string.money_format), huaBeiAdapter.getSelectedStage().getZongShouXuFei()));//花呗手续费
                                }
                            } else {
                                ToastUtils.showLayoutToast(getApplicationContext(), "请返回重试");
                            }
                        } else {
                            holder.getView(R.id.rlHuaBeiStage).setVisibility(View.GONE);
                        }
                        holder.setText(R.id.tvOrderCash, String.format(getString(R.string.money_format), currentCash));//实付金额
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    //确认使用优惠券
    private void confirmUseDeduction() {
        // The field is read again when the user confirms, not when the dialog opens, and the text
        // is passed to loadCoupon. Cancelling changes nothing.
        new CustomAlertDialog(this).builder().setMsg("确定使用该优惠吗？？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String cashInput = etDeductionCash.getText().toString().trim();
                        voucherPresenter.loadCoupon(cashInput);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show(true);
    }

    //确认取消使用优惠券
    private void confirmCancelDeduction() {
        // Only confirming resets the deduction; cancelling keeps the applied coupon and price.
        new CustomAlertDialog(this).builder()
                .setMsg("确定取消使用该优惠吗？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resetDeduction();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show(true);
    }


    @Override
    public void showCoupon(YouHuiQuanBean coupon) {
        try {
            isYouHuiQuanApplied = true;
            youHuiId = coupon.getResultData().getTableId();//优惠券ID
            deductionAmount = coupon.getResultData().getBlanace() + "";//抵扣费用
            currentCash = CommonUtils.subtractDecimal(totalCash, coupon.getResultData().getBlanace() + "");//实际花费
            payCash.setText(String.format(getString(R.string.money_format), currentCash));
            tvDeductionCash.setText(deductionAmount);
            loadPayInfo();
        } catch (Exception e) {
            isYouHuiQuanApplied = false;
        }
    }

    @Override
    public void showNewPay(OrderNewPayBeen been) {

    }

    @Override
    public void showAliPayInfo(ZYOrderPayAliInfo aliInfo) {
        // The server sends the Alipay order string Base64-encoded, and an empty decoded string
        // skips payment with no message. payV2 blocks until the Alipay flow ends, so it runs on a
        // new thread and its result map returns through payHandler.
        final String orderInfo = decodeBase64(aliInfo.getData().getOrderString());
        if (!orderInfo.equals("")) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ZYOrderPayActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = MSG_PAY_RESULT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void showHuaBeiStages(List<ZYOrderAliPayHuaBeiStageBeen> stageBeenList) {
        if (stageBeenList == null) {
            stageBeenList = new ArrayList<>();
        }
        if (stageBeenList.size() > 0 && TextUtils.equals(stageBeenList.get(0).getIsShow(), "0")) {
            relAliPayHuaBeiStage.setVisibility(View.GONE);
        } else {
            relAliPayHuaBeiStage.setVisibility(View.VISIBLE);
        }
        // The list is not set up when the screen opened offline.
        if (huaBeiAdapter == null) {
            return;
        }
        huaBeiStages.clear();
        huaBeiStages.addAll(stageBeenList);
        huaBeiAdapter.notifyDataSetChanged();
    }


    @Override
    public void showAlipayCoupon(ZYZhiFuBaoYouHui zhiFuBaoYouHui) {

    }

    @Override
    public void showAlipayCouponResult(ZYZhiFuBaoYouHui zhiFuBaoYouHui) {

    }


    @Override
    public void showOrderAgreement(OrderAgreementBean orderAgreement) {
        // Does nothing for an empty agreement list. Otherwise it lists the agreements, and the
        // first item's getIsOpenYouHui alone decides whether the discount section is shown, with 1
        // showing it.
        if (CommonUtils.isCollectionNotEmpty(orderAgreement.getResultData().getDataList())) {
            OrderAgreementAdapter adapter = new OrderAgreementAdapter(this, orderAgreement.getResultData().getDataList(), R.layout.item_order_agreement);
            rvOrderAgreement.setLayoutManager(new LinearLayoutManager(this));
            rvOrderAgreement.setAdapter(adapter);
            if (orderAgreement.getResultData().getDataList().get(0).getIsOpenYouHui() == 1) {//显示优惠协议模块，不显示为隐藏
                llPreferential.setVisibility(View.VISIBLE);
            } else {
                llPreferential.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.showSafely();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hide();
    }

    @Override
    public void showWxPayInfo(ZYOrderPayWxInfo wxInfo) {
        wxApi = WXAPIFactory.createWXAPI(ZYOrderPayActivity.this, wxInfo.getResultData().getAppid());
        if (isWeixinInstalled(this)) {
            PayReq req = new PayReq();
            req.appId = wxInfo.getResultData().getAppid();//appID
            req.partnerId = wxInfo.getResultData().getPartnerid();//商户id
            req.prepayId = wxInfo.getResultData().getPrepayid();//预支付码
            req.nonceStr = wxInfo.getResultData().getNonceStr();//随机字符串
            req.timeStamp = wxInfo.getResultData().getTimeStamp();//时间戳
            req.packageValue = wxInfo.getResultData().getPackageValue();//包名
            req.sign = wxInfo.getResultData().getSign();//签名
            req.extData = "wx_course_pay"; // optional
            wxApi.sendReq(req);
        } else {
            Toast.makeText(this, "您还未安装微信，下载后即可使用", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showError(String error) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (TextUtils.isEmpty(error)) return;
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrderCoupon(ZYOrderDaiJinQuan daiJinQuan) {
        currentCash = daiJinQuan.getCash();//实际花费
        payCash.setText("￥" + daiJinQuan.getCash());
        dou = daiJinQuan.getDou();
        String str = String.format(getResources().getString(R.string.order_account_voucher), daiJinQuan.getDouSum(), dou);
        tvDaiJinQuan.setText(str);
        //显示信息
        if (getIntent().hasExtra("payByWeixin")) {
            return; // the way chosen on the order details screen stays
        }
        if (daiJinQuan.getAliPay() != null) {
            if (daiJinQuan.getAliPay().equals("1")) {
                weiXinCheckBox.setChecked(true);
            } else {
                ZhiFuBaoCheckBox.setChecked(true);
            }
        } else {
            ZhiFuBaoCheckBox.setChecked(true);
        }


    }

    public void onWarning(String warning) {
        // Passes the warning text and 3 unchanged to AppPrefs2.startLoginActivity.
        AppPrefs2.startLoginActivity(ZYOrderPayActivity.this, warning, 3);
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void onNetworkChanged(int state) {
        // -1 表示无网络
        if (state == -1) {
            Toast.makeText(this, "暂无网络，请稍后重试", Toast
                    .LENGTH_SHORT).show();
        } else {
            voucherPresenter.refreshCoupon();
        }
    }

    //检测支付宝安装情况
    public static boolean isAlipayInstalled(Context context) {
        // Returns true when any installed activity resolves this URI with ACTION_VIEW. It is
        // static and needs only a Context.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    //检测微信安装情况
    public boolean isWeixinInstalled(Context context) {
        // Uses the SDK check when wxApi exists, which is only after showWxPayInfo. Before that, or
        // when the SDK check fails, it scans the installed packages for the WeChat package name,
        // ignoring case.
        if (wxApi != null && wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI()) {
            return true;
        }
        final PackageManager packageManager = context.getPackageManager();
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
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
     * Base64解码字符串
     *
     * @param str
     * @return
     */
    public static String decodeBase64(String str) {
        // Returns an empty string for null or empty input. Otherwise it decodes with
        // Base64.DEFAULT and builds the String with the platform default charset. Malformed input
        // makes Base64.decode throw IllegalArgumentException, which is not caught here.
        String image = "";
        if (!TextUtils.isEmpty(str)) {
            byte[] bytes = str.getBytes();
            image = new String(Base64.decode(bytes, Base64.DEFAULT));
        }
        return image;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called in pairs so Umeng can time this page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static listener and removes the screen from both application lists added in
        // onCreate, before the super call.
        if (instance != null) {
            instance = null;
        }
        ZYApplicationLike.getInstance().removeActivity(this);
        ZYApplicationLike.getInstance().removeOrderActivity(this);
        super.onDestroy();
    }

    @Override
    public void showWxPayParams(ZYWeiXinPayParms zyWeiXinPayParms) {

    }
}
