/*
 * Wires each settings row to the shared onClick, which opens another screen or an agreement page,
 * or logs out. The Wi-Fi download switch is read from AppPrefs2 and written back on every change.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.utils.AgreementUtils;

/**
 * 设置: account and security, delivery addresses, download over Wi-Fi only, agreements, account
 * cancellation and logout.
 */
public class ZYSettingActivity extends BaseActivity implements View.OnClickListener {

    private Switch wifiSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initViews() {
        findViewById(R.id.top_title_back).setOnClickListener(this);
        findViewById(R.id.setting_account).setOnClickListener(this);
        findViewById(R.id.setting_address).setOnClickListener(this);
        findViewById(R.id.setting_user_agreement).setOnClickListener(this);
        findViewById(R.id.setting_privacy).setOnClickListener(this);
        findViewById(R.id.setting_cancel_account).setOnClickListener(this);
        View logout = findViewById(R.id.setting_logout);
        logout.setOnClickListener(this);
        // The logout row is hidden when UserPrefs reports no logged-in user. Its visibility is set
        // once here and is not refreshed later.
        logout.setVisibility(UserPrefs.isLoggedIn() ? View.VISIBLE : View.GONE);
        wifiSwitch = findViewById(R.id.setting_wifi_switch);
        // The initial state is set before the listener is attached, so showing the stored value
        // does not write it back.
        wifiSwitch.setChecked(AppPrefs2.getDownloadWifi());
        wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Saved immediately on every toggle; there is no separate save step.
                AppPrefs2.setDownloadWifi(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id. Every view registered in initViews has a case here, so the
        // default branch does nothing for them.
        switch (v.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.setting_account: // 账号与安全
                startActivity(new Intent(this, ZYAccountNumberActivity.class));
                break;
            case R.id.setting_address: // 收货地址
                startActivity(new Intent(this, ZYAddressListActivity.class));
                break;
            case R.id.setting_user_agreement:
                AgreementUtils.openUserAgreement(this);
                break;
            case R.id.setting_privacy:
                AgreementUtils.openPrivacyPolicy(this);
                break;
            case R.id.setting_cancel_account: // 注销账号
                startActivity(new Intent(this, ZYCancelAccountVerifycationActivity.class));
                break;
            case R.id.setting_logout: // 退出登录
                // Stored user data is cleared first, then exitLogin is called with an empty
                // string, and then this screen closes.
                UserPrefs.clearAll();
                exitLogin("");
                finish();
                break;
            default:
                break;
        }
    }
}
