/*
 * Account screen that shows the stored mobile number with its middle digits masked, and opens the
 * change-password or change-phone screens from its rows.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.utils.SpUtils;

/**
 * 账号管理控制器
 */

public class ZYAccountNumberActivity extends BaseActivity {

    @BindView(R.id.activity_account_number_phone)
    TextView activityAccountNumberPhone;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    private Intent intent;

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("账号");
        // Reads the number saved under "Mobile", which is empty when none is stored.
        String phoneNumber= (String) SpUtils.get(activity,"Mobile","");

        StringBuilder sb=new StringBuilder(phoneNumber);
        // Masks positions 3 to 6, so "13812345678" becomes "138****5678". StringBuilder clamps the
        // end, so "12345" becomes "123****". A number shorter than 3 is shown as is, since replace
        // would throw when start exceeds the length.
        if (sb.length() >= 3) {
            sb.replace(3,7,"****");
        }

        activityAccountNumberPhone.setText(sb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_account_number;
    }

    @OnClick({R.id.top_title_back, R.id.activity_account_number_password, R.id.activity_account_number_cell})
    public void onClick(View view) {
        // A fresh intent is made on every click, and the back case never uses it.
        intent=new Intent();
        switch (view.getId()) {
            case R.id.top_title_back://返回按钮
                finish();
                break;
            case R.id.activity_account_number_password://修改密码
                intent.setClass(this,ZYChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_account_number_cell://更换手机
                intent.setClass(this,ZYChangePhonePasswordActivity.class);
                startActivity(intent);
                break;
        }
    }
}
