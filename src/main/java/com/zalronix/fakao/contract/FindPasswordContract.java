/*
 * Submits a phone number, check code and randomNo to get a ZYZhaoHuiPassword through a Model
 * callback, which View2 then shows.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;

/**
 * [找回密码]合约
 */
public class FindPasswordContract {

    public interface Model {
        void findPassword(String phone, String checkCode, String randomNo, ResultCallback<ZYZhaoHuiPassword> callback);
    }

    public interface View2 {
        void showFindPassword(ZYZhaoHuiPassword data);
        void showMessage(String msg);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        /**
         * Takes none of the three values that findPassword needs, so they must come from outside
         * this interface.
         */
        void loadFindPassword();
    }
}
