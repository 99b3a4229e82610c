/*
 * Submits an invoice application and looks up taxpayer details for an InvoiceShuiHaoContract view.
 * Each method fills a RequestParams2 map with the user group id and auth key from UserPrefs, the
 * request fields, a fixed AppId and a millisecond timestamp. It encodes the map with
 * toEncodedParamString and posts it through ApiService2 on an io thread. Replies arrive on the
 * Android main thread and go straight to the view. The two methods share nothing but the view
 * reference.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InvoiceShuiHaoContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.InvoiceShuiHaoInfoBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvoiceApplyPresenter implements InvoiceShuiHaoContract.Presenter {

    private InvoiceShuiHaoContract.View2 view;

    public InvoiceApplyPresenter(InvoiceShuiHaoContract.View2 view) {
        this.view = view;
    }

    /**
     * Only onStart2 is called before the request. The caller's phone goes under commPhone, while
     * the Mobile field is read from AppPrefs2, not from a parameter.
     */
    @Override
    public void submitInvoiceElec(int invoiceType, String oldOrderList, String newOrderList,
                                  String invoiceCash, String invoiceTitle, String taxNumber,
                                  String email, String phone, String address, String bankName, String bankAccount) {
        view.onStart2();
        RequestParams2 map = new RequestParams2();
        map.put("UserGroupId", UserPrefs.getUserGroupId());
        map.put("UserAuthKey", UserPrefs.getAuthKey());
        // PackageSite, ExamID, PackageIndex and BeiZhu are always sent as empty strings.
        map.put("PackageSite", "");
        map.put("ExamID","");
        map.put("PackageIndex", "");
        map.put("faPiaoLeiXing", invoiceType);
        map.put("faPiaoCash", invoiceCash);
        map.put("OldOrderList",oldOrderList);
        map.put("NewOrderList",newOrderList);
        map.put("faPiaoShuiHao", taxNumber);
        map.put("faPiaoEmail", email);
        map.put("commPhone", phone);//电话
        map.put("Mobile", AppPrefs2.getMobile());//手机号
        map.put("commAddress", address);
        map.put("BeiZhu","");//备注
        map.put("kaiHuHangName", bankName);
        map.put("kaiHuHangNumber", bankAccount);
        map.put("faPiaoTaiTou", invoiceTitle);
        map.put("AppId", 30);
        map.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String s = map.toEncodedParamString(map);

        ApiBuilder.forBaseUrl("https://api.exam.example/api/").create(ApiService2.class)
                .insertInvoice("Common.InvoiceSingle.FaPiaoInsertNew3", "json", 1, s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceElecBean>() {
                    // The bean goes to showInvoiceElec unchecked, so a null reply reaches the view
                    // as null. Unlike onError, this path does not call onFinish2.
                    @Override
                    public void onSuccess(ZYInvoiceElecBean bean) {
                        view.showInvoiceElec(bean);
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
     * No onStart2 is sent before this request; txt_Type decides which title key carries the title.
     */
    @Override
    public void submitShuiHaoInfo(String type,String title,String code) {
        RequestParams2 map = new RequestParams2();
        map.put("UserGroupId", UserPrefs.getUserGroupId());
        map.put("UserAuthKey", UserPrefs.getAuthKey());
        map.put("txt_Type", type);
        // TextUtils.equals accepts null, so type "2" sends the title as txt_TaiTouAll, and any
        // other value, including null or "1", sends it as txt_TaiTou.
        if (TextUtils.equals(type,"2")) {
            map.put("txt_TaiTouAll", title);
        }else {
            map.put("txt_TaiTou", title);
        }
        map.put("txt_ShuiHao", code);
        map.put("AppId", 30);
        map.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String s = map.toEncodedParamString(map);

        ApiBuilder.forBaseUrl("https://api.exam.example/api/").create(ApiService2.class)
                .getShuiHaoInfo("Android.WangXiaoV2.InvoiceShuiHaoXinXi", "json", 1, s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<InvoiceShuiHaoInfoBean>() {
                    @Override
                    public void onSuccess(InvoiceShuiHaoInfoBean bean) {
                        // A null reply is dropped, and onError below does nothing, so the view
                        // hears from this request only when a bean arrives.
                        if (bean!=null) {
                            view.showShuiHaoInfo(bean);
                        }
                    }

                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
