/*
 * Creates orders and checks whether an order may be created, with three signed requests to the
 * "Order.OrderInfo" methods on the api.example host with version "1". Each method builds its own
 * RequestParams2 from the session pair, the product fields, a TimeStamp and AppId, then signs it.
 * The sign string is sent with a separate millisecond timestamp. The check methods return an
 * IsCreateOrderBean, and createOrder returns an empty bean. Every request runs on the IO scheduler
 * and delivers on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CreateOrderContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.IsCreateOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 生成订单
 */
public class OrderRequest implements CreateOrderContract.Model {

    @Override
    public void createOrder(String courseId, String type, ResultCallback<EmptyBean> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("PackageId", courseId);
        ckey.put("ProductList", type);
        // TimeStamp is part of the signed payload here, unlike most calls in this package, and it
        // comes from a separate clock read than the timestamp argument below, so the two values
        // can differ by a few milliseconds.
        ckey.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.example/api/").create(ApiService2.class)
                .performActionE("Order.OrderInfo.CreateOrder", "1", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * Unlike the other two methods, this check sends no PackageId, only the product list.
     */
    @Override
    public void checkCreateOrder(String type, ResultCallback<IsCreateOrderBean> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("ProductList", type);
        ckey.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.example/api/").create(ApiService2.class)
                .isCreateOrder("Order.OrderInfo.IsCreateOrder", "1", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }

    /**
     * Adds PackageId and an int Count to the check; Count is signed as given, with no range check
     * here.
     */
    @Override
    public void checkCreateOrderByCount(String courseId, String type, int count, ResultCallback<IsCreateOrderBean> listener) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("PackageId", courseId);
        ckey.put("ProductList", type);
        ckey.put("Count", count);
        ckey.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // Uses the same server method as checkCreateOrder but goes through isCreateOrderAlt, so
        // the two checks reach the server under one name and differ only in their signed fields.
        ApiBuilderFactory.build("https://api.example/api/").create(ApiService2.class)
                .isCreateOrderAlt("Order.OrderInfo.IsCreateOrder", "1", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(listener));
    }
}
