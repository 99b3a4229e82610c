/*
 * Collects a phone number, an SMS code and a new password, checks them locally, and hands them to
 * a presenter; the presenters answer through showPhoneCode and showRegister. smsType, submit and
 * successText are package-private hooks. ZYRegisterActivity overrides all three to reuse this form
 * for binding a phone, and in its submit it calls registerPresenter, a package-private field.
 */
package com.zalronix.fakao.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 找回密码: the phone number gets an SMS code, and the code sets a new password
 * (FaKaoApi.Product.FindPassWord through RegisterPresenter.loadRegister).
 */
public class ZYRetrievePasswordActivity extends BaseActivity implements RegisterContract.View2, PhoneCodeContract.View2 {

    @BindView(R.id.login_image)
    ImageView loginImage;
    @BindView(R.id.activity_code_tv)
    TextView activityCodeTv;
    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.etSms)
    EditText etSms;
    @BindView(R.id.Count_down_time)
    TextView CountDownTime;
    @BindView(R.id.password_editext)
    EditText passwordEditext;
    @BindView(R.id.qingchu_password)
    ImageView qingchuPassword;
    @BindView(R.id.See_password)
    ImageView SeePassword;
    @BindView(R.id.NoSee_password)
    ImageView NoSeePassword;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.rela_retrieve)
    RelativeLayout relaRetrieve;
    @BindView(R.id.linear_retrieve)
    LinearLayout linearRetrieve;

    /**
     * Code type for a registered phone (找回密码).
     */
    private static final String SMS_TYPE = "7";
    /**
     * Created in initViews. Subclasses reach it from their own submit.
     */
    RegisterPresenter registerPresenter;
    private PhoneCodePresenter phoneCodePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    /**
     * A 60-second countdown on the code button that ticks every second. It is started only after
     * the server confirms a code was sent.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initViews() {
        registerPresenter = new RegisterPresenter(this);
        // Built here rather than at declaration, because at construction time the bound
        // CountDownTime field is still null.
        countDownTimer = new CountdownButtonTimer(CountDownTime, 60000, 1000);
        phoneCodePresenter = new PhoneCodePresenter(null, this);
        phoneEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear button's space, so the row does not
                // shift when the first character is typed or the last one is deleted.
                qingchu.setVisibility(phoneEditext.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        passwordEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                qingchuPassword.setVisibility(passwordEditext.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    @OnClick({R.id.login_image, R.id.qingchu, R.id.Count_down_time, R.id.qingchu_password, R.id.See_password, R.id.NoSee_password, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_image:
                finish();
                break;
            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.qingchu_password:
                passwordEditext.setText("");
                break;
            //设置显示密码
            case R.id.See_password:
                // Shows the typed password and swaps the eye icons, so only the icon that undoes
                // the current state is visible.
                passwordEditext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                NoSeePassword.setVisibility(View.VISIBLE);
                SeePassword.setVisibility(View.GONE);
                break;
            //看不见密码
            case R.id.NoSee_password:
                // Masks the password again and swaps the icons back.
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                SeePassword.setVisibility(View.VISIBLE);
                NoSeePassword.setVisibility(View.GONE);
                break;
            case R.id.Count_down_time:
                String phone = phoneEditext.getText().toString().trim();
                // Only the length is checked. An 11-character input passes; a 10-character one is
                // rejected with a toast, and no request is sent.
                if (phone.length() < 11) {
                    ToastHelper.showToast("请输入正确的手机号");
                    return;
                }
                // smsType() picks the code type, so a subclass gets its own type without changing
                // this handler.
                phoneCodePresenter.loadPhoneCode(phone, smsType());
                break;
            case R.id.login:
                String mobile = phoneEditext.getText().toString().trim();
                String code = etSms.getText().toString().trim();
                String password = passwordEditext.getText().toString().trim();
                // The checks run in order and only the first failure is shown: phone length, then
                // a non-empty code, then at least 6 password characters after trimming, so "12345
                // " counts as 5.
                if (mobile.length() < 11) {
                    ToastHelper.showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(code)) {
                    ToastHelper.showToast("请输入验证码");
                } else if (password.length() < 6) {
                    ToastHelper.showToast("密码不能少于6位");
                } else {
                    // submit() decides which request is sent. Here it is the find-password call;
                    // ZYRegisterActivity sends its register call instead.
                    submit(mobile, code, password);
                }
                break;
            default:
                break;
        }
    }

    String smsType() {
        return SMS_TYPE;
    }

    void submit(String mobile, String code, String password) {
        registerPresenter.loadRegister(mobile, code, password);
    }

    String successText() {
        return "密码修改成功";
    }

    @Override
    public void showPhoneCode(ZYPhoneCodeBean data) {
        // Success is the literal string "true" in getResult. A null response shows nothing and
        // leaves the countdown idle, so the user can ask for a code again.
        if (data != null && TextUtils.equals(data.getResult(), "true")) {
            ToastHelper.showToast("验证码获取成功");
            countDownTimer.start();
        } else if (data != null) {
            ToastHelper.showToast(data.getErrMsg());
        }
    }

    @Override
    public void showRegister(ZYRegisterBean data) {
        // A null response is ignored and the screen stays open.
        if (data == null) {
            return;
        }
        if (TextUtils.equals(data.getResult(), "true")) {
            // A server message takes precedence over successText(), and the screen closes only on
            // success.
            ToastHelper.showToast(TextUtils.isEmpty(data.getMessage()) ? successText() : data.getMessage());
            finish();
        } else {
            ToastHelper.showToast(data.getErrMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the activity is gone.
        countDownTimer.cancel();
    }

}
