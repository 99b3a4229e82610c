/*
 * Sets a new password from seven strings through a Model callback, and View2 shows the
 * ZYSettingPasswordBean, messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSettingPasswordBean;

/**
 * [设置密码]合约
 */
public class SettingPasswordContract {

    public interface Model {
        void settingPassword(String newpwd, String checkcode, String phone, String username, String khdm, String dmmm, String randomno, ResultCallback<ZYSettingPasswordBean> callback);
    }

    public interface View2 {
        void showSettingPassword(ZYSettingPasswordBean data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        /**
         * The parameter order differs from settingPassword. From the fifth place on, this takes
         * kmch, lxzk and dmmm, while the Model expects khdm, dmmm and randomno, so values must be
         * matched by meaning rather than by position.
         */
        void loadSettingPassword(String newPassword, String checkCode, String phoneNum, String userName, String kmch, String lxzk, String dmmm);
    }
}
