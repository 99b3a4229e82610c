/*
 * Collects a new phone number and, if the trimmed input is non-empty, opens
 * ZYChangePhoneCodeActivity with it as the "NewPhone" extra. The screen registers with the
 * application object's change group. ZYChangePhoneCodeActivity joins the same group and calls
 * exitChange on it once the number has been changed.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.utils.ToastHelper;

public class ZYChangePhoneActivity extends BaseActivity {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone)
    EditText activityChangePhone;

    @Override
    public int getLayoutId() {
        return R.layout.acticity_change_phone;
    }

    @Override
    public void initViews() {
        topTitleContentTv.setText("更换手机号");
        ZYApplicationLike.getInstance().addChangeActivity(this);
    }

    @OnClick({R.id.top_title_back, R.id.activity_change_phone_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_change_phone_bt:
                // Only emptiness is checked. Any non-blank text, such as "12", is passed on
                // unchanged apart from trimming.
                if (!TextUtils.isEmpty(activityChangePhone.getText().toString().trim())) {
                    Intent intent = new Intent(this, ZYChangePhoneCodeActivity.class);
                    intent.putExtra("NewPhone", activityChangePhone.getText().toString().trim());
                    startActivity(intent);
                } else {
                    ToastHelper.showToast("请输入正确手机号码");
                }
                break;
        }
    }
}
