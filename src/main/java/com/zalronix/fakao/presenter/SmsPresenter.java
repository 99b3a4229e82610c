/*
 * Requests an SMS code for a mobile number and key through an AuthKeyRequest model. onStart2 runs
 * first and onFinish2 runs in both callbacks. Request failures go to onMessage.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.AuthKeyRequest;
import com.zalronix.fakao.contract.SmsContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSmsBean;

public class SmsPresenter implements SmsContract.Presenter {

    private SmsContract.View2 smsView;
    private AuthKeyRequest smsModel;

    public SmsPresenter(SmsContract.View2 smsView) {
        this.smsView = smsView;
        this.smsModel = new AuthKeyRequest();
    }

    @Override
    public void loadSmsCode(String mobile, int key) {
        smsView.onStart2();
        smsModel.fetchSmsCode(mobile, key, new ResultCallback<ZYSmsBean>() {
            @Override
            public void onSuccess(ZYSmsBean zySmsBean) {
                smsView.onFinish2();
                // Only a non-null bean with ErrCode "100" is treated as an error and sent to
                // onError2. Everything else goes to showSmsCode, including a null bean or a bean
                // with no ErrCode.
                if (zySmsBean != null && zySmsBean.getErrCode() != null && zySmsBean.getErrCode().equals("100")) {
                    smsView.onError2(zySmsBean.getErrMsg());
                } else {
                    smsView.showSmsCode(zySmsBean);
                }
            }

            @Override
            public void onError(String msg) {
                smsView.onFinish2();
                smsView.onMessage(msg);
            }

            @Override
            public Object getTag() {
                return smsView;
            }
        });
    }
}
