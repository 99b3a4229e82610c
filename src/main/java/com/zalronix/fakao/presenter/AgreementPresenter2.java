/*
 * Reads and confirms agreements through ApiService2.getAgreement. Both methods build a parameter
 * bag from the stored user group id, auth key, a fixed app id and the current time, encode it to
 * one string, and send it under a different method name. confirmAgreementWithType hands the parsed
 * bean to the view. Any failure reaches the view as null, so the view must handle a null
 * agreement. confirmAgreement sends its request and does nothing with the reply.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AgreementContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAgreementBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementPresenter2 implements AgreementContract.Presenter {
    private AgreementContract.View2 view;

    public AgreementPresenter2(AgreementContract.View2 view) {
        this.view = view;
    }


    @Override
    public void confirmAgreementWithType(String type, String outerOrderNo) {
        // The values are read from UserPrefs on every call, so a change of stored user between
        // calls is picked up without rebuilding the presenter.
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getAuthKey());
        requestParams2.put("AppId", 30);
        requestParams2.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        requestParams2.put("Version", "2");
        // encode takes the bag as its argument and returns the single string passed as the last
        // getAgreement argument.
        String params2 = requestParams2.encode(requestParams2);

        // subscribeOn runs the request on the IO scheduler wherever it sits in the chain.
        // observeOn delivers the results to the callbacks on the Android main thread, so the view
        // methods run there.
        ApiBuilder.getInstance("https://api.example/api/")
                .create(ApiService2.class)
                .getAgreement("Android.WangXiaoV2.GetShouYeDataXieYi", "json", "1", params2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYAgreementBean>() {
                    @Override
                    public Object getTag() {
                        return view;
                    }

                    @Override
                    public void onSuccess(ZYAgreementBean zyAgreementBeans) {
                        view.showAgreement(zyAgreementBeans);
                    }

                    @Override
                    public void onError(String msg) {
                        // The error text in msg is dropped; the view only learns that no agreement
                        // is available.
                        view.showAgreement(null);
                    }
                }));
    }
    @Override
    public void confirmAgreement(String outerOrderNo) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getAuthKey());
        requestParams2.put("AppId", 30);
        requestParams2.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // This request carries OuterOrderNo and no Version entry, unlike the one built in
        // confirmAgreementWithType.
        requestParams2.put("OuterOrderNo", outerOrderNo);
        String params2 = requestParams2.encode(requestParams2);

        ApiBuilder.getInstance("https://api.example/api/")
                .create(ApiService2.class)
                .getAgreement("Common.Users.XieYiYanZhengNotify", "json", "1", params2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYAgreementBean>() {
                    @Override
                    public Object getTag() {
                        return view;
                    }

                    @Override
                    public void onSuccess(ZYAgreementBean zyAgreementBeans) {
                    }

                    @Override
                    public void onError(String msg) {
                    }
                }));
    }
}
