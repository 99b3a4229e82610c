/*
 * Loads city data for CityContract's Model from the UserInfoApi.GetCityData method. Unlike the
 * address requests, it builds the parameter string with buildQuery rather than buildSigned. The
 * string travels as the last argument to getCityData, and the result reaches the callback through
 * a CallbackObserver on the main thread, after the call has run on the io scheduler.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CityContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetCity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取城市信息
 */

public class CityApi implements CityContract.Model {
    @Override
    public void loadCity(ResultCallback<ZYGetCity> callback) {
        RequestParams2 params = new RequestParams2();
        // The UserPrefs values are read here, at call time. A login change made after this point
        // does not affect this request.
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        params.put("AppId", 30);
        String sign = params.buildQuery(params);

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getCityData("FaKaoApi.UserInfoApi.GetCityData", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
