package com.zalronix.fakao.activity;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.contract.PhoneCodeContract;
import com.zalronix.fakao.contract.RegisterContract;
import com.zalronix.fakao.httpbean.ZYPhoneCodeBean;
import com.zalronix.fakao.httpbean.ZYRegisterBean;
import com.zalronix.fakao.presenter.PhoneCodePresenter;
import com.zalronix.fakao.presenter.RegisterPresenter;
import com.zalronix.fakao.utils.CountdownButtonTimer;
import com.zalronix.fakao.utils.ToastHelper;

/**
 * 绑定手机号: after a QQ/WeChat login whose account has no phone yet (extras OpenId, OpenType), the
 * user registers a phone number with an SMS code and a password (FaKaoApi.Product.Register), then
 * logs in again.
 */
public class ZYRegisterActivity extends BaseActivity implements RegisterContract.View2, PhoneCodeContract.View2, View.OnClickListener {

    /**
     * Code type for a phone that is not registered yet.
     */
    private static final String SMS_TYPE = "1";
    private EditText phoneEditext;
    private EditText etSms;
    private EditText passwordEditext;
    private TextView CountDownTime;
    private String openId;
    private String openType;
    private RegisterPresenter registerPresenter;
    private PhoneCodePresenter phoneCodePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    private CountDownTimer countDownTimer;

    @Override
    public void initViews() {
        openId = getIntent().getStringExtra("OpenId");
        openType = getIntent().getStringExtra("OpenType");
        registerPresenter = new RegisterPresenter(this);
        phoneCodePresenter = new PhoneCodePresenter(null, this);
        phoneEditext = findViewById(R.id.phone_editext);
        etSms = findViewById(R.id.etSms);
        passwordEditext = findViewById(R.id.password_editext);
        CountDownTime = findViewById(R.id.Count_down_time);
        countDownTimer = new CountdownButtonTimer(CountDownTime, 60000, 1000);
        findViewById(R.id.login_image).setOnClickListener(this);
        findViewById(R.id.qingchu).setOnClickListener(this);
        CountDownTime.setOnClickListener(this);
        findViewById(R.id.login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_image:
                finish();
                break;
            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.Count_down_time:
                String phone = phoneEditext.getText().toString().trim();
                if (phone.length() < 11) {
                    ToastHelper.showToast("请输入正确的手机号");
                    return;
                }
                phoneCodePresenter.loadPhoneCode(phone, SMS_TYPE);
                break;
            case R.id.login:
                String mobile = phoneEditext.getText().toString().trim();
                String code = etSms.getText().toString().trim();
                String password = passwordEditext.getText().toString().trim();
                if (mobile.length() < 11) {
                    ToastHelper.showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastHelper.showToast("请输入验证码");
                } else if (password.length() < 6) {
                    ToastHelper.showToast("密码不能少于6位");
                } else {
                    // LoginTypeId "20" and the device brand as Modal, as the third-party login
                    // sends them; channel "0" is the unknown channel.
                    registerPresenter.loadRegisterProfile(mobile, code, password, "20", Build.BRAND,
                            openType == null ? "" : openType, openId == null ? "" : openId, "0");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showPhoneCode(ZYPhoneCodeBean data) {
        if (data != null && TextUtils.equals(data.getResult(), "true")) {
            ToastHelper.showToast("验证码获取成功");
            countDownTimer.start();
        } else if (data != null) {
            ToastHelper.showToast(data.getErrMsg());
        }
    }

    @Override
    public void showRegister(ZYRegisterBean data) {
        if (data == null) {
            return;
        }
        if (TextUtils.equals(data.getResult(), "true")) {
            ToastHelper.showToast(TextUtils.isEmpty(data.getMessage()) ? "注册成功" : data.getMessage());
            // back to the login screen, where the same third-party login now finds the phone
            finish();
        } else {
            ToastHelper.showToast(data.getErrMsg());
        }
    }

    @Override
    public void showLoading() {
        onStart2();
    }

    @Override
    public void hideLoading() {
        onFinish2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

}
