/*
 * Two TiKuV2 requests for BackTimeContract's Model, both on ApiService. loadBackTime fetches the
 * subject list with Type fixed, and loadFenKeYueCe fetches the exam list for one subject id. Each
 * reads the stored user group id and auth key at call time and folds its parameters with the
 * no-argument build(). Each runs on the io scheduler and delivers its result through a
 * CallbackObserver on the main thread. The methods share no state, so their order does not matter.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.BackTimeContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BackTimeBean;
import com.zalronix.fakao.httpbean.ZYFenKeYueCeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  获取所以科目
 */

public class SubjectApi implements BackTimeContract.Model {

    @Override
    public void loadBackTime(ResultCallback<BackTimeBean> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Type is always the string "1"; callers cannot choose another value.
        params.put("Type","1");
        params.put("AppId", 30);
        String sign = params.build();

        // getSubjects is sent the method name GetSubjects, and its result is typed BackTimeBean.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService.class)
                .getSubjects("FaKaoApi.TiKuV2.GetSubjects", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }


    /**
     * Loads one subject's exam list. The subject id is a String, and its result type is
     * ZYFenKeYueCeListBean rather than BackTimeBean.
     */
    @Override
    public void loadFenKeYueCe(String subjectId, ResultCallback<ZYFenKeYueCeListBean> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // subjectId is put exactly as passed, with no parsing or validation here.
        params.put("SubjectId", subjectId);
        params.put("AppId", 30);
        String sign = params.build();

        // getZhuanXiangExamList carries the GetZhuanXiangExamList method name plus the string from
        // build(). Like loadBackTime, it builds a new ApiService instance for each call.
        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService.class)
                .getZhuanXiangExamList("FaKaoApi.TiKuV2.GetZhuanXiangExamList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
