/*
 * Loads the course package list for one exam. The user's credentials from UserPrefs, ExamID and
 * AppId 30 are signed with RequestParams2 and sent as GetKeChengTaoCan through ApiService2. The
 * call runs on an IO thread, and CallbackObserver delivers the result to the listener on the main
 * thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.ClassContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYClassBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程套餐列表
 */
public class ClassListRequest implements ClassContract.Model {

    @Override
    public void loadClassList(String id, ResultCallback<ZYClassBean> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // id is sent as ExamID.
        ckey.put("ExamID", id);
        ckey.put("AppId", 30);
        // The sign covers every key put above; the service call itself receives only the method
        // name, "2", the current time in milliseconds and the sign.
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getClassInfo("FaKaoApi.KeChengV2.GetKeChengTaoCan", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
