/*
 * Saves user profile fields and an image through two Model calls, each with its own callback and
 * View2 display method. The Presenter's parameters do not match the Model's: loadSaveUserInfo
 * takes distinguish, useruid, userphoto, nichengname and token, while saveUserInfo needs uid,
 * nicheng, qhdm, lxfs and randomNo.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSaveImageBean;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;

/**
 * [保存用户信息]合约
 */
public class SaveUserInfoContract2 {

    public interface Model {
        void saveUserInfo(String uid, String nicheng, String qhdm, String lxfs, String randomNo, ResultCallback<ZYSaveUserInfo> callback);
        void saveImage(String image, ResultCallback<ZYSaveImageBean> callback);
    }

    public interface View2 {
        void showSaveUserInfo(ZYSaveUserInfo data);
        void showSaveImage(ZYSaveImageBean data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void loadSaveUserInfo(String distinguish, String useruid, String userphoto, String nichengname, String token);
        void loadSaveImage(String randomNo);
    }
}
