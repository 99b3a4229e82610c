/*
 * Queries electronic invoice status and invoice history for an InvoiceElecHistoryContract view.
 * The status query sends the order as a multipart part through the ApiBuilderFactory client. The
 * history query posts a RequestParams2 map, serialized with toParamString, through ApiBuilder.
 * Both run the request on an io thread and deliver the reply on the Android main thread, where it
 * is split into error or data callbacks.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InvoiceElecHistoryContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestBodyUtil;
import com.zalronix.fakao.http.RequestParams;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecResultBean;

import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class InvoiceElecPresenter implements InvoiceElecHistoryContract.Presenter {
    private InvoiceElecHistoryContract.View2 view;

    public InvoiceElecPresenter(InvoiceElecHistoryContract.View2 view) {
        this.view = view;
    }


    @Override
    public void submitInvoiceElecResult( String order) {
        view.onStart2();
        // The order string becomes a single part named "order" in the map handed to
        // queryInvoiceResult.
        Map<String, RequestBody> fileRequestBody = RequestParams.getInstance()
                .addPart("order", order).getParts();

        ApiBuilderFactory.getInstance().create(ApiService2.class).queryInvoiceResult(fileRequestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceElecResultBean>() {
                    @Override
                    public void onSuccess(ZYInvoiceElecResultBean bean) {
                        // The error branch needs both result "error" and a non-empty errorMsg. For
                        // example, result "error" with an empty errorMsg falls through to the list
                        // check. The list path does not call onFinish2, and a null list produces
                        // no result callback.
                        if (!TextUtils.isEmpty(bean.getResult())&&TextUtils.equals(bean.getResult(),"error")
                                && !TextUtils.isEmpty(bean.getErrorMsg())) {
                            view.onFinish2();
                            view.onError2(bean.getErrorMsg());
                        } else {
                            if (bean.getList() != null) {
                                view.showInvoiceElecResult(bean.getList());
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

    /**
     * A null or empty c_id leaves OrderId out of the request rather than sending an empty value.
     */
    @Override
    public void submitInvoiceElecHistory(String c_id) {
        view.onStart2();
        RequestParams2 map = new RequestParams2();
        map.put("UserGroupId", UserPrefs.getUserGroupId());
        map.put("UserAuthKey", UserPrefs.getAuthKey());
        if (!TextUtils.isEmpty(c_id)){
            map.put("OrderId", c_id);
        }
        map.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        map.put("AppId", 30);
        // The map is serialized with toParamString, not toEncodedParamString.
        String s = map.toParamString(map);
        ApiBuilder.forBaseUrl("https://api.exam.example/api/").create(ApiService2.class)
                .getInvoiceHistory("Common.InvoiceSingle.InvoiceHistoryV2", "json", 1, s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceElecHistoryBean>() {
                    @Override
                    public void onSuccess(ZYInvoiceElecHistoryBean bean) {
                        view.onFinish2();
                        // errCode "100" goes to onWarning, else a non-empty errMsg goes to
                        // onError2, else the bean goes to showInvoiceElecHistory. A null bean
                        // fails both checks and is passed to showInvoiceElecHistory as null.
                        if (bean!=null&&bean.getErrCode()!=null&&bean.getErrCode().equals("100")){
                            view.onWarning(bean.getErrMsg());
                        } else if (bean!=null&&bean.getErrMsg()!=null&&!TextUtils.isEmpty(bean.getErrMsg())) {
                            view.onError2(bean.getErrMsg());
                        } else {
                            view.showInvoiceElecHistory(bean);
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

    /**
     * Delegates to submitInvoiceElecHistory with the same id, so it has the same progress and
     * callback sequence.
     */
    public void loadByOrderIds(String c_id) {
        submitInvoiceElecHistory(c_id);
    }
}
