/*
 * Sends an express lookup for an invoice and routes the reply to an InvoiceExpressContract view.
 * submitInvoiceExpress puts the user group id and auth key from UserPrefs, the tracking number,
 * the company, a fixed AppId and a timestamp into a RequestParams2 map, serializes it with
 * toEncodedParamString and posts it through ApiService2.getExpress. The network call runs on an io
 * thread and the callback runs on the Android main thread, where the reply becomes a warning, an
 * error or shown data.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InvoiceExpressContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInvoiceExpressBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ExpressPresenter implements InvoiceExpressContract.Presenter {


    /**
     * Receives every progress, result and error callback; it is assigned only in the constructor.
     */
    private InvoiceExpressContract.View2 view;

    public ExpressPresenter(InvoiceExpressContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitInvoiceExpress(String expressNumber, String expressCompany) {
        view.onStart2();
        RequestParams2 map = new RequestParams2();
        map.put("UserGroupId", UserPrefs.getUserGroupId());
        map.put("UserAuthKey", UserPrefs.getAuthKey());
        map.put("KuaiDiDanHao", expressNumber);
        map.put("KuaiDi", expressCompany);
        map.put("AppId", 30);
        // Milliseconds since the epoch, as a decimal string, taken when the map is built.
        map.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String s = map.toEncodedParamString(map);

        ApiBuilder.forBaseUrl("https://api.exam.example/api/").create(ApiService2.class)
                .getExpress("Android.WangXiaoV2.SelectKuaiDi", "json", 1, s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceExpressBean>() {
                    @Override
                    public void onSuccess(ZYInvoiceExpressBean bean) {
                        view.onFinish2();
                        // The checks run in order: errCode "100" goes to onWarning, else any
                        // non-empty errMsg goes to onError2, else the data is shown only when
                        // resultData is non-empty. For example, errCode null, errMsg "" and
                        // resultData "x" reach showInvoiceExpress, while a null bean stops after
                        // onFinish2.
                        if (bean!=null&&bean.getErrCode()!=null&&bean.getErrCode().equals("100")){
                            view.onWarning(bean.getErrMsg());
                        } else if (bean!=null&&bean.getErrMsg()!=null&&!TextUtils.isEmpty(bean.getErrMsg())) {
                            view.onError2(bean.getErrMsg());
                        } else {
                            if (bean!=null&&!TextUtils.isEmpty(bean.getResultData())) {
                                view.showInvoiceExpress(bean);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.onFinish2();
                        view.onError2(message);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
