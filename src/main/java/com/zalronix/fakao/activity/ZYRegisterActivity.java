package com.zalronix.fakao.activity;

import android.os.Build;

import com.zalronix.fakao.R;

/**
 * 绑定手机号: after a QQ/WeChat login whose account has no phone yet (extras OpenId, OpenType), the
 * user registers a phone number with an SMS code and a password (FaKaoApi.Product.Register), then
 * logs in again. The form and its checks are the retrieve-password screen's.
 */
public class ZYRegisterActivity extends ZYRetrievePasswordActivity {

    /**
     * Code type for a phone that is not registered yet.
     */
    private static final String SMS_TYPE = "1";

    /**
     * Same form as the base screen; only the title and button text change, once super has bound
     * the views.
     */
    @Override
    public void initViews() {
        super.initViews();
        activityCodeTv.setText(R.string.scrB_register_title);
        login.setText(R.string.scrB_register);
    }

    /**
     * Overrides the base type "7" so the code is sent for an unregistered phone.
     */
    @Override
    String smsType() {
        return SMS_TYPE;
    }

    @Override
    void submit(String mobile, String code, String password) {
        // Missing extras are sent as empty strings rather than null.
        String openId = getIntent().getStringExtra("OpenId");
        String openType = getIntent().getStringExtra("OpenType");
        // LoginTypeId "20" and the device brand as Modal, as the third-party login sends them;
        // channel "0" is the unknown channel. Back on the login screen, the same third-party
        // login then finds the phone.
        registerPresenter.loadRegisterProfile(mobile, code, password, "20", Build.BRAND,
                openType == null ? "" : openType, openId == null ? "" : openId, "0");
    }

    /**
     * Shown only when the result is "true" and the server sends no message of its own.
     */
    @Override
    String successText() {
        return "注册成功";
    }
}
