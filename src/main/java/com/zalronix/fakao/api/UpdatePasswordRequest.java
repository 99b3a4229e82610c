/*
 * Changes the user's password. The stored user group and auth key plus the old, new and
 * confirmation passwords are signed with encodeV2. They are sent through
 * ApiService2.saveUserInfoAlt to FaKaoApi.UserInfoApi.UpdateUserPwd, and the ZYSaveUserInfo result
 * reaches the callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.SaveUserInfoContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYSaveUserInfo;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdatePasswordRequest implements SaveUserInfoContract.Model {
    @Override
    public void loadSaveUserInfo(String oldPwd, String newPwd, String enterPwd, ResultCallback<ZYSaveUserInfo> callback) {

        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // The keys are OrginPwd, NewPwd and ConfirmPwd exactly as spelled. Nothing here compares
        // newPwd with enterPwd, so mismatched values are sent as given.
        params.put("OrginPwd", oldPwd);
        params.put("NewPwd", newPwd);
        params.put("ConfirmPwd", enterPwd);
        params.put("AppId", 30);
        String ckey = params.encodeV2(params);
        ApiBuilderFactory
                .build("https://api.service.example/api/")
                .create(ApiService2.class)
                .saveUserInfoAlt("FaKaoApi.UserInfoApi.UpdateUserPwd", "2", String.valueOf(System.currentTimeMillis()), ckey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));

    }
}
