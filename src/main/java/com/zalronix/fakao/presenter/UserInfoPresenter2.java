/*
 * Saves a profile image and profile fields through a UserInfoRequest model and routes both replies
 * to one view. Each method shows loading, hides it in either callback, and sorts the reply into
 * message, error or success. A null bean shows a fixed error text. Result "false" shows ErrMsg as
 * a message when ErrCode is "100" and as an error for any other code. Any other Result, including
 * null, counts as success.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.UserInfoRequest;
import com.zalronix.fakao.contract.SaveUserInfoContract2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSaveImageBean;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;

public class UserInfoPresenter2 implements SaveUserInfoContract2.Presenter {

    SaveUserInfoContract2.View2 userInfoView;
    SaveUserInfoContract2.Model userInfoModel;

    public UserInfoPresenter2(SaveUserInfoContract2.View2 userInfoView) {
        this.userInfoView = userInfoView;
        this.userInfoModel = new UserInfoRequest();
    }

    @Override
    public void loadSaveImage(String mImg) {
        userInfoView.showLoading();
        // mImg is sent as given. For example, Result "false" with ErrCode "100" calls showMessage,
        // and Result "true" calls showSaveImage.
        userInfoModel.saveImage(mImg, new ResultCallback<ZYSaveImageBean>() {
            @Override
            public void onSuccess(ZYSaveImageBean zySaveImageBean) {
                userInfoView.hideLoading();
                if (zySaveImageBean != null) {
                    if ("false".equals(zySaveImageBean.getResult())) {
                        if ("100".equals(zySaveImageBean.getErrCode())) {
                            userInfoView.showMessage(zySaveImageBean.getErrMsg());
                        } else {
                            userInfoView.showError(zySaveImageBean.getErrMsg());
                        }
                    } else {
                        userInfoView.showSaveImage(zySaveImageBean);
                    }
                } else {
                    userInfoView.showError("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                userInfoView.hideLoading();
                userInfoView.showError(msg);
            }

            @Override
            public Object getTag() {
                return userInfoView;
            }


        });
    }

    @Override
    public void loadSaveUserInfo(String nickName, String realName, String sex, String date, String address) {
        userInfoView.showLoading();
        // The five profile fields are passed in order. A Result of "false" with ErrCode "300"
        // would reach showError with the server's ErrMsg.
        userInfoModel.saveUserInfo(nickName, realName, sex, date, address, new ResultCallback<ZYSaveUserInfo>() {
            @Override
            public void onSuccess(ZYSaveUserInfo zySaveUserInfo) {
                userInfoView.hideLoading();
                if (zySaveUserInfo != null) {
                    if ("false".equals(zySaveUserInfo.getResult())) {
                        if ("100".equals(zySaveUserInfo.getErrCode())) {
                            userInfoView.showMessage(zySaveUserInfo.getErrMsg());
                        } else {
                            userInfoView.showError(zySaveUserInfo.getErrMsg());
                        }
                    } else {
                        userInfoView.showSaveUserInfo(zySaveUserInfo);
                    }
                } else {
                    userInfoView.showError("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                userInfoView.hideLoading();
                userInfoView.showError(msg);
            }

            @Override
            public Object getTag() {
                return userInfoView;
            }
        });
    }
}
