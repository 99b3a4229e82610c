/*
 * Retrieves the mock-competition exam paper list for one directory and one paper type, and
 * delivers it as a list through ListCallback. The two ints go into RequestParams2 together with
 * the stored user group id, auth key and AppId. build() folds them into the string passed to
 * getMoKaoDaSaiExamList on ApiService. The call is subscribed on io and observed on the main
 * thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.httpbean.ZYDryCompeBeanExanListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DryCompeExamListApi {

    public void getMoKaoDaSaiExamList(int eDit, int mPaperType, final ListCallback<ZYDryCompeBeanExanListBean> callback) {
        //接口14.获取模拟大赛考试试卷列表
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());//用户组ID
        params.put("UserAuthKey", UserPrefs.getUserAuthKey()); //验证Key
        // eDit is sent under the key EDirID and mPaperType under PaperType; the server sees only
        // these keys, not the Java parameter names.
        params.put("EDirID", eDit);
        params.put("PaperType", mPaperType);
        params.put("AppId", 30);
        String sign = params.build();

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService.class)
                .getMoKaoDaSaiExamList("FaKaoApi.TiKu.GetMoKaoDaSaiExamList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }

}
