/*
 * SMS verification screen: shows the phone stored under "phoneNumber" in the "PHONE" preferences,
 * asks PasswordPresenter to send a code to it, and submits the typed code with that phone. Replies
 * return through showPasswordResult. Flag 1 starts a resend countdown, and flag 2 either opens the
 * login screen or shows the error and closes.
 */
package com.zalronix.fakao.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.RetrievePasswordContract;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;
import com.zalronix.fakao.presenter.PasswordPresenter;
import com.zalronix.fakao.utils.CountdownButtonTimer;

public class ZYCancelAccountVerifycationActivity extends BaseActivity implements RetrievePasswordContract.View2 {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_sms)
    EditText edSms;
    @BindView(R.id.tvGetSms)
    TextView tvGetSms;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    private PasswordPresenter presenter;
    private SharedPreferences preferences;
    private String phone;
    private String smsCode;

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("注销验证");
        preferences = getSharedPreferences("PHONE",MODE_PRIVATE);
        // This is an empty string when nothing is stored, and it is still used for both requests.
        phone=preferences.getString("phoneNumber","");
        tvPhone.setText(phone);
        presenter = new PasswordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_verification_acty_layout;
    }

    @Override
    public void onDataLoaded(Object o) {

    }

    @Override
    public void onDataPairLoaded(Object o, Object o1) {

    }

    @Override
    public void showPasswordResult(ZYZhaoHuiPassword data, int flag) {
        // A null reply is ignored, so the label and screen stay as they are.
        if (data == null) return;
        if (flag == 1) {
            Toast.makeText(this, R.string.str_code_send_success, Toast.LENGTH_SHORT).show();
            /*开始计时*/
            new CountdownButtonTimer(tvGetSms, 60000, 1000, false).start();
        } else if (flag == 2) {

            // Only errCode "200" counts as success and passes the server message on to the login
            // screen. Any other code shows the message and closes this screen.
            if (TextUtils.equals(data.geterrCode(), "200")) {
                AppPrefs2.startLoginActivity(this, data.getMessage(), 0);
            } else {
                onError2(data.getMessage());
                finish();
            }
        }
    }


    @OnClick({R.id.top_title_back, R.id.tvGetSms, R.id.tv_confire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.tvGetSms:
                // Sends the code request for the stored phone, passing the 7 to the presenter as
                // is.
                presenter.sendVerifyCode(7, phone);
                break;
            case R.id.tv_confire:
                smsCode = edSms.getText().toString();
                // An empty code stops here with a prompt, so no request is sent.
                if (TextUtils.isEmpty(smsCode)) {
                    onError2("请输入验证码");
                    return;
                }
                presenter.changePassword(smsCode, phone);
                break;
        }
    }
}
