/*
 * Requests an SMS code for a phone number and an int type, returning a ZYSmsBean through a
 * callback. View2 extends ViewCallback<ZYBaseHttpBean> and adds only showSmsCode.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYSmsBean;

/**
 * [短信]合约
 */
public class SmsContract {

    public interface Model {
        void fetchSmsCode(String phoneNumber, int type, ResultCallback<ZYSmsBean> callback);
    }

    public interface View2 extends ViewCallback<ZYBaseHttpBean> {
        void showSmsCode(ZYSmsBean data);
    }

    public interface Presenter {
        void loadSmsCode(String phoneNumber, int type);
    }
}
