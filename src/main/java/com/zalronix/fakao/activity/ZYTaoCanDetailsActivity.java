/*
 * Shows one course package and lets the user buy it. initViews reads the package id and shows the
 * name passed in the intent straight away. If the id is non-empty it asks a PayPresenter for the
 * details, which arrive in showPay and replace that name. The buy button needs a logged-in user,
 * then asks OrderRequest whether an order may be created. Only a "true" answer leads to
 * createOrder, whose own "true" answer opens OrderManagerActivity. Both network callbacks return
 * this activity as their tag.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.order.OrderManagerActivity;
import com.zalronix.fakao.api.OrderRequest;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.PayContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.IsCreateOrderBean;
import com.zalronix.fakao.httpbean.ZYPayBean;
import com.zalronix.fakao.presenter.PayPresenter;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ToastHelper;

/**
 * 套餐详情: a course package (extra "packageId"; the list also passes its name as
 * "packageTypeName") with price, teacher, hours and description; buying
 * creates an order and opens the order list to pay it.
 */
public class ZYTaoCanDetailsActivity extends BaseActivity implements PayContract.View2, View.OnClickListener {

    /**
     * Read once in initViews and may be null; the buy path sends it to both order requests as it
     * is, whether or not details were loaded.
     */
    private String packageId;
    private TextView nameText;
    private TextView priceText;
    private TextView originalPriceText;
    private TextView teacherText;
    private TextView hourText;
    private TextView describeText;
    private ImageView coverImage;
    private ImageView introImage;
    private TextView buyButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tao_can_details;
    }

    @Override
    public void initViews() {
        packageId = getIntent().getStringExtra("packageId");
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("套餐详情");
        findViewById(R.id.top_title_back).setOnClickListener(this);
        nameText = findViewById(R.id.taocan_name);
        priceText = findViewById(R.id.taocan_price);
        originalPriceText = findViewById(R.id.taocan_original_price);
        teacherText = findViewById(R.id.taocan_teacher);
        hourText = findViewById(R.id.taocan_hour);
        describeText = findViewById(R.id.taocan_describe);
        coverImage = findViewById(R.id.taocan_image);
        introImage = findViewById(R.id.taocan_intro_image);
        buyButton = findViewById(R.id.taocan_buy);
        buyButton.setOnClickListener(this);
        // The list's name is shown before any request finishes, so the title is not blank while
        // loading; null becomes empty text.
        String name = getIntent().getStringExtra("packageTypeName");
        nameText.setText(name == null ? "" : name);
        // With a missing or empty id no request is made and every field but the name keeps its
        // layout content.
        if (!TextUtils.isEmpty(packageId)) {
            // The presenter is given this activity as its View2, so the fetched package comes back
            // through showPay.
            new PayPresenter(this).submitPay(packageId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            finish();
        } else if (v.getId() == R.id.taocan_buy) {
            // A logged-out tap only opens the verification-code login screen, and the user must
            // tap buy again afterwards.
            if (!UserPrefs.isLoggedIn()) {
                startActivity(new Intent(this, ZYYzmLoginActivity.class));
                return;
            }
            // Buying takes two requests in order: this check first, and the order is created only
            // if the check answers "true".
            new OrderRequest().checkCreateOrder(packageId, new ResultCallback<IsCreateOrderBean>() {
                @Override
                public Object getTag() {
                    return ZYTaoCanDetailsActivity.this;
                }

                @Override
                public void onSuccess(IsCreateOrderBean data) {
                    // The result is compared as the string "true". Any other value shows the
                    // server's errMsg, and a null bean is ignored without a message.
                    if (data != null && TextUtils.equals(data.getResult(), "true")) {
                        createOrder();
                    } else if (data != null) {
                        ToastHelper.showToast(data.getErrMsg());
                    }
                }

                @Override
                public void onError(String msg) {
                    ToastHelper.showToast(msg);
                }
            });
        }
    }

    /** 下单：订单检查通过后生成订单，打开订单列表去支付 */
    private void createOrder() {
        // packageId fills both arguments. Payment itself happens on the order list, not on this
        // screen.
        new OrderRequest().createOrder(packageId, packageId, new ResultCallback<EmptyBean>() {
            @Override
            public Object getTag() {
                return ZYTaoCanDetailsActivity.this;
            }

            @Override
            public void onSuccess(EmptyBean data) {
                // Same rule as the check: only the string "true" counts as success, and a null
                // bean shows nothing.
                if (data != null && TextUtils.equals(data.getResult(), "true")) {
                    startActivity(new Intent(ZYTaoCanDetailsActivity.this, OrderManagerActivity.class));
                } else if (data != null) {
                    ToastHelper.showToast(data.getErrMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showToast(msg);
            }
        });
    }

    @Override
    public void showPay(ZYPayBean payBean) {
        // A null bean or null data returns early and leaves the placeholder name from the intent.
        if (payBean == null || payBean.getData() == null) {
            return;
        }
        ZYPayBean.DataBean data = payBean.getData();
        nameText.setText(data.getPackageName());
        priceText.setText("￥" + data.getPackagePrice());
        originalPriceText.setText("￥" + data.getOriginalPrice());
        teacherText.setText(data.getTeacher());
        hourText.setText(String.valueOf(data.getCourseHour()));
        describeText.setText(data.getTaoCanBiaoShu());
        // Each image loads only when its path is non-empty. The path goes through
        // ImageLoaderUtils.getFullImageUrl before Picasso loads it, and an empty path leaves the
        // view's layout image.
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            Picasso.with(this).load(ImageLoaderUtils.getFullImageUrl(data.getImageUrl())).into(coverImage);
        }
        if (!TextUtils.isEmpty(data.getKeChengJieShaoImg())) {
            Picasso.with(this).load(ImageLoaderUtils.getFullImageUrl(data.getKeChengJieShaoImg())).into(introImage);
        }
    }
}
