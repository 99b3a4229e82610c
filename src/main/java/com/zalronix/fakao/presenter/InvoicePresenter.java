/*
 * Loads order lists and invoice amounts for an InvoiceContract.View2. loadInvoice and
 * loadInvoiceByType both go through loadOrders and differ in whether InvoiceType is sent;
 * loadInvoiceByTitle sends a text list of order ids. Each call shows loading, adds a TimeStamp,
 * signs with buildSign, and sends through ApiService2 on an IO thread. On the main thread it hides
 * loading before reporting. Replies are checked for null first, then errCode "100", then Result
 * "false"; anything else counts as success.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InvoiceContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.OrderBeen;
import com.zalronix.fakao.httpbean.ZYBaseHttpObjectBean;
import com.zalronix.fakao.httpbean.ZYInvoicePrise;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单管理与开发票：按订单业务类型加载订单列表，按所选订单查询可开票金额。
 */
public class InvoicePresenter implements InvoiceContract.Presenter {

    /**
     * Every callback reports to this view, and it is also the tag of each observer.
     */
    private InvoiceContract.View2 view;
    /** 订单业务类型，随订单列表请求发送 */
    private int orderBizType;

    public InvoicePresenter(int orderBizType, InvoiceContract.View2 view) {
        this.orderBizType = orderBizType;
        this.view = view;
    }

    /**
     * 加载本业务类型的订单列表。
     */
    @Override
    public void loadInvoice() {
        // null leaves InvoiceType out of the request entirely instead of sending zero.
        loadOrders(null);
    }

    /**
     * 加载本业务类型、指定开票类型的订单列表。
     */
    @Override
    public void loadInvoiceByType(int type) {
        // The int is boxed, so InvoiceType is sent even when type is 0.
        loadOrders(type);
    }

    /**
     * 查询所选订单（订单 id 列表文本）可开票的金额与新旧订单划分。
     */
    @Override
    public void loadInvoiceByTitle(String orderIds) {
        view.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        // The id list text is sent as given; it is not split or checked here.
        params.put("OrderList", orderIds);
        params.put("AppId", 30);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // TimeStamp is put before buildSign runs, so it is among the params handed to it.
        String sign = params.buildSign(params);
        // No separate timestamp argument goes beside sign; the time travels only inside the signed
        // params.
        ApiBuilderFactory.build("https://api.exam.example/api/").create(ApiService2.class)
                .getInvoicePrise("Common.InvoiceSingle.GetFaPiaoPrice", "json", 1, sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYInvoicePrise>(new ResultCallback<ZYInvoicePrise>() {
                    @Override
                    public void onSuccess(ZYInvoicePrise bean) {
                        view.hideLoading();
                        // Missing ResultData is handled like a missing body: errMsg is shown when
                        // present, else 暂无数据. For example, ResultData null with errMsg "" shows
                        // 暂无数据.
                        if (bean == null || bean.getResultData() == null) {
                            view.showMessage(bean != null && !TextUtils.isEmpty(bean.getErrMsg()) ? bean.getErrMsg() : "暂无数据");
                        } else if ("100".equals(bean.getErrCode())) {
                            view.showMessage(bean.getErrMsg());
                        } else if ("false".equals(bean.getResult())) {
                            view.showError(bean.getErrMsg());
                        } else {
                            // Reached when ResultData is present and Result is anything but
                            // "false", null included.
                            view.showInvoice(bean);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.hideLoading();
                        // Transport failures use showMessage, not showError.
                        view.showMessage(message);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }

    /**
     * invoiceType null means no InvoiceType key at all; any value, zero included, is sent.
     */
    private void loadOrders(Integer invoiceType) {
        view.showLoading();
        RequestParams2 params = new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getAuthKey());
        params.put("OrderBizType", orderBizType);
        if (invoiceType != null) {
            params.put("InvoiceType", invoiceType);
        }
        params.put("AppId", 30);
        params.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String sign = params.buildSign(params);
        // Only method, version "1" and sign are passed; host and method differ from the amount
        // query.
        ApiBuilderFactory.build("https://api.example/api/").create(ApiService2.class)
                .getOrderList("Order.OrderInfo.GetOrderList", "1", sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<ZYBaseHttpObjectBean<List<OrderBeen>>>(new ResultCallback<ZYBaseHttpObjectBean<List<OrderBeen>>>() {
                    @Override
                    public void onSuccess(ZYBaseHttpObjectBean<List<OrderBeen>> bean) {
                        view.hideLoading();
                        if (bean == null) {
                            // A null body still calls showOrders, with null, so the view must
                            // accept null.
                            view.showOrders(null);
                        } else if ("100".equals(bean.getErrCode())) {
                            // Checked before Result, so a "100" reply reaches showMessage even
                            // when Result is "false".
                            view.showMessage(bean.getErrMsg());
                        } else if ("false".equals(bean.getResult())) {
                            // 界面把错误当作登录失效处理
                            view.showError(bean.getErrMsg());
                        } else {
                            // getResultData may itself be null here and is passed on unchanged.
                            view.showOrders(bean.getResultData());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.hideLoading();
                        view.showMessage(message);
                    }

                    @Override
                    public Object getTag() {
                        return view;
                    }
                }));
    }
}
