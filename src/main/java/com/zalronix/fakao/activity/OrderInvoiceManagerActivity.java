/*
 * Hosts OrderInvoiceManagerFragment under a title bar, passing it the keyTypeIsReject extra as an
 * argument, with 0 when the extra is absent.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.fragment.order.OrderInvoiceManagerFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;

/**
 * 开发票：选择已付款订单开票。页面内容是 OrderInvoiceManagerFragment；从开票页重选订单时带
 * "keyTypeIsReject"，选好后由该页面带结果关闭本页。
 */
public class OrderInvoiceManagerActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_invoice_manager;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("开发票");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the container is empty; without this check two copies would stack.
        if (getSupportFragmentManager().findFragmentById(R.id.order_invoice_container) == null) {
            OrderInvoiceManagerFragment fragment = new OrderInvoiceManagerFragment();
            Bundle args = new Bundle();
            args.putInt("keyTypeIsReject", getIntent().getIntExtra("keyTypeIsReject", 0));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.order_invoice_container, fragment)
                    .commit();
        }
    }
}
