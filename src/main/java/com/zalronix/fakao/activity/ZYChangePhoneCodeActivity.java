/*
 * Verifies a new phone number with an SMS code and then stores it. initViews reads the number
 * passed as "NewPhone" and asks PhoneCodePresenter to send a code at once. The resend button
 * restarts a shared 60-second countdown and repeats the request. Submitting hands the typed code
 * and the number to FeedBackPresenter2, and its answer in showFeedBackResult saves the number and
 * calls exitChange on the application object.
 */
package com.zalronix.fakao.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.contract.AddFeedBackContract;
import com.zalronix.fakao.contract.PhoneCodeContract;
import com.zalronix.fakao.customview.PhoneCode;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;
import com.zalronix.fakao.httpbean.ZYPhoneCodeBean;
import com.zalronix.fakao.presenter.FeedBackPresenter2;
import com.zalronix.fakao.presenter.PhoneCodePresenter;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

public class ZYChangePhoneCodeActivity extends BaseActivity implements PhoneCodeContract.SecondView, AddFeedBackContract.View2 {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone_code_tv)
    TextView activityChangePhoneCodeTv;
    @BindView(R.id.activity_change_phone_code_send)
    TextView activityChangePhoneCodeSend;
    @BindView(R.id.activity_change_phone_code)
    PhoneCode activityChangePhoneCode;


    /**
     * Set once in initViews from the intent, then reused by every resend and by the submit step.
     */
    private String newPhone;
    private PhoneCodePresenter phoneCodeRequest;
    private FeedBackPresenter2 phoneVerifyRequest;

    /**
     * Started as soon as the activity object is created, before initViews sends the first request.
     * onTick shows the whole seconds left, so 42500 ms shows "42秒后重新发送", and it keeps the resend
     * button unclickable until onFinish.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            activityChangePhoneCodeSend.setText(millisUntilFinished/1000+"秒后重新发送");
            activityChangePhoneCodeSend.setClickable(false);
        }

        @Override
        public void onFinish() {
            activityChangePhoneCodeSend.setText("重新发送");
            activityChangePhoneCodeSend.setClickable(true);
        }
    }.start();

    @Override
    public int getLayoutId() {
        return R.layout.acticity_phone_code;
    }

    @Override
    public void initViews() {
        ZYApplicationLike.getInstance().addChangeActivity(this);

        topTitleContentTv.setText("更换手机号");
        newPhone = getIntent().getStringExtra("NewPhone");
        // The second constructor argument is null. Replies come back through showPhoneCodeResult.
        phoneCodeRequest = new PhoneCodePresenter(this, null);
        phoneCodeRequest.loadPhoneCodeByKeys("", "", newPhone, "1");
        activityChangePhoneCodeTv.setText("已发送到 " + newPhone);
    }

    @OnClick({R.id.top_title_back, R.id.activity_change_phone_code_send, R.id.activity_change_phone_code_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_change_phone_code_send:
                // The countdown restarts before the request, so the button is locked even if the
                // request fails.
                countDownTimer.start();
                phoneCodeRequest.loadPhoneCodeByKeys("", "", newPhone, "1");
                activityChangePhoneCodeTv.setText("已发送到 " + newPhone);
                break;
            case R.id.activity_change_phone_code_bt:
                // A new presenter is made per tap with the code currently typed into the PhoneCode
                // view. Its result arrives in showFeedBackResult.
                phoneVerifyRequest = new FeedBackPresenter2(this, activityChangePhoneCode.getPhoneCode(),newPhone);
                phoneVerifyRequest.start();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks from writing to the resend view after the screen is gone.
        countDownTimer.cancel();
    }

    @Override
    public void showPhoneCodeResult(ZYPhoneCodeBean phoneCodeBean) {
        // Only the exact string "true" counts as sent. Anything else shows the response's error
        // message.
        if (phoneCodeBean.getResult().equals("true")) {
            // Not started once the views are unbound, after onDestroy cancelled the timer.
            if (activityChangePhoneCodeSend != null)
                countDownTimer.start();
        } else {
            ToastHelper.showToast(phoneCodeBean.getErrMsg());
        }
    }

    @Override
    public void showFeedBackResult(ZYAddFeedBack AddFeedBack) {
        // The new number is saved under "Mobile" before the response's message is shown and the
        // change group is exited.
        SpUtils.put(this, "Mobile", newPhone);
        // the other two places the logins keep the phone (change password and account
        // cancellation read them) follow the new number
        AppPrefs2.setUserName(newPhone);
        getSharedPreferences("PHONE", MODE_PRIVATE).edit().putString("phoneNumber", newPhone).apply();
        ToastHelper.showToast(AddFeedBack.getErrMsg());
        ZYApplicationLike.getInstance().exitChange();
    }
}
