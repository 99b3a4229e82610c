/*
 * Lists invoice history. initViews sets up the RecyclerView over the invoices list and asks
 * InvoiceElecPresenter for the history, passing the order-id extra or an empty string.
 * showInvoiceElecHistory replaces the list contents and toggles the empty label. Tapping an item
 * opens ZYInvoiceElecDetailsActivity with that invoice's order id, table id and status.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.InvoiceHistoryAdapter;
import com.zalronix.fakao.contract.InvoiceElecHistoryContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecResultBean;
import com.zalronix.fakao.presenter.InvoiceElecPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票历史：当前用户（或 "invoice_detail_order_id" 一个订单）的全部发票，点一张进入发票详情。
 */
public class ZYInvoiceElecHistoryActivity extends BaseActivity implements InvoiceElecHistoryContract.View2,
        InvoiceHistoryAdapter.InvoiceHistoryListener {

    /**
     * This list is handed to the adapter and refilled in place rather than reassigned.
     */
    private final List<ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean> invoices = new ArrayList<>();
    private InvoiceHistoryAdapter adapter;
    private TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_elec_history;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.top_title_content_tv)).setText("开票历史");
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyView = (TextView) findViewById(R.id.invoice_history_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.invoice_history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InvoiceHistoryAdapter(this, invoices);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        String orderId = getIntent().getStringExtra("invoice_detail_order_id");
        // A missing extra becomes an empty string, so the presenter is never given null.
        new InvoiceElecPresenter(this).submitInvoiceElecHistory(orderId == null ? "" : orderId);
    }

    @Override
    public void showInvoiceElecHistory(ZYInvoiceElecHistoryBean bean) {
        // Clearing first makes a repeated response replace the list instead of adding to it. A
        // null bean, result or list leaves the list empty and shows the empty label.
        invoices.clear();
        if (bean != null && bean.getResultData() != null && bean.getResultData().getList() != null) {
            invoices.addAll(bean.getResultData().getList());
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(invoices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInvoiceElecResult(List<ZYInvoiceElecResultBean.ZYInvoiceElecResultItemBean> resultList) {
    }

    @Override
    public void onInvoiceClick(ZYInvoiceElecHistoryBean.InvoiceResultData.ZYInvoiceElecHistoryItemBean itemBean) {
        // 详情页按订单号重新查询，再按 table id 取这一张
        Bundle bundle = new Bundle();
        bundle.putString("invoice_detail_order_id", itemBean.getOrderId());
        bundle.putString("invoice_detail_table_id", itemBean.getTableId());
        bundle.putString("invoice_detail_status", itemBean.getStatus());
        Intent intent = new Intent(this, ZYInvoiceElecDetailsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
