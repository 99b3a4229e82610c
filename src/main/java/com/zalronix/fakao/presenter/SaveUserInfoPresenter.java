/*
 * Submits the user's edited profile through an UpdatePasswordRequest model, sending the id, key
 * and extra value given at construction. The reply follows the shared split: null gives a "暂无数据"
 * error, "false" with code "100" goes to showFailure, other "false" results go to showError, and
 * the rest to showSaveUserInfo.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.UpdatePasswordRequest;
import com.zalronix.fakao.contract.SaveUserInfoContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;

/**
 * 个人信息的编辑，提交修改的内容
 */

public class SaveUserInfoPresenter implements SaveUserInfoContract.Presenter {
    SaveUserInfoContract.View2 view;
    SaveUserInfoContract.Model model;

    /**
     * Of these fields, only userId, userKey and userExtra are set from constructor arguments and
     * sent by submitSaveUserInfo.
     */
    private String userTag;
    private String userId;
    private String userKey;
    private String userExtra;
    private String userPassword;
    private String userName;
    private String userToken;

    public SaveUserInfoPresenter(SaveUserInfoContract.View2 view, String userId, String userKey, String userExtra) {
        this.view = view;
        this.userId = userId;
        this.userKey = userKey;
        this.userExtra = userExtra;
        this.userToken = userToken;
        model = new UpdatePasswordRequest();
    }

    @Override
    public void submitSaveUserInfo() {
        // The request opens with showEmpty; both callbacks call hideLoading before reporting
        // anything.
        view.showEmpty();
        model.loadSaveUserInfo(userId, userKey, userExtra, new ResultCallback<ZYSaveUserInfo>() {
            @Override
            public void onSuccess(ZYSaveUserInfo zySaveUserInfo) {
                view.hideLoading();
                if (zySaveUserInfo != null) {
                    if ("false".equals(zySaveUserInfo.getResult())) {
                        if ("100".equals(zySaveUserInfo.getErrCode())) {
                            // Code "100" goes to showFailure, the only presenter here that routes
                            // that code there.
                            view.showFailure(zySaveUserInfo.getErrMsg());
                        } else {
                            view.showError(zySaveUserInfo.getErrMsg());
                        }
                    } else {
                        view.showSaveUserInfo(zySaveUserInfo);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
