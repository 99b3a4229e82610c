/*
 * Lists the exam subjects under all products for PackageContract's Model. The stored user group
 * id, auth key and AppId are folded by buildQuery into one string. The request goes out through
 * getAllProductExam on an ApiService2 instance created by ApiBuilder. It runs on the io scheduler,
 * and a CallbackObserver wrapping the final callback receives the result on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.PackageContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPackage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *所有产品下面考试科目列表
 */
public class ProductExamApi implements PackageContract.Model {
    @Override
    public void loadPackage(final ResultCallback<ZYPackage> callback) {
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        params.put("AppId", 30);
        // buildQuery receives the same params object it is called on, and its string is the only
        // carrier of these three values.
        String sign = params.buildQuery(params);
        ApiBuilder.build("https://api.lawexam.example/api/").create(ApiService2.class)
                .getAllProductExam("FaKaoApi.KeChengV2.GetAllProductExam", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
