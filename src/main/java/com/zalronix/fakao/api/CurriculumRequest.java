/*
 * Loads one page of the course list for a directory. The user's credentials from UserPrefs,
 * EDirID, PageIndex, PageSize and AppId 30 are signed with RequestParams2 and sent as
 * GetKeChengList through ApiService2. The call runs on an IO thread, and CallbackObserver delivers
 * the result to the callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CurriculumContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCurriculumBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程列表（分页）
 */
public class CurriculumRequest implements CurriculumContract.Model {

    /**
     * The caller passes the directory id, the page index and the page size.
     */
    @Override
    public void loadCurriculum(String userId, String versionCode, String paper, ResultCallback<ZYCurriculumBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // userId is sent as EDirID, versionCode as PageIndex and paper as PageSize, each as the
        // string given.
        ckey.put("EDirID", userId);
        ckey.put("PageIndex", versionCode);
        ckey.put("PageSize", paper);
        ckey.put("AppId", 30);
        // Signing must follow the last put, because the sign is the only value carrying these keys
        // to getCurriculum.
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getCurriculum("FaKaoApi.KeChengV2.GetKeChengList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
