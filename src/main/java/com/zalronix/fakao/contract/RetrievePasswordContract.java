/*
 * Declares the contract for recovering a password by account and valid code, or by requesting a
 * verify code by type and account. All three Model calls report a ZYZhaoHuiPassword.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;

/**
 * 找回密码
 */
public class RetrievePasswordContract {

    public interface Model {

        void retrievePasswordByAccount(String account, String validCode, ResultCallback<ZYZhaoHuiPassword> listener);

        void retrievePasswordByType(int type, String account, ResultCallback<ZYZhaoHuiPassword> listener);

        void loadPasswordInfo(ResultCallback<ZYZhaoHuiPassword> listener);
    }

    public interface View2 {
        /**
         * This is the only result hook for all three Model calls, so the int type passed with the
         * data is the only value that tells the results apart.
         */
        void showPasswordResult(ZYZhaoHuiPassword data, int type);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void start();

        void changePassword(String account, String validCode);

        void sendVerifyCode(int type, String account);
    }

}
