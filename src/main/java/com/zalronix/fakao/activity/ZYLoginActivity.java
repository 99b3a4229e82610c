/*
 * Runs the password login screen. On start it deletes the files of unfinished course downloads and
 * resets their records, restores the last used phone number, and adds text watchers that enable
 * the login button only once both fields are long enough. A login tap, allowed only when the
 * agreement box is checked, goes to the presenter through submitLogin, which answers in showLogin.
 * A third-party tap asks the Umeng share SDK for the platform profile, and its callback in
 * authListener calls submitSFLogin, which answers in showSFLogin. On success both answers save the
 * account data through the preference helpers, broadcast a login-success action, open MainActivity
 * and finish this screen.
 */
package com.zalronix.fakao.activity;

import com.zalronix.fakao.utils.FileHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.Editable;
import android.text.InputType;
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.LoginVariantsContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;
import com.zalronix.fakao.presenter.LoginPresenter;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.utils.AgreementUtils;
import com.zalronix.fakao.utils.PackageUtils;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.io.File;
import java.util.Map;
import java.util.Set;

public class ZYLoginActivity extends com.zalronix.fakao.activity.FullScreenBaseActivity implements LoginVariantsContract.View2 {
    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.password_editext)
    EditText passwordEditext;
    @BindView(R.id.See_password)
    ImageView SeePassword;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.Forget_passwodrd)
    TextView ForgetPasswodrd;
    @BindView(R.id.Immediate_registration)
    TextView ImmediateRegistration;
    @BindView(R.id.weixin_login)
    ImageView weixinLogin;
    @BindView(R.id.qq_login)
    ImageView qqLogin;
    @BindView(R.id.weibo_login)
    ImageView weiboLogin;
    @BindView(R.id.login_image)
    ImageView loginImage;
    @BindView(R.id.NoSee_password)
    ImageView NoSeePassword;
    @BindView(R.id.qingchu_password)
    ImageView qingchuPassword;
    /**
     * Serves only third-party login (submitSFLogin); the password path uses
     * loginPresenterContract. Both are separate LoginPresenter instances built in initViews with
     * this activity as their view.
     */
    private LoginPresenter loginPresenter;
    private LoginVariantsContract.Presenter loginPresenterContract;
    /**
     * Device brand, sent as an argument with every login request.
     */
    private String brand = android.os.Build.BRAND;
    /**
     * Private preference file "PHONE", whose "phoneNumber" key holds the number from the last
     * successful login and fills the phone field on the next start.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private UMAuthListener authListener;
    /**
     * Platform of the last third-party tap; it is set before the install check, so it changes even
     * when the tap returns early.
     */
    private SHARE_MEDIA shareMedia;
    /**
     * Filled by authListener and read both there and in showSFLogin, which passes them to the
     * registration screen. These fields are not reset between attempts, so a value from an earlier
     * callback remains.
     */
    private String openId;
    private String openType;
    /**
     * Passed unchanged as the first argument of submitLogin.
     */
    private String loginType = "2";
    @BindView(R.id.cb_login_agreement)
    CheckBox cbLoginAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        //如果有未完把的课程就删掉文件
        Cursor queryUnfinished = CourseDao.queryUnfinished(activity);
        // A null cursor or an empty one (moveToFirst returns false) skips the whole cleanup.
        if (queryUnfinished != null && queryUnfinished.moveToFirst()) {
            for (int i = 0; i < queryUnfinished.getCount(); i++) {
                queryUnfinished.moveToPosition(i);
                // Re-reads the full record using the row's server_id column, because the cursor
                // row alone does not supply localPath and serverId here.
                CourseRecord record = CourseDao.getCourseRecord(this, queryUnfinished.getInt(queryUnfinished.getColumnIndex("server_id")));
                if (record.localPath.length() > 0) {
                    // For a playlist path such as a/b/index.m3u8 the whole folder a/b is deleted,
                    // along with everything in it. Any other path deletes only that file.
                    if (record.localPath.endsWith(".m3u8")) {
                        FileHelper.delete(new File(record.localPath).getParentFile());
                    } else {
                        FileHelper.delete(new File(record.localPath));
                    }
                }
                //重置为未下载
                CourseDao.resetDownload(this, record.serverId, record.localPath);
            }
        }
        phoneEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone clear icon is shown only while the field holds text. INVISIBLE keeps
                // its space in the layout.
                if (phoneEditext.length() == 0) {
                    qingchu.setVisibility(View.INVISIBLE);
                } else {
                    qingchu.setVisibility(View.VISIBLE);
                }
                // Re-checks the login button's enabled state after every edit to either field.
                onDismiss2();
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
                if (passwordEditext.length() == 0) {
                    qingchuPassword.setVisibility(View.INVISIBLE);
                } else {
                    qingchuPassword.setVisibility(View.VISIBLE);
                }
                onDismiss2();
            }
        });
        loginPresenterContract = new LoginPresenter(this);
        ZYApplicationLike.getInstance().addActivity(this);
        SpUtils.put(this, "First", 1);
        // Must run before any third-party tap, since onClick hands authListener to
        // getPlatformInfo.
        initAuthListener();
        prefs = getSharedPreferences("PHONE", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        loginPresenter = new LoginPresenter(this);
        //获取到数据
        String s = prefs.getString("phoneNumber", "");
        //判断不为空 赋值
        if (!TextUtils.isEmpty(s)) {
            phoneEditext.setText(s);
        } else {
            phoneEditext.setText("");
        }

        PushAgent.getInstance(this).onAppStart();

        // Called after the layout text is in place, because the span offsets index into that text.
        setAgreementSpan(tvAgreement);
    }

    /**
     * Enables the login button only when the phone field holds at least 11 characters and the
     * password field at least 6. For example, 10 and 6 characters leave it grey and unclickable,
     * while 11 and 6 give the active background and make it clickable.
     */
    private void onDismiss2() {
        if (phoneEditext.length() >= 11 && passwordEditext.length() >= 6) {
            login.setBackgroundResource(R.drawable.img_xinrenzhuce);
            login.setClickable(true);
        } else {
            login.setBackgroundResource(R.drawable.btn_login_hui);
            login.setClickable(false);
        }
    }

    /**
     * Handles every click forwarded by the view binding and chooses the action by view id. The two
     * password icons swap visibility, so only one toggle shows at a time.
     */
    @OnClick({R.id.qingchu, R.id.login, R.id.Forget_passwodrd, R.id.Immediate_registration, R.id.weixin_login, R.id.qq_login
            , R.id.weibo_login, R.id.login_image, R.id.See_password, R.id.NoSee_password, R.id.qingchu_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qingchu:
                phoneEditext.setText("");
                break;

            case R.id.login_image:
                finish();
                break;

            case R.id.qingchu_password:
                passwordEditext.setText("");
                break;

            //设置显示密码
            case R.id.See_password:
                // Sets the visible-password variation, which shows the typed characters. The NoSee
                // icon then takes the place of the See icon.
                passwordEditext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                NoSeePassword.setVisibility(View.VISIBLE);
                SeePassword.setVisibility(View.GONE);
                break;
            //看不见密码
            case R.id.NoSee_password:
                // Text class combined with the password variation masks the characters again.
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                SeePassword.setVisibility(View.VISIBLE);
                NoSeePassword.setVisibility(View.GONE);
                break;
            case R.id.login:
                MobclickAgent.onEvent(this, "login");
                // Nothing is sent until the agreement box is checked; otherwise a toast asks the
                // user to check it.
                if (cbLoginAgreement.isChecked()) {
                    String phone = phoneEditext.getText().toString().trim();
                    String password = passwordEditext.getText().toString().trim();
                    // Stored before the emptiness check, so it is written on every tap that passes
                    // the checkbox.
                    AppPrefs2.setUserName(phone);
                    if (!TextUtils.isEmpty(phone)) {
                        // Clears the stored user data before the request, so nothing from a
                        // previous account is left when showLogin writes the new values.
                        UserPrefs.clearAll();
                        // The answer arrives asynchronously in showLogin.
                        loginPresenterContract.submitLogin(loginType, phone, password, brand, "9", "");
                    } else {
                        ToastHelper.showToast("请输入正确手机号");
                    }
                } else {
                    ToastHelper.showToast("请勾选相关协议");
                }
                break;
            case R.id.Forget_passwodrd:
                //忘记密码 界面
                MobclickAgent.onEvent(this, "Forget_passwodrd");
                startActivity(new Intent(this, ZYRetrievePasswordActivity.class));
                break;
            case R.id.Immediate_registration:
                MobclickAgent.onEvent(this, "Immediate_registration");
                startActivity(new Intent(this, ZYYzmLoginActivity.class));
                break;
            case R.id.weixin_login:
                MobclickAgent.onEvent(this, "weixin_login");
                shareMedia = SHARE_MEDIA.WEIXIN;
                // Returns instead of breaking when the app is missing, so no authorisation request
                // is made. The same pattern applies to QQ below.
                if (!PackageUtils.isWeChatInstalled(this)) {
                    ToastHelper.showToast("请安装微信");
                    return;
                }
                UMShareAPI.get(this).getPlatformInfo(this, shareMedia, authListener);
                break;
            case R.id.qq_login:
                MobclickAgent.onEvent(this, "qq_login");
                shareMedia = SHARE_MEDIA.QQ;
                if (!PackageUtils.isQQInstalled(this)) {
                    ToastHelper.showToast("请安装qq");
                    return;
                }
                UMShareAPI.get(this).getPlatformInfo(this, shareMedia, authListener);
                break;
            case R.id.weibo_login:
                shareMedia = SHARE_MEDIA.SINA;
                MobclickAgent.onEvent(this, "weibo_login");
                // No install check is made for this platform before requesting the profile.
                UMShareAPI.get(this).getPlatformInfo(this, shareMedia, authListener);
                break;
            default:
                break;
        }

    }

    @Override
    public void showLogin(ZYLoginBean login) {
        if (login.getResult().equals("true")) {
            String message = login.getMessage();
            if (!TextUtils.isEmpty(message)) {
                ToastHelper.showToast(login.getMessage());
            }

            // Each server setting overwrites its stored AppPrefs2 value only when it is non-empty,
            // so a blank field keeps whatever was saved before.
            if (!TextUtils.isEmpty(login.getResultData().getSiteBoFangValue())) {
                AppPrefs2.setSiteBofangValue(login.getResultData().getSiteBoFangValue());
            }
            if (!TextUtils.isEmpty(login.getResultData().getSiteDownValue())) {
                AppPrefs2.setSiteDownValue(login.getResultData().getSiteDownValue());
            }
            if (!TextUtils.isEmpty(login.getResultData().getSiteBoFangProtocol())) {
                AppPrefs2.setSiteBofangProtocol(login.getResultData().getSiteBoFangProtocol());
            }
            if (!TextUtils.isEmpty(login.getResultData().getSiteDownProtocol())) {
                AppPrefs2.setSiteDownProtocol(login.getResultData().getSiteDownProtocol());
            }
            if (!TextUtils.isEmpty(login.getResultData().getCloseDown())) {
                AppPrefs2.setCloseDownValue(login.getResultData().getCloseDown());
            }
            if (!TextUtils.isEmpty(login.getResultData().getSiteBoFangPCDN())) {
                AppPrefs2.setSiteBofangPcdn(login.getResultData().getSiteBoFangPCDN());
            }
            if (!TextUtils.isEmpty(login.getResultData().getSiteDownPCDN())) {
                AppPrefs2.setSiteDownPcdn(login.getResultData().getSiteDownPCDN());
            }

            // Saves the number typed in the field rather than one from the response. commit writes
            // synchronously, so the value is in place before the screen finishes.
            prefsEditor.putString("phoneNumber", phoneEditext.getText().toString().trim());
            prefsEditor.commit();
            SpUtils.put(this, "Mobile", phoneEditext.getText().toString().trim());
            // The login count is stored as an Integer and is reused below to decide the invite
            // extra.
            SpUtils.put(this, "LoginCount", Integer.valueOf(login.getResultData().getLoginCount()));
            SpUtils.put(this, "AuthKey", login.getResultData().getAuthKey());
            SpUtils.put(this, "Switch", false);
            String userGroupId = login.getResultData().getUserGroupId();
            AppPrefs2.setUserTableId(userGroupId);
            // The success broadcast is sent before MainActivity starts.
            Intent intent1 = new Intent("com.zalronix.login.success");
            sendBroadcast(intent1);
            SpUtils.put(this, "UserGroupId", userGroupId);
            SpUtils.put(this, "Record", true);
            // Checked for null before equals. Only "0" sets "yhq" to true; any other value leaves
            // the stored flag untouched.
            if (login.getResultData().getIsGetYouHuiQuan() != null) {
                if (login.getResultData().getIsGetYouHuiQuan().equals("0")) {
                    SpUtils.put(this, "yhq", true);
                }
            }
            Intent intent = new Intent(this, com.zalronix.fakao.activity.MainActivity.class);
            // A login count of 1 or 2 adds the extra loginInvite=1; a count of 3 starts
            // MainActivity without it.
            if (login.getResultData().getLoginCount() <= 2) {
                intent.putExtra("loginInvite", 1);
            }
            startActivity(intent);
            // Finishing removes the login screen from the back stack after the jump to
            // MainActivity.
            finish();
        } else {
            ToastHelper.showToast(login.getErrMsg());
        }
    }


    /**
     * Left empty; this screen does not handle code-login results.
     */
    @Override
    public void showYzmLogin(ZYYzmLoginBean login) {

    }

    @Override
    public void showSFLogin(ZYSFLogin login) {
        if (login.getResult().equals("true")) {
            // When the response's mobile is "0", the registration screen opens with the stored
            // OpenId and OpenType, and this screen stays open beneath it.
            if (login.getData().getMobile().equals("0")) {
                if (openType != null && openId != null) {
                    Intent intent5 = new Intent(this, ZYRegisterActivity.class);
                    intent5.putExtra("OpenId", openId);
                    intent5.putExtra("OpenType", openType);
                    startActivity(intent5);
                }
            } else {
                // Here the phone number comes from the response, because the phone field was not
                // used for this login.
                prefsEditor.putString("phoneNumber", login.getData().getMobile());
                prefsEditor.commit();
                AppPrefs2.setDownloadWifi(false);
                SpUtils.put(this, "Mobile", login.getData().getMobile());
                SpUtils.put(this, "PassWord", login.getData().getPassWord());
                SpUtils.put(this, "LoginCount", login.getData().getLoginCount());
                SpUtils.put(this, "AuthKey", login.getData().getAuthKey());
                SpUtils.put(this, "YuanXiaoId", login.getData().getYuanXiaoId());
                // The group id arrives as an int and is converted to a String for both AppPrefs2
                // and SpUtils.
                String userGroupId = Integer.toString(login.getData().getUserGroupId());
                AppPrefs2.setUserTableId(userGroupId);
                Intent intent1 = new Intent("com.zalronix.login.success");
                sendBroadcast(intent1);
                SpUtils.put(this, "UserGroupId", userGroupId);
                SpUtils.put(this, "Record", true);
                Intent intent = new Intent(this, com.zalronix.fakao.activity.MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            ToastHelper.showToast(login.getErrMsg());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initAuthListener() {
        // Receives the share SDK's profile callbacks for the platform passed in onClick.
        authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                //解析第三方登录返回数据
                if (share_media.equals(SHARE_MEDIA.QQ)) {
                    openType = "1";
                } else if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    openType = "2";
                }
                Set<String> platform = map.keySet();
                // Scans the returned key set for "openid"; without that key openId keeps its
                // previous value.
                for (String key : platform) {
                    if (key.equals("openid")) {
                        openId = map.get(key);
                    }

                }
                if (openType != null && openId != null) {
                    loginPresenter.submitSFLogin(openType, openId, brand, "20");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Shows the throwable's message prefixed in the toast.
                ToastHelper.showToast("失败：" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastHelper.showToast("取消了");
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is the simple class name; onPause must end the same name so the analytics
        // start and end calls pair up.
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    /**
     * 设置协议内容
     */
    private void setAgreementSpan(TextView tv) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(tv.getText().toString());
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AgreementUtils.openUserAgreement(activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                AgreementUtils.openPrivacyPolicy(activity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range out of the link.
        spannable.setSpan(clickableSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpans. The
        // transparent highlight hides the pressed-link background.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(getResources().getColor(R.color.transparent));
        tv.setText(spannable);

        // The same builder now gains the second link, so it is set again below to show both spans.
        spannable.setSpan(clickableSpan1, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(getResources().getColor(R.color.transparent));
        tv.setText(spannable);
    }
}
