/*
 * Shows the details of one invoice request and lets the user act on it. Values first arrive as
 * intent extras in loadArguments and are drawn by onDismiss2; initViews then asks
 * InvoiceElecPresenter for data by order ids, and showInvoiceElecHistory overwrites the same
 * fields from the matching record and calls onDismiss2 again. For statuses "20" and "21",
 * onDismiss2 also asks InvoiceOrderPresenter for the invoice result, and showInvoiceElecResult
 * saves it and updates status, images and request number. Clicks go back, open courier details or
 * the image viewer, toggle the company rows, or reopen a rejected request for editing. The screen
 * registers with EventBus in initViews, unregisters in onDestroy, and closes on any InvoiceEvent.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.httpbean.ZYInvoiceElecBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecResultBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessResultBean;
import com.zalronix.fakao.httpbean.event.InvoiceEvent;
import com.zalronix.fakao.presenter.InvoiceElecPresenter;
import com.zalronix.fakao.presenter.InvoiceOrderPresenter;
import com.zalronix.fakao.contract.InvoiceElecContract;
import com.zalronix.fakao.contract.InvoiceElecHistoryContract;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子发票信息页面
 */
public class ZYInvoiceElecDetailsActivity extends BaseActivity implements InvoiceElecContract.View2, InvoiceElecHistoryContract.View2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tvInvoiceState)
    TextView tvInvoiceState;

    @BindView(R.id.tv_invoice_details_top_msg)
    TextView tvTopMsg;

    @BindView(R.id.llLook)
    LinearLayout llLook;

    @BindView(R.id.tvInvoiceType)
    TextView tvInvoiceType;

    @BindView(R.id.tvOrderList)
    TextView tvOrderList;

    @BindView(R.id.tv_invoice_email)
    TextView tvEmail;

    @BindView(R.id.tv_invoice_info)
    TextView tvInfo;

    @BindView(R.id.tv_invoice_money)
    TextView tvMoney;

    @BindView(R.id.tvInvoiceLookMsg)
    TextView tvInvoiceLookMsg;

    @BindView(R.id.tvInvoiceLookMsgTitle)
    TextView tvInvoiceLookMsgTitle;

    @BindView(R.id.tv_invoice_time)
    TextView tvTime;

    @BindView(R.id.tv_invoice_taitou)
    TextView tvTaitou;

    @BindView(R.id.tvInvoiceRejectedCause)
    TextView tvInvoiceRejectedCause;

    @BindView(R.id.tvAlterInfo)
    TextView tvAlterInfo;

    @BindView(R.id.viewLine)
    View viewLine;

    @BindView(R.id.tv_invoice_shuihao)
    TextView tvShuihao;

    @BindView(R.id.llShuiHao)
    LinearLayout tvShuiHaoM;

    @BindView(R.id.tv_invoice_company_address)
    TextView tvInvoiceCompanyAddress;

    @BindView(R.id.llCompanyAddress)
    LinearLayout tvInvoiceCompanyAddressM;

    @BindView(R.id.tv_invoice_band)
    TextView tvInvoiceBand;

    @BindView(R.id.llBankName)
    LinearLayout tvInvoiceBandM;

    @BindView(R.id.tv_invoice_band_account)
    TextView tvInvoiceBandAccount;

    @BindView(R.id.llBankNum)
    LinearLayout tvInvoiceBandAccountM;

    @BindView(R.id.tv_invoice_mobile)
    TextView tvInvoiceMobile;

    @BindView(R.id.llPhone)
    LinearLayout tvInvoiceMobileM;

    @BindView(R.id.llAnItem)
    LinearLayout llAnItem;

    @BindView(R.id.tvAn)
    TextView tvAn;

    /**
     * Created in initViews, after the first onDismiss2 call, and used only for the order-id
     * request.
     */
    private InvoiceElecPresenter orderListPresenter;

    /**
     * Created lazily by onDismiss2 or showInvoiceElecResult, whichever needs it first, so both the
     * result query and the save share one instance.
     */
    private InvoiceOrderPresenter invoiceQueryPresenter;

    /**
     * Every string field below is first set from extras and may later be replaced wholesale by
     * showInvoiceElecHistory. If the extras bundle is null they stay null until then, which
     * TextUtils checks treat as empty.
     */
    private String invoiceType;
    private String invoiceObject;
    private String price;
    private String createDate;

    private String title;
    private String status;
    private String invoiceTypeId;
    private String email;
    private String taxId;

    /**
     * Invoice image entries passed to the image viewer. They can be replaced by the history
     * response or extended by showInvoiceElecResult.
     */
    private List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen> invoiceImages;
    /**
     * Voucher image entries. They are sent to the image viewer alongside invoiceImages, and
     * hasInvoiceImages counts either list.
     */
    private List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoPingZhengImgUrlBeen> voucherImages;

    private String orderId;
    private String invoiceId;
    private String expressCompany;
    private String expressNumber;
    private String tableId;
    private String identity;
    private String companyAddress;
    private String bankName;
    private String bankAccount;
    private String phone;

    /**
     * Number shown in red in the "共N张发票" line. It stays "" until loadArguments or
     * showInvoiceElecHistory finds a non-empty list.
     */
    private String imageCount = "";

    /**
     * Filled only by showInvoiceElecHistory. It is shown for rejected requests and forwarded when
     * the request is edited.
     */
    private String rejectReason = "";
    /**
     * Filled only by showInvoiceElecHistory, and only when the status before that update is not
     * "4". The first render from extras therefore never shows the top message.
     */
    private String tipContent = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_elec_detail;
    }

    @Override
    public void initViews() {
        // Must be matched by the unregister in onDestroy. Otherwise the bus keeps a reference to
        // the finished activity.
        EventBus.getDefault().register(this);

        loadArguments(getIntent().getExtras());

        // Draws the extras straight away, so the screen has content before any network reply. This
        // call may also start the status "20"/"21" result query.
        onDismiss2();

        orderListPresenter = new InvoiceElecPresenter(this);
        // The id string passed on always begins with a comma. For example, "123" is sent as
        // ",123", while ",123" is sent unchanged. With no order id, no request is made at all.
        if (!TextUtils.isEmpty(orderId)) {
            if (orderId.startsWith(",")) {
                orderListPresenter.loadByOrderIds(orderId);
            } else {
                orderListPresenter.loadByOrderIds("," + orderId);
            }
        }
    }

    /**
     * Copies every extra into the fields, using "" for a missing string. The image lists are read
     * as Serializable and may be null.
     */
    private void loadArguments(Bundle arguments) {
        if (arguments == null) {
            return;
        }
        invoiceType = arguments.getString("invoice_detail_type", "");
        invoiceObject = arguments.getString("invoice_detail_object", "");
        price = arguments.getString("invoice_detail_price", "");
        createDate = arguments.getString("invoice_detail_data", "");
        title = arguments.getString("invoice_detail_taitou", "");
        status = arguments.getString("invoice_detail_status", "");
        invoiceTypeId = arguments.getString("invoice_detail_type_id", "");
        email = arguments.getString("invoice_detail_email", "");
        taxId = arguments.getString("invoice_detail_shuihao", "");
        invoiceImages = (List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen>) arguments.getSerializable("invoice_detail_img");
        voucherImages = (List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoPingZhengImgUrlBeen>) arguments.getSerializable("invoice_detail_img_pingzheng");
        orderId = arguments.getString("invoice_detail_order_id", "");
        invoiceId = arguments.getString("invoice_detail_id", "");
        expressCompany = arguments.getString("invoice_detail_kuaidis", "");
        expressNumber = arguments.getString("invoice_detail_kuaidi_danhao", "");
        tableId = arguments.getString("invoice_detail_table_id", "");
        identity = arguments.getString("invoice_detail_identity", "");
        bankAccount = arguments.getString("invoice_detail_band_account", "");
        companyAddress = arguments.getString("invoice_detail_company_address", "");
        bankName = arguments.getString("invoice_detail_band", "");
        phone = arguments.getString("invoice_detail_mobile", "");

        // Invoice images take priority for the count. For example, 3 invoice entries give "3"
        // whatever the voucher list holds, and the voucher count is used only when the invoice
        // list is null or empty.
        if (CommonUtils.isCollectionNotEmpty(invoiceImages)) {
            imageCount = "" + invoiceImages.size();
        } else if (CommonUtils.isCollectionNotEmpty(voucherImages)) {
            imageCount = "" + voucherImages.size();
        }
    }

    /**
     * Renders every field from the current state. It runs once with extras and again after the
     * history response, so each view must be set on both paths, not only shown.
     */
    private void onDismiss2() {
        // "2" hides the five company rows (tax id, address, bank, account, phone). "1" and any
        // other value, including empty, show them.
        if (TextUtils.equals(invoiceObject, "1")) {
            tvShuiHaoM.setVisibility(View.VISIBLE);
            tvInvoiceCompanyAddressM.setVisibility(View.VISIBLE);
            tvInvoiceBandAccountM.setVisibility(View.VISIBLE);
            tvInvoiceBandM.setVisibility(View.VISIBLE);
            tvInvoiceMobileM.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(invoiceObject, "2")) {
            tvShuiHaoM.setVisibility(View.GONE);
            tvInvoiceCompanyAddressM.setVisibility(View.GONE);
            tvInvoiceBandAccountM.setVisibility(View.GONE);
            tvInvoiceBandM.setVisibility(View.GONE);
            tvInvoiceMobileM.setVisibility(View.GONE);
        } else {
            tvShuiHaoM.setVisibility(View.VISIBLE);
            tvInvoiceCompanyAddressM.setVisibility(View.VISIBLE);
            tvInvoiceBandAccountM.setVisibility(View.VISIBLE);
            tvInvoiceBandM.setVisibility(View.VISIBLE);
            tvInvoiceMobileM.setVisibility(View.VISIBLE);
        }
        // Each text field falls back to "--" when its value is null or empty.
        if (!TextUtils.isEmpty(orderId)) {
            tvOrderList.setText(orderId);
        } else {
            tvOrderList.setText("--");
        }
        if (!TextUtils.isEmpty(email)) {
            tvEmail.setText(email);
        } else {
            tvEmail.setText("--");
        }
        if (!TextUtils.isEmpty(price)) {
            tvMoney.setText(price);
        } else {
            tvMoney.setText("--");
        }
        if (!TextUtils.isEmpty(createDate)) {
            tvTime.setText(createDate);
        } else {
            tvTime.setText("--");
        }
        if (!TextUtils.isEmpty(title)) {
            tvTaitou.setText(title);
        } else {
            tvTaitou.setText("--");
        }
        if (!TextUtils.isEmpty(taxId)) {
            tvShuihao.setText(taxId);
        } else {
            tvShuihao.setText("--");
        }
        if (!TextUtils.isEmpty(companyAddress)) {
            tvInvoiceCompanyAddress.setText(companyAddress);
        } else {
            tvInvoiceCompanyAddress.setText("--");
        }
        if (!TextUtils.isEmpty(bankName)) {
            tvInvoiceBand.setText(bankName);
        } else {
            tvInvoiceBand.setText("--");
        }
        if (!TextUtils.isEmpty(bankAccount)) {
            tvInvoiceBandAccount.setText(bankAccount);
        } else {
            tvInvoiceBandAccount.setText("--");
        }
        if (!TextUtils.isEmpty(phone)) {
            tvInvoiceMobile.setText(phone);
        } else {
            tvInvoiceMobile.setText("--");
        }

        // Only statuses outside "2", "5", "6" and "7" can reach the result query, and within those
        // only "20" and "21" trigger it.
        if (!(TextUtils.equals(status, "2") || TextUtils.equals(status, "5") || TextUtils.equals(status, "6") || TextUtils.equals(status, "7"))) {
            if (TextUtils.equals(status, "20") || TextUtils.equals(status, "21")) {
                // The query needs both the request number and identity. Without them the method
                // returns here, so the type label, state label and money colouring below keep
                // whatever they showed before.
                if (!TextUtils.isEmpty(invoiceId) && !TextUtils.isEmpty(identity)) {
                    if (invoiceQueryPresenter == null) {
                        invoiceQueryPresenter = new InvoiceOrderPresenter(this);
                    }
                    // The bean's string form is what the presenter receives as the query payload.
                    ZYInvoiceElecSuccessBean zyInvoiceElecSuccessBean = new ZYInvoiceElecSuccessBean();
                    zyInvoiceElecSuccessBean.setIdentity(identity);
                    zyInvoiceElecSuccessBean.setFpqqlsh(invoiceId);
                    invoiceQueryPresenter.queryInvoiceResult(zyInvoiceElecSuccessBean.toString());
                } else {
                    return;
                }
            }
        }

        // Type ids "5" and "3" show a courier-info prompt and hide its title. Other ids show the
        // image count.
        if (TextUtils.equals(invoiceTypeId, "5") || TextUtils.equals(invoiceTypeId, "3")) {
            tvInvoiceLookMsg.setText("查看发票快递信息");
            tvInvoiceLookMsgTitle.setVisibility(View.GONE);
        } else {
            // Colours only the count digits, which start at index 1 after "共". For example,
            // imageCount "12" gives "共12张发票" with the span over indices 1 to 3.
            SpannableString spannableString = new SpannableString("共" + imageCount + "张发票");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                    1,
                    imageCount.length() + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvInvoiceLookMsg.setText(spannableString);
            tvInvoiceLookMsgTitle.setVisibility(View.VISIBLE);
        }

        // The message is only ever shown here, never hidden. Hiding happens for status "4" below
        // and in showInvoiceElecResult.
        if (!TextUtils.isEmpty(tipContent)) {
            tvTopMsg.setVisibility(View.VISIBLE);
            tvTopMsg.setText(tipContent);
        }

        // Maps the status to its label and decides whether the "look" row is shown. Statuses not
        // listed, such as "20", fall back to the same pending label as "1".
        if (TextUtils.equals(status, "1")) {
            tvInvoiceState.setText("待开票");
            llLook.setVisibility(View.GONE);
        } else if (TextUtils.equals(status, "2")) {
            llLook.setVisibility(View.VISIBLE);
            tvInvoiceState.setText("已开票");
            // For an issued company invoice, the toggle row appears and expandInfo starts the
            // company rows hidden, with the expand prompt.
            if (TextUtils.equals(invoiceObject, "1")) {
                llAnItem.setVisibility(View.VISIBLE);
                expandInfo();
            }
        } else if (TextUtils.equals(status, "5")) {
            llLook.setVisibility(View.VISIBLE);
            tvInvoiceState.setText("已退票");
        } else if (TextUtils.equals(status, "7")) {
            llLook.setVisibility(View.VISIBLE);
            tvInvoiceState.setText("已退票");
        } else if (TextUtils.equals(status, "6")) {
            llLook.setVisibility(View.VISIBLE);
            tvInvoiceState.setText("部分冲红");
        } else if (TextUtils.equals(status, "4")) {
            llLook.setVisibility(View.VISIBLE);
            tvInvoiceState.setText("被驳回");
            tvTopMsg.setVisibility(View.GONE);
            llLook.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(rejectReason)) {
                tvInvoiceRejectedCause.setVisibility(View.VISIBLE);
                tvInvoiceRejectedCause.setText(rejectReason);
            }
            viewLine.setVisibility(View.VISIBLE);
            tvAlterInfo.setVisibility(View.VISIBLE);
        } else {
            tvInvoiceState.setText("待开票");
            llLook.setVisibility(View.GONE);
        }

        // Only "3" and "5" get paper labels. Every other id, including empty, is labelled as an
        // electronic invoice.
        if ("3".equals(invoiceTypeId)) {
            tvInvoiceType.setText("增值税专用发票（纸质）");
        } else if ("5".equals(invoiceTypeId)) {
            tvInvoiceType.setText("增值税普通发票（纸质）");
        } else {
            tvInvoiceType.setText("增值税普通发票（电子发票）");
        }

        // Statuses "7" and "5" show the amount negated in a different colour. For example, price
        // "100.00" shows as "-100.00". All other statuses reset the colour, which matters because
        // this method can run twice with different statuses.
        if (TextUtils.equals(status, "7") || TextUtils.equals(status, "5")) {
            if (!TextUtils.isEmpty(price)) {
                tvMoney.setTextColor(0xff59a8f8);
                tvMoney.setText("-" + price);
            } else {
                tvMoney.setText("--");
            }
        } else {
            tvMoney.setTextColor(0xfff85959);
            if (!TextUtils.isEmpty(price)) {
                tvMoney.setText(price);
            } else {
                tvMoney.setText("--");
            }
        }
    }

    /**
     * Hides the five company rows and sets the toggle to the expand prompt with a down arrow.
     * setCompoundDrawables draws using the drawable's existing bounds, so setBounds must come
     * first or the icon would not appear.
     */
    private void expandInfo() {
        tvShuiHaoM.setVisibility(View.GONE);
        tvInvoiceCompanyAddressM.setVisibility(View.GONE);
        tvInvoiceBandM.setVisibility(View.GONE);
        tvInvoiceBandAccountM.setVisibility(View.GONE);
        tvInvoiceMobileM.setVisibility(View.GONE);

        tvAn.setText("展开更多信息");
        Drawable drawable = getResources().getDrawable(R.drawable.common_donw_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAn.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Reverse of expandInfo: shows the five company rows and sets the toggle to the collapse
     * prompt with an up arrow.
     */
    private void collapseInfo() {
        tvShuiHaoM.setVisibility(View.VISIBLE);
        tvInvoiceCompanyAddressM.setVisibility(View.VISIBLE);
        tvInvoiceBandM.setVisibility(View.VISIBLE);
        tvInvoiceBandAccountM.setVisibility(View.VISIBLE);
        tvInvoiceMobileM.setVisibility(View.VISIBLE);

        tvAn.setText("收起信息");
        Drawable drawable = getResources().getDrawable(R.drawable.common_up_ic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAn.setCompoundDrawables(null, null, drawable, null);
    }

    @OnClick({R.id.iv_back, R.id.llLook, R.id.llAnItem, R.id.tvAlterInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens the new-invoice screen pre-filled from this record, with the reject flag set
            // to 1 and the reject reason included. Company fields are added only when the invoice
            // object is not "2".
            case R.id.tvAlterInfo:
                try {
                    Bundle invoiceMessage = new Bundle();
                    invoiceMessage.putString("key_tai_tou", title);
                    invoiceMessage.putString("key_order_list", orderId);
                    invoiceMessage.putString("key_money_count", price);
                    invoiceMessage.putInt("keyTypeIsReject", 1);
                    invoiceMessage.putString("keyReasonReject", rejectReason);
                    invoiceMessage.putString("keyEmail", email);
                    if (TextUtils.equals(invoiceObject, "2")) {
                        invoiceMessage.putBoolean("keyIsPerson", true);
                    } else {
                        invoiceMessage.putBoolean("keyIsPerson", false);
                        invoiceMessage.putString("keyShuiHao", taxId);
                        invoiceMessage.putString("keyAddress", companyAddress);
                        invoiceMessage.putString("keyBankAddress", bankName);
                        invoiceMessage.putString("keyBankCount", bankAccount);
                        invoiceMessage.putString("keyPhone", phone);
                    }
                    ZYInvoiceElecNewActivity.startWithBundle(activity, invoiceMessage);
                } catch (Exception e) {
                }
                break;
            case R.id.llLook:
                // Paper types "5" and "3" open the courier screen with the courier name and
                // number. Type "4" opens the image viewer if either image list has entries. Any
                // other type does nothing.
                if (TextUtils.equals(invoiceTypeId, "5") || TextUtils.equals(invoiceTypeId, "3")) {
                    Intent intent = new Intent(this, ZYInvoiceExpressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("invoice_detail_kuaidis", expressCompany);
                    bundle.putString("invoice_detail_kuaidi_danhao", expressNumber);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (TextUtils.equals(invoiceTypeId, "4")) {
                    if (hasInvoiceImages()) {
                        Intent intent = new Intent(this, ZYInvoiceElecImgActivity.class);
                        intent.putExtra("invoice_detail_img", (Serializable) invoiceImages);
                        intent.putExtra("invoice_detail_img_pingzheng", (Serializable) voucherImages);
                        intent.putExtra("title", "发票详情");
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(getApplicationContext(), "暂无发票详情!");
                    }
                }
                break;
            case R.id.llAnItem:
                // The tax-id row's visibility stands for the state of all five rows. If it is
                // visible, the rows get hidden, and otherwise shown.
                if (tvShuiHaoM.getVisibility() == View.VISIBLE) {
                    expandInfo();
                } else {
                    collapseInfo();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true exactly when at least one of the two lists is non-null and non-empty. For
     * example, an empty invoice list with a voucher list of one entry gives true.
     */
    private boolean hasInvoiceImages() {
        if (invoiceImages == null && voucherImages == null) {
            return false;
        }
        if (invoiceImages == null && voucherImages != null) {
            if (voucherImages.size() == 0) {
                return false;
            }
        }
        if (invoiceImages != null) {
            if (invoiceImages.size() == 0 && voucherImages == null) {
                return false;
            }
        }
        if (invoiceImages != null) {
            if (invoiceImages.size() == 0 && voucherImages != null) {
                if (voucherImages.size() == 0) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * These contract callbacks need no handling on this screen.
     */
    @Override
    public void onDataLoaded(Object obj) {
    }

    @Override
    public void onDataPairLoaded(Object left, Object right) {
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onFinish2() {
        super.onFinish2();
    }

    /**
     * Empty or null messages are dropped, so only real error text is shown as a toast.
     */
    @Override
    public void onError2(String error) {
        if (TextUtils.isEmpty(error)) {
            return;
        }
        ToastUtils.showToast(getApplicationContext(), error);
    }

    @Override
    public void showInvoiceElec(ZYInvoiceElecBean zyInvoiceElecBean) {
    }

    @Override
    public void showInvoiceElecResult(List<ZYInvoiceElecResultBean.ZYInvoiceElecResultItemBean> zyInvoiceElecResultBeanList) {
        ZYInvoiceElecResultBean.ZYInvoiceElecResultItemBean zyInvoiceElecResultBean = zyInvoiceElecResultBeanList.get(0);
        if (invoiceQueryPresenter == null) {
            invoiceQueryPresenter = new InvoiceOrderPresenter(this);
        }

        invoiceQueryPresenter.saveInvoiceResult(tableId,
                zyInvoiceElecResultBean.getC_status(),
                zyInvoiceElecResultBean.getC_fpqqlsh(),
                zyInvoiceElecResultBean.getC_invoiceid(),
                zyInvoiceElecResultBean.getC_kprq(),
                zyInvoiceElecResultBean.getC_jpg_url(),
                zyInvoiceElecResultBean.getC_url(),
                zyInvoiceElecResultBean.getC_msg(),
                zyInvoiceElecResultBean.getC_fpdm(),
                zyInvoiceElecResultBean.getC_fphm());

        // Only status, images, request number and top-message visibility are updated here. The
        // state and type labels keep what the last onDismiss2 drew.
        status = zyInvoiceElecResultBean.getC_status();
        ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen faPiaoImgUrlBeen = new ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen();
        faPiaoImgUrlBeen.setFaPiaoImgUrl(zyInvoiceElecResultBean.getC_url());
        // Appends the returned URL to the existing list. invoiceImages may be null when neither
        // the extras nor the history response supplied it, so an empty list is created first.
        if (invoiceImages == null) {
            invoiceImages = new ArrayList<>();
        }
        invoiceImages.add(faPiaoImgUrlBeen);
        invoiceId = zyInvoiceElecResultBean.getC_fpqqlsh();

        // The top message stays visible for every status outside "2", "5", "6" and "7".
        if (TextUtils.equals(status, "2") || TextUtils.equals(status, "5") || TextUtils.equals(status, "6") || TextUtils.equals(status, "7")) {
            tvTopMsg.setVisibility(View.GONE);
        } else {
            tvTopMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores a missing response, missing data or an empty list, leaving the extras-based
     * rendering in place.
     */
    @Override
    public void showInvoiceElecHistory(ZYInvoiceElecHistoryBean zyInvoiceElecHistoryBean) {
        if (zyInvoiceElecHistoryBean == null) {
            return;
        }
        if (zyInvoiceElecHistoryBean.getResultData() == null) {
            return;
        }
        if (zyInvoiceElecHistoryBean.getResultData().getList().size() <= 0) {
            return;
        }

        if (!TextUtils.equals(status, "4")) {
            if (CommonUtils.isStringNotEmpty(zyInvoiceElecHistoryBean.getResultData().getTiShiConten())) {
                tipContent = zyInvoiceElecHistoryBean.getResultData().getTiShiConten();
            }
        }

        ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean itemBean = null;
        // Picks the record whose tableId matches the one already held, otherwise the first one.
        // For example, tableId "A" with no matching record shows the first record.
        for (ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean item : zyInvoiceElecHistoryBean.getResultData().getList()) {
            if (TextUtils.equals(tableId, item.getTableId())) {
                itemBean = item;
                break;
            }
        }
        if (itemBean == null) {
            itemBean = zyInvoiceElecHistoryBean.getResultData().getList().get(0);
        }

        invoiceType = itemBean.getInvoiceType();
        invoiceObject = itemBean.getInvoiceObject();
        price = itemBean.getInvoicePrice();
        createDate = itemBean.getCreateDate();
        title = itemBean.getFaPiaoTaiTou();
        status = itemBean.getStatus();
        invoiceTypeId = itemBean.getFaPiaoLeiXing();
        email = itemBean.getEmail();
        taxId = itemBean.getNaiShuiRenShiBieHao();
        // A list is taken from the response only under these conditions. If the first invoice URL
        // ends in ".pdf", the invoice list is taken. Otherwise, if the first voucher URL ends in
        // ".pdf", only the voucher list is replaced and invoiceImages keeps its earlier value.
        // Otherwise the invoice list is taken, even if null.
        if (itemBean.getFaPiaoImagesUrl() != null && itemBean.getFaPiaoImagesUrl().size() > 0 && !TextUtils.isEmpty(itemBean.getFaPiaoImagesUrl().get(0).getFaPiaoImgUrl()) && itemBean.getFaPiaoImagesUrl().get(0).getFaPiaoImgUrl().endsWith(".pdf")) {
            invoiceImages = itemBean.getFaPiaoImagesUrl();
        } else if (itemBean.getPingZhengUrl() != null && itemBean.getPingZhengUrl().size() > 0 && !TextUtils.isEmpty(itemBean.getPingZhengUrl().get(0).getFaPiaoPingZhengImgUrl()) && itemBean.getPingZhengUrl().get(0).getFaPiaoPingZhengImgUrl().endsWith(".pdf")) {
            voucherImages = itemBean.getPingZhengUrl();
        } else {
            invoiceImages = itemBean.getFaPiaoImagesUrl();
        }

        orderId = itemBean.getOrderId();
        invoiceId = itemBean.getLiuShuiHao();
        expressCompany = itemBean.getKuaiDis();
        expressNumber = itemBean.getKuaiDiDanHao();
        tableId = itemBean.getTableId();
        identity = itemBean.getIdentity();
        companyAddress = itemBean.getDiZhi();
        bankAccount = itemBean.getKaiHuHangZhangHao();
        bankName = itemBean.getKaiHuHang();
        phone = itemBean.getDianHua();

        // The voucher count wins when present. Otherwise a count already set by loadArguments is
        // kept. For example, extras giving "2" with no vouchers and 3 invoice images here still
        // shows "2". Only a still-empty count falls back to the invoice size or "0".
        if (CommonUtils.isCollectionNotEmpty(itemBean.getPingZhengUrl())) {
            imageCount = "" + itemBean.getPingZhengUrl().size();
        }
        if (imageCount.isEmpty()) {
            if (CommonUtils.isCollectionNotEmpty(itemBean.getFaPiaoImagesUrl())) {
                imageCount = "" + itemBean.getFaPiaoImagesUrl().size();
            } else {
                imageCount = "0";
            }
        }
        rejectReason = itemBean.getBoHuiBeiZhu();

        // Redraws everything from the new values, which may start the result query if the new
        // status is "20" or "21".
        onDismiss2();
    }

    @Override
    public void showInvoiceElecSuccess(ZYInvoiceElecSuccessBean zyInvoiceElecSuccessBean) {
    }

    @Override
    public void showInvoiceElecSuccessResult(ZYInvoiceElecSuccessResultBean zyInvoiceElecSuccessResultBean) {
    }

    @Override
    public void onWarning(String msg) {
        // Hands the warning message to AppPrefs2.startLoginActivity with this activity and 0.
        AppPrefs2.startLoginActivity(this, msg, 0);
    }

    /**
     * Any InvoiceEvent posted on the default bus closes this screen. Delivery happens on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(InvoiceEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
