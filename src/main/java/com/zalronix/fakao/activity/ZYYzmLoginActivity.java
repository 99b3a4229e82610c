/*
 * Runs the SMS-code login screen: the user enters a phone number, asks the presenter to send a
 * code, types the six-digit code and submits, and the presenter answers through showYzmLogin and
 * showLogin. Text watchers on both inputs keep the login button's background and clickability in
 * step with the input lengths. A 60-second countdown, started by showYzmLogin and cancelled in
 * onDestroy, locks the resend control while it runs. On success the reply's data is copied into
 * several preference stores, a broadcast announces the login, and the user goes to profile setup
 * on a first login or to the main screen otherwise.
 */
package com.zalronix.fakao.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.android.walle.WalleChannelReader;
import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.LoginVariantsContract;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;
import com.zalronix.fakao.presenter.LoginPresenter;
import com.zalronix.fakao.utils.AgreementUtils;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

/**
 * Receives request results through the View2 callbacks; showYzmLogin and showLogin are the ones
 * this screen acts on.
 */
public class ZYYzmLoginActivity extends BaseActivity implements LoginVariantsContract.View2 {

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
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.password_login)
    TextView passwordLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.cb_login_agreement)
    CheckBox cbLoginAgreement;
    @BindView(R.id.linear_code)
    LinearLayout linearCode;

    /**
     * Created in initViews and used by onViewClicked for both the code request and the login
     * request.
     */
    private LoginPresenter loginPresenter;
    private String smsCode;
    /**
     * Sent unchanged as the second argument of every submitYzmLogin call.
     */
    private String smsType = "6";
    private String loginType = "1";
    /**
     * Device brand reported by the platform, sent with each login request.
     */
    private String brand = Build.BRAND;
    /**
     * Editor for the private "PHONE" preferences; showLogin writes the last successful phone
     * number through it.
     */
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Set from the trimmed phone field on each code request or login click. showLogin later passes
     * it to the profile screen, so it holds the number as of the last click, not any later edit.
     */
    private String phoneNumber;
    private SharedPreferences sharedPreferences;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zyyzm_login;
    }

    @Override
    public void initViews() {
        loginPresenter = new LoginPresenter(this);
        phoneEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's layout space, so the row does
                // not shift as text appears or disappears.
                if (phoneEditext.length() == 0) {
                    qingchu.setVisibility(View.INVISIBLE);
                } else {
                    qingchu.setVisibility(View.VISIBLE);
                }
                // Re-checks the login button after every phone edit, including the setText calls
                // in initViews and in the clear handler.
                onDismiss2();
            }
        });
        etSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code field needs the same re-check, because the button depends on both
                // lengths.
                onDismiss2();
            }
        });
        // initViews reads this file and showLogin writes it, so the field is prefilled with the
        // number that last logged in successfully.
        sharedPreferences = getSharedPreferences("PHONE", Context.MODE_PRIVATE);
        preferencesEditor = sharedPreferences.edit();
        //将获取过来的值放入文本框内
        String phoneNumber = sharedPreferences.getString("phoneNumber", "");

        // Either branch calls setText, which fires the phone watcher, so the clear icon and login
        // button start in a state that matches the prefilled text.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneEditext.setText(phoneNumber);
        } else {
            phoneEditext.setText("");
        }
        setAgreementSpans(tvAgreement);
    }

    // 手机号至少11位且验证码为6位时才可点击登录
    private void onDismiss2() {
        // Phone length is a minimum and code length is exact: 11 phone characters with a
        // 5-character code leave the button grey and unclickable, the sixth code character enables
        // it, and a seventh disables it again.
        if (phoneEditext.length() >= 11 && etSms.length() == 6) {
            login.setBackgroundResource(R.drawable.img_xinrenzhuce);
            login.setClickable(true);
        } else {
            login.setBackgroundResource(R.drawable.btn_login_hui);
            login.setClickable(false);
        }
    }


    /**
     * One handler for all five clickable views; the binding class passes in the clicked view, and
     * the switch dispatches on its id.
     */
    @OnClick({R.id.Count_down_time, R.id.login_image, R.id.login, R.id.qingchu, R.id.password_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.Count_down_time:
                // The number is only trimmed, not checked here; the reply arrives in showYzmLogin,
                // which starts the countdown.
                phoneNumber = phoneEditext.getText().toString().trim();
                loginPresenter.submitYzmLogin(phoneNumber, smsType);
                break;
            case R.id.login_image:
                finish();
                break;
            case R.id.login:
                // The agreement checkbox gates the request; when it is unchecked only a toast is
                // shown and nothing is sent.
                if (cbLoginAgreement.isChecked()) {
                    phoneNumber = phoneEditext.getText().toString().trim();
                    smsCode = etSms.getText().toString().trim();
                    // Sends login type, number, the code from getChannelCode, device brand, a
                    // fixed "9" and the SMS code; the result comes back through showLogin.
                    loginPresenter.submitLogin(loginType, phoneNumber, getChannelCode(), brand, "9", smsCode);
                } else {
                    ToastHelper.showToast("请勾选相关协议");
                }
                break;
            case R.id.password_login:
                // This screen is not finished, so going back from password login returns here.
                startActivity(new Intent(this, ZYLoginActivity.class));
                break;

        }
    }

    // 将安装渠道名映射为渠道编号
    private String getChannelCode() {
        String channelCode = "0";
        // Reads the channel name stored in the installed package; a null result maps to "0".
        String channel = WalleChannelReader.getChannel(getApplicationContext());
        if (null != channel) {
            // Names compare case-insensitively, so "BAIDU" and "baidu" both give "4", and any name
            // not listed falls through to "0".
            if (channel.equalsIgnoreCase("Zalronix")) {
                channelCode = "1";
            } else if (channel.equalsIgnoreCase("Qh360")) {
                channelCode = "2";
            } else if (channel.equalsIgnoreCase("Yyb")) {
                channelCode = "3";
            } else if (channel.equalsIgnoreCase("Baidu")) {
                channelCode = "4";
            } else if (channel.equalsIgnoreCase("Wdj")) {
                channelCode = "5";
            } else if (channel.equalsIgnoreCase("Huawei")) {
                channelCode = "6";
            } else if (channel.equalsIgnoreCase("Xiaomi")) {
                channelCode = "7";
            } else if (channel.equalsIgnoreCase("Meizu")) {
                channelCode = "8";
            } else if (channel.equalsIgnoreCase("Samsungapps")) {
                channelCode = "9";
            } else if (channel.equalsIgnoreCase("Oppo")) {
                channelCode = "10";
            } else if (channel.equalsIgnoreCase("Vivo")) {
                channelCode = "11";
            } else if (channel.equalsIgnoreCase("Anzhi")) {
                channelCode = "12";
            } else if (channel.equalsIgnoreCase("mumayi")) {
                channelCode = "13";
            } else if (channel.equalsIgnoreCase("lianxiang")) {
                channelCode = "14";
            } else {
                channelCode = "0";
            }
        } else {
            channelCode = "0";
        }
        return channelCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further tick and finish callbacks once the screen is destroyed; it is
        // harmless if the timer was never started.
        countDownTimer.cancel();
    }


    /**
     * This callback and its two-argument overload are left empty; nothing on this screen responds
     * to them.
     */
    public void onCallback(Object data) {
    }

    public void onCallback(Object data, Object data2) {

    }

    @Override
    public void showLogin(ZYLoginBean loginBean) {
        // The result is compared as the string "true"; any other value shows the server's error
        // message and the user stays on this screen.
        if (loginBean.getResult().equals("true")) {
            if (!TextUtils.isEmpty(loginBean.getMessage())) {
                ToastHelper.showToast(loginBean.getMessage());
            }

            // Each site setting is stored only when non-empty, so an empty or missing value in the
            // reply keeps whatever AppPrefs2 already held.
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteBoFangValue())) {
                AppPrefs2.setSiteBofangValue(loginBean.getResultData().getSiteBoFangValue());
            }

            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteDownValue())) {
                AppPrefs2.setSiteDownValue(loginBean.getResultData().getSiteDownValue());
            }
            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteBoFangProtocol())) {
                AppPrefs2.setSiteBofangProtocol(loginBean.getResultData().getSiteBoFangProtocol());
            }

            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteDownProtocol())) {
                AppPrefs2.setSiteDownProtocol(loginBean.getResultData().getSiteDownProtocol());
            }

            if (!TextUtils.isEmpty(loginBean.getResultData().getCloseDown())) {
                AppPrefs2.setCloseDownValue(loginBean.getResultData().getCloseDown());
            }

            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteBoFangPCDN())) {
                AppPrefs2.setSiteBofangPcdn(loginBean.getResultData().getSiteBoFangPCDN());
            }

            if (!TextUtils.isEmpty(loginBean.getResultData().getSiteDownPCDN())) {
                AppPrefs2.setSiteDownPcdn(loginBean.getResultData().getSiteDownPCDN());
            }

            // commit writes synchronously, so the number is on disk before this screen finishes;
            // initViews reads it back next time.
            preferencesEditor.putString("phoneNumber", phoneEditext.getText().toString().trim());
            preferencesEditor.commit();
            AppPrefs2.setUserName(phoneEditext.getText().toString().trim());

//存储手机号
            SpUtils.put(this, "Mobile", phoneEditext.getText().toString().trim());
            SpUtils.put(this, "LoginCount", loginBean.getResultData().getLoginCount());
            SpUtils.put(this, "AuthKey", loginBean.getResultData().getAuthKey());
            SpUtils.put(this, "Switch", false);
            // A null nickname is replaced by a prompt text; an empty one is stored as it is.
            if (loginBean.getResultData().getNickName() == null) {
                SpUtils.put(this, "NickName", "请输入姓名");
            } else {
                SpUtils.put(this, "NickName", loginBean.getResultData().getNickName());
            }

            String userGroupId = loginBean.getResultData().getUserGroupId();
            AppPrefs2.setUserGroupId(userGroupId);
            // Sent after AppPrefs2 has the group id but before SpUtils stores it under
            // "UserGroupId".
            sendBroadcast(new Intent("com.zalronix.login.success"));
            SpUtils.put(this, "UserGroupId", userGroupId);
            SpUtils.put(this, "Record", true);
            // The coupon flag is set only when the reply says "0"; null or any other value leaves
            // any earlier stored flag as it was.
            if (loginBean.getResultData().getIsGetYouHuiQuan() != null && loginBean.getResultData().getIsGetYouHuiQuan().equals("0")) {
                // 优惠券
                SpUtils.put(this, "yhq", true);
            }
            Intent intent = null;
            // A login count of 0 marks a first login and leads to profile setup, with the nickname
            // and the phoneNumber field as extras; any other count goes straight to MainActivity.
            final int loginCount = loginBean.getResultData().getLoginCount();
            if (loginCount == 0) {
                intent = new Intent(activity, ZYPersonalDataActivity.class);
                intent.putExtra("SettingPasswordType", "1");
                intent.putExtra("nickName", loginBean.getResultData().getNickName());
                intent.putExtra("phoneNum", phoneNumber);
                intent.putExtra("loginInvite", 1);
            } else {
                intent = new Intent(ZYYzmLoginActivity.this, MainActivity.class);
            }
            startActivity(intent);
            // Finishing in both branches keeps the login screen out of the back stack.
            finish();
        } else {
            ToastHelper.showToast(loginBean.getErrMsg());
        }
    }

    @Override
    public void showYzmLogin(ZYYzmLoginBean yzmLoginBean) {
        // TextUtils.equals accepts a null result, which simply counts as failure.
        if (TextUtils.equals(yzmLoginBean.getResult(), "true")) {
            Toast.makeText(this, "验证码获取成功", Toast.LENGTH_LONG).show();
            // The null checks skip the countdown and background change if the binding has already
            // cleared CountDownTime when the reply arrives.
            if (CountDownTime != null)
                countDownTimer.start();
            if (CountDownTime != null)
                CountDownTime.setBackgroundResource(R.drawable.btn_yzm_hui);
        } else {
            Toast.makeText(this, yzmLoginBean.getErrMsg(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 设置《用户协议》和《隐私政策》
     */
    private void setAgreementSpans(TextView textView) {
        // Spans are laid over the text the layout already gave the view, so the fixed offsets
        // below depend on that text.
        String agreementContent = textView.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(agreementContent);
        //设置《用户协议》部分的点击、样式
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.openUserAgreement(activity);
            }

            // Leaving updateDrawState empty suppresses the default link underline and color; the
            // ForegroundColorSpan set below supplies the color.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        //设置《隐私政策》部分的点击、样式
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.openPrivacyPolicy(activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        // Offsets are half-open: 12 to 18 covers characters 12 through 17, six in all. Text
        // shorter than 18 characters makes setSpan throw.
        builder.setSpan(agreementSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to ClickableSpan; the transparent highlight
        // hides the press color.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        textView.setText(builder);
        // The second span covers characters 19 through 24, and setText is called again so the view
        // receives the builder with both spans.
        builder.setSpan(privacySpan, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        textView.setText(builder);
    }

    /**
     * Not used on this screen.
     */
    @Override
    public void showSFLogin(ZYSFLogin login) {

    }

    //倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        // The timer runs 60 seconds in 1-second steps; a tick at 59400 ms shows "59秒", since whole
        // seconds are kept by integer division, and the control stays unclickable.
        @Override
        public void onTick(long millisUntilFinished) {
            CountDownTime.setText((millisUntilFinished / 1000) + "秒");
            CountDownTime.setClickable(false);
        }

        @Override
        public void onFinish() {
            CountDownTime.setText("重新发送");
            CountDownTime.setClickable(true);
            CountDownTime.setBackgroundResource(R.drawable.btn_yzm);
        }
    };


}
