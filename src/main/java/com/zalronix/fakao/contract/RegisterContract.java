/*
 * Registers a user by phone, password and check code. An extended variant adds five more strings:
 * lxfs, studyCard, khdm, dmmm and orgId. Both Models return a ZYRegisterBean through a callback.
 * View2 shows the result, errors and a loading state, and has no separate message method.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRegisterBean;

/**
 * [注册]合约
 */
public class RegisterContract {

    public interface Model {
        void registerByPhone(String phone, String password, String checkcode, ResultCallback<ZYRegisterBean> callback);
    }

    public interface View2 {
        void showRegister(ZYRegisterBean data);
        void showError(String msg);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadRegister(String phone, String password, String checkcode);
    }

    public interface ExtendedModel {
        void registerWithProfile(String phoneNum, String password, String checkCode, String lxfs, String studyCard, String khdm, String dmmm, String orgId, ResultCallback<ZYRegisterBean> callback);
    }

    public interface ExtendedPresenter {
        void loadRegisterProfile(String phoneNum, String password, String checkCode, String lxfs, String studyCard, String khdm, String dmmm, String orgId);
    }
}
