/*
 * Lets a logged-in user set a new password after confirming an SMS code sent to the stored user
 * name. A tap on the code button asks SmsPresenter for a code, and showSmsCode reports the answer
 * and starts a 60-second countdown on that button. A tap on finish runs checkInput and checks
 * connectivity, then hands the stored user name, code and new password to PasswordResetPresenter,
 * whose success arrives in showFindPassword and sends the user back to login. Both password fields
 * strip CJK ideographs as they are typed.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.contract.FindPasswordContract;
import com.zalronix.fakao.contract.SmsContract;
import com.zalronix.fakao.httpbean.ZYSmsBean;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;
import com.zalronix.fakao.presenter.PasswordResetPresenter;
import com.zalronix.fakao.presenter.SmsPresenter;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.CountdownButtonTimer;

import java.util.regex.Pattern;

public class ZYChangePasswordActivity extends BaseActivity implements SmsContract.View2, FindPasswordContract.View2
{


    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.update_sms_text)
    EditText smsText;
    @BindView(R.id.tvGetSms)
    TextView tvGetSms;
    @BindView(R.id.activity_change_password_new)
    EditText newPsdText;
    @BindView(R.id.activity_change_password_confirmPwd)
    EditText ConfirmPsdText;

    @Override
    public int getLayoutId()
    {
        return R.layout.acticity_change_password;
    }

    @Override
    public void initViews()
    {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("修改密码");
        newPsdText.addTextChangedListener(new ChineseCharFilterWatcher(newPsdText));
        ConfirmPsdText.addTextChangedListener(new ChineseCharFilterWatcher(ConfirmPsdText));
    }

    @OnClick({R.id.top_title_back, R.id.tvGetSms, R.id.activity_change_password_finish})
    public void onClick(View view)
    {
        // All three clickable ids share this handler, and the view's id decides the action.
        switch (view.getId())
        {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.tvGetSms:
                SmsPresenter smsRequest = new SmsPresenter(this);
                // The code goes to the number saved as user name in AppPrefs2, not to anything
                // typed on this screen. A new presenter is made per tap and reports back through
                // showSmsCode.
                smsRequest.loadSmsCode(AppPrefs2.getUserName(), 6);
                break;
            case R.id.activity_change_password_finish:
                // Validation runs before the connectivity check, so an input error is reported
                // even when offline.
                if (!checkInput())
                {
                    return;
                }
                String sms = smsText.getText().toString();
                String newPsd = newPsdText.getText().toString();
                if (!CommonUtils.isNetworkConnected(this))
                {
                    Toast.makeText(this, R.string.play_no_connect, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The confirmation field is not sent; it is only compared in checkInput.
                PasswordResetPresenter passwordResetRequest = new PasswordResetPresenter(AppPrefs2.getUserName(), sms, newPsd, this);
                passwordResetRequest.loadFindPassword();
                break;
        }
    }

    /**
     * 判断是否有异常
     */
    private boolean checkInput()
    {
        String sms = smsText.getText().toString();
        String newPsd = newPsdText.getText().toString();
        String ConfirmPsd = ConfirmPsdText.getText().toString();
        // The first failing check shows its toast and returns false, in this order: empty code,
        // empty password, fewer than 6 characters, pattern, mismatch with the confirmation. For
        // example "abc12" stops at the length check, while a 21-character password passes that
        // check and fails the pattern, which allows 6 to 20 characters from the listed set.
        if (sms.equals(""))
        {
            Toast.makeText(this, "验证码必填", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newPsd.equals(""))
        {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newPsd.length() < 6)
        {
            Toast.makeText(this, "新密码至少需要6位", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!Pattern.compile("^[0-9a-zA-Z`~!@#$%^&*()_+=-\\[\\]'\\/\\?><{},.:;]{6,20}$").matcher(newPsd).matches())
        {
            Toast.makeText(this, "新密码不符合规范", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!newPsd.equals(ConfirmPsd))
        {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDataLoaded(Object object)
    {
    }

    @Override
    public void onDataPairLoaded(Object object, Object object2)
    {

    }

    /**
     * Removes CJK characters typed into the password fields.
     */
    class ChineseCharFilterWatcher implements TextWatcher
    {
        private EditText editText;

        ChineseCharFilterWatcher(EditText editTextView)
        {
            this.editText = editTextView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Each delete changes the Editable in place, which makes Android call afterTextChanged
            // again for the shortened text.
            if (s.length() > 0)
            {
                for (int i = 0; i < s.length(); i++)
                {
                    char c = s.charAt(i);
                    // 0x4E00 to 0x9FFF is the CJK Unified Ideographs block. Characters outside it,
                    // such as full-width punctuation, are kept.
                    if (c >= 0x4E00 && c <= 0x9FFF)
                    {
                        s.delete(i, i + 1);
                    }
                }
            }
        }
    }

    @Override
    public void showSmsCode(ZYSmsBean SmsBean)
    {
        if (SmsBean == null)
        {
            Toast.makeText(this, R.string.register_yanzhenma_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // TextUtils.equals tolerates a null result. Only the exact string "false" counts as
        // failure, so a null result takes the success branch.
        if (TextUtils.equals(SmsBean.getResult(), "false"))
        {
            Toast.makeText(this, SmsBean.getMessage(), Toast.LENGTH_SHORT).show();
        } else
        {
            Toast.makeText(this, R.string.str_code_send_success, Toast.LENGTH_SHORT).show();
            // Runs for 60 seconds on the code button, ticking once per second.
            CountdownButtonTimer mCountdownButtonTimer = new CountdownButtonTimer(tvGetSms, 60000L, 1000L, false);
            mCountdownButtonTimer.start();
        }

    }

    @Override
    public void showFindPassword(ZYZhaoHuiPassword zhaoHuiPassword)
    {
        // The response object is not read. Any delivery here is treated as success, and the user
        // is sent to log in again with this message passed along.
        AppPrefs2.startLoginActivity(this, "密码修改成功,请重新登陆", 4);
    }
}
