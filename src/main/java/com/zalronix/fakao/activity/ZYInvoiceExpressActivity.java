/*
 * Shows the shipping progress of an invoice. The courier company and tracking number arrive as
 * intent extras, and when both are present the presenter is asked for the tracking records. The
 * records come back through showInvoiceExpress as a JSON string and are parsed into a list for the
 * adapter. The presenter's onStart2 and onFinish2 callbacks show and hide a progress dialog, and
 * onError2 reports messages as toasts. Without both extras, or when the records are missing,
 * unreadable or empty, the status layout switches to its empty state; tapping the tracking number
 * copies it to the clipboard.
 */
package com.zalronix.fakao.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter.InvoiceExpressAdapter;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.InvoiceExpressContract;
import com.zalronix.fakao.customview.CustomProgressDialog;
import com.zalronix.fakao.customview.StatusLayout;
import com.zalronix.fakao.httpbean.ZYInvoiceExpressBean;
import com.zalronix.fakao.presenter.ExpressPresenter;
import com.zalronix.fakao.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ZYInvoiceExpressActivity extends BaseActivity implements InvoiceExpressContract.View2 {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.tv_express_enterprise)
    TextView tvExpressEnterprise;
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;
    @BindView(R.id.tv_express_view)
    View vV;

    private String logTag = "LOG_" + ZYInvoiceExpressActivity.class.getSimpleName();

    private String expressCompany;
    private String expressNumber;

    private InvoiceExpressAdapter adapter;
    private ExpressPresenter presenter;
    private CustomProgressDialog loadingDialog3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_express;
    }

    @Override
    public void initViews() {
        // Extras must be read before setupViews, which decides from them whether to request data.
        readArguments(getIntent().getExtras());
        setupViews();
    }

    private void readArguments(Bundle bundle) {
        // With no extras both values stay null; setupViews treats null like empty through
        // TextUtils.isEmpty.
        if (bundle == null) {
            return;
        }
        // A missing key yields an empty string rather than null.
        expressCompany = bundle.getString("invoice_detail_kuaidis", "");
        expressNumber = bundle.getString("invoice_detail_kuaidi_danhao", "");
    }

    private void setupViews() {

        loadingDialog3 = new CustomProgressDialog(this);

        presenter = new ExpressPresenter(this);
        // The adapter starts with no items; setItems fills it after a successful parse.
        adapter = new InvoiceExpressAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        statusLayout.setEmptyMsg(R.string.str_invoice_detail_logistics_no_data);
        statusLayout.setEmptyImg(R.drawable.ic_invoice_empty);
        // The empty view gets a listener that does nothing, so tapping it triggers no retry.
        statusLayout.setOnEmptyViewClickListener((View.OnClickListener) v -> {
        });
        // Both values are needed for the request. If either is empty, no request is made and the
        // header rows and divider are hidden.
        if (!TextUtils.isEmpty(expressCompany) && !TextUtils.isEmpty(expressNumber)) {
            presenter.submitInvoiceExpress(expressNumber, expressCompany);
            tvExpressEnterprise.setText(String.format(getResources().getString(R.string.str_invoice_enterprise), expressCompany));
            tvExpressNumber.setText(String.format(getResources().getString(R.string.str_invoice_number), expressNumber));
        } else {
            tvExpressNumber.setVisibility(View.GONE);
            tvExpressEnterprise.setVisibility(View.GONE);
            vV.setVisibility(View.GONE);
            statusLayout.showEmpty();
        }
    }

    @Override
    public void onDataLoaded(Object o) {

    }

    @Override
    public void onDataPairLoaded(Object o, Object o2) {

    }

    @Override
    public void onStart2() {
        if (loadingDialog3 != null) {
            loadingDialog3.show();
        }
    }

    @Override
    public void onFinish2() {
        if (loadingDialog3 != null) {
            loadingDialog3.hide();
        }
    }

    @Override
    public void onError2(String msg) {
        // Blank messages are dropped rather than shown as an empty toast.
        if (TextUtils.isEmpty(msg)) return;
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void showInvoiceExpress(ZYInvoiceExpressBean data) {
        // A null bean or a blank result string counts as no records.
        if (data == null || TextUtils.isEmpty(data.getResultData())) {
            statusLayout.showEmpty();
            return;
        }

        List<ZYInvoiceExpressBean.ZYInvoiceExpressItemBean> dataList;
        // resultData holds a JSON array of item objects. Malformed JSON is caught and treated as
        // an empty list, and a literal JSON null parses to null, so both cases end in the empty
        // state below.
        try {
            Type type = new TypeToken<List<ZYInvoiceExpressBean.ZYInvoiceExpressItemBean>>() {
            }.getType();
            dataList = new Gson().fromJson(data.getResultData(), type);
        } catch (JsonSyntaxException e) {
            dataList = new ArrayList<>();
        }
        if (dataList != null && dataList.size() > 0) {
            adapter.setItems(dataList);
            statusLayout.showNormal();
        } else {
            statusLayout.showEmpty();
        }
    }

    @Override
    public void onWarning(String s) {
        AppPrefs2.startLoginActivity(this, s, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause, so analytics can pair
        // the start with its end.
        MobclickAgent.onPageStart("ZYInvoiceExpressActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ZYInvoiceExpressActivity");
    }

    @OnClick({R.id.back, R.id.tv_express_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_express_number:
                // Nothing is copied when no number was supplied; setupViews already hides this row
                // in that case.
                if (TextUtils.isEmpty(expressNumber)) return;
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", expressNumber);
                assert clipboardManager != null;
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToastRes(getApplicationContext(), R.string.str_invoice_number_copy);
                break;
        }
    }
}
