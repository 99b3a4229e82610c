/*
 * Loads the home page's exam-point practice list for one directory id, as ShouYeListContract's
 * Model. The stored user group id, auth key, the id and AppId are folded by build() into one
 * string. Unlike the other request classes, it builds no service from a base URL here. It takes
 * one from ApiBuilderFactory.getApiService(), which decides where the call goes.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.ShouYeListContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYShouYeListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页考点练习列表
 */

public class ShouYeListApi implements ShouYeListContract.Model {
    @Override
    public void loadShouYeList(int mEDirId, final ResultCallback<ZYShouYeListBean> callback) {
        //获取考点列表
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // mEDirId is put unchanged under EDirID, the same key DryCompeExamListApi uses for its
        // directory id.
        params.put("EDirID", mEDirId);
        params.put("AppId",30);
        String sign = params.build();

        ApiBuilderFactory.getApiService().getShouYeKaoDianLianXiList("FaKaoApi.TiKu.ShouYeKaoDianLianXiList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
