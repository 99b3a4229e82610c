/*
 * Drives the electronic invoice steps for an InvoiceElecContract view: creating the invoice
 * record, issuing it, querying the issue result and saving that result back. Record creation and
 * the final save post RequestParams2 maps, serialized with toParamString, through ApiBuilder.
 * Issuing and querying send the order as a multipart part through ApiBuilderFactory. Each call
 * starts with onStart2, runs the request on an io thread and handles the reply on the Android main
 * thread. Several reply branches with no usable data call showInvoiceElecSuccessResult(null), a
 * method that also receives the saved result.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InvoiceElecContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestBodyUtil;
import com.zalronix.fakao.http.RequestParams;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInvoiceElecBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecResultBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecSuccessResultBean;

import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

public class InvoiceOrderPresenter implements InvoiceElecContract.Presenter {
    /**
     * Receives every callback; it is assigned only in the constructor.
     */
    private InvoiceElecContract.View2 view;
    private InvoiceElecContract.Model model;

    public InvoiceOrderPresenter(InvoiceElecContract.View2 view) {
        this.view = view;
    }

    /**
     * Sends the invoice form under this endpoint's own key names, such as the tax number as
     * NaiShuiRenShiBieHao and the bank account as KaiHuHangZhangHao; BeiZhu is always empty.
     */
    @Override
    public void submitInvoiceElec(int invoiceType, String orderId,String invoicePrice, String invoiceTitle,String taxNumber, String email, String mobile, String commentAddress,String bankName,String bankNumber) {
        view.onStart2();
        RequestParams2 map = new RequestParams2();
        map.put("UserGroupId", UserPrefs.getUserGroupId());
        map.put("UserAuthKey", UserPrefs.getAuthKey());
        // invoiceType is sent as a number under InvoiceObject.
        map.put("InvoiceObject", invoiceType);
        map.put("InvoicePrice", invoicePrice);
        map.put("OrderId", orderId);
        map.put("NaiShuiRenShiBieHao", taxNumber);
        map.put("Email", email);
        map.put("Mobile", mobile);
        map.put("KaiHuHangZhangHao",bankNumber);
        map.put("FaPiaoTaiTou", invoiceTitle);
        map.put("CommentAddress", commentAddress);
        map.put("KaiHuHang", bankName);
        map.put("BeiZhu", "");
        map.put("AppId", 30);
        map.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String s = map.toParamString(map);

        ApiBuilder.forBaseUrl("https://api.exam.example/api/").create(ApiService2.class)
                .insertInvoice("Android.WangXiaoV2.GetInsertInvoice", "json", 1, s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceElecBean>() {
                    @Override
                    public void onSuccess(ZYInvoiceElecBean bean) {
                        // A null bean or null resultData goes straight to onFinish2 and
                        // showInvoiceElecSuccessResult(null). Otherwise errCode "100" gives
                        // onFinish2 and onWarning, and a non-empty errMsg gives onFinish2,
                        // onError2 and showInvoiceElecSuccessResult(null). Anything else reaches
                        // showInvoiceElec without onFinish2. For example, resultData "r", errCode
                        // "0" and errMsg "bad" take the second branch.
                        if (bean!=null&&bean.getResultData()!=null) {
                            if (bean.getErrCode()!=null&&bean.getErrCode().equals("100")){
                                view.onFinish2();
                                view.onWarning(bean.getErrMsg());
                            } else if (bean!=null&&bean.getErrMsg()!=null&&!TextUtils.isEmpty(bean.getErrMsg())) {
                                view.onFinish2();
                                view.onError2(bean.getErrMsg());
                                view.showInvoiceElecSuccessResult(null);
                            } else {
                                if(bean.getResultData() != null) {
                                    view.showInvoiceElec(bean);
                                }
                            }
                        }else {
                            view.onFinish2();
                            view.showInvoiceElecSuccessResult(null);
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
     * Issues the invoice for the given order by sending it as a multipart "order" part to
     * issueInvoice.
     */
    @Override
    public void submitInvoiceElecSuccess(String order) {
        view.onStart2();
        RequestParams2 map = new RequestParams2();
        Map<String, RequestBody> fileRequestBody = RequestParams.getInstance()
                .addPart("order", order).getParts();

        // No base URL is given here; the target comes from the ApiBuilderFactory client.
        ApiBuilderFactory.getInstance().create(ApiService2.class).issueInvoice(fileRequestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceElecSuccessBean>() {
                    @Override
                    public void onSuccess(ZYInvoiceElecSuccessBean bean) {
                        // An empty or null Fpqqlsh ends with onFinish2 and
                        // showInvoiceElecSuccessResult(null). With a non-empty Fpqqlsh, a
                        // non-empty message is shown through onError2 and showInvoiceElecSuccess
                        // still runs. For example, Fpqqlsh "A1" with message "m" calls
                        // onError2("m") and then showInvoiceElecSuccess.
                        if (TextUtils.isEmpty(bean.getFpqqlsh())) {
                            view.onFinish2();
                            view.showInvoiceElecSuccessResult(null);
                        } else {
                            if (!TextUtils.isEmpty(bean.getMessage())) {
                                view.onError2(bean.getMessage());
                            }
                            view.showInvoiceElecSuccess(bean);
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
     * Sends the same request as the history presenter's status query. Here, failures reported in
     * the reply end in showInvoiceElecSuccessResult(null) instead of onError2.
     */
    @Override
    public void submitInvoiceElecResult( String order) {
        view.onStart2();
        Map<String, RequestBody> fileRequestBody = RequestParams.getInstance()
                .addPart("order", order).getParts();

        ApiBuilderFactory.getInstance().create(ApiService2.class).queryInvoiceResult(fileRequestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceElecResultBean>() {
                    @Override
                    public void onSuccess(ZYInvoiceElecResultBean bean) {
                        // Result "error" with a non-empty errorMsg and a null list both end with
                        // onFinish2 and showInvoiceElecSuccessResult(null); the errorMsg text is
                        // not shown. Only a non-null list reaches showInvoiceElecResult, and that
                        // path skips onFinish2.
                        if (!TextUtils.isEmpty(bean.getResult())&&TextUtils.equals(bean.getResult(),"error")
                                && !TextUtils.isEmpty(bean.getErrorMsg())) {
                            view.onFinish2();
                            view.showInvoiceElecSuccessResult(null);
                        } else {
                            if (bean.getList() != null) {
                                view.showInvoiceElecResult(bean.getList());
                            }else {
                                view.onFinish2();
                                view.showInvoiceElecSuccessResult(null);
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
     * Saves the issue result back under TableId; the invoice code and number go out as c_fpdm and
     * c_fphm.
     */
    @Override
    public void submitInvoiceElecSuccessResult(String tableId, String invoiceStatus, String invoiceFpqqlsh,
                                               String invoiceID, String invoiceDate, String pingZhengUrl,
                                               String faPiaoImagesUrl, String comment, String fpdm, String fphm) {
        view.onStart2();
        RequestParams2 map = new RequestParams2();
        map.put("UserGroupId", UserPrefs.getUserGroupId());
        map.put("UserAuthKey", UserPrefs.getAuthKey());
        map.put("TableId",tableId);
        map.put("InvoiceStatus", invoiceStatus);
        map.put("BeiZhu", comment);
        map.put("InvoiceFpqqlsh", invoiceFpqqlsh);
        map.put("InvoiceID", invoiceID);
        map.put("InvoiceDate", invoiceDate);
        map.put("PingZhengUrl", pingZhengUrl);
        map.put("FaPiaoImagesUrl", faPiaoImagesUrl);
        map.put("c_fpdm", fpdm);
        map.put("c_fphm", fphm);
        map.put("AppId", 30);
        map.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
        String s = map.toParamString(map);

        ApiBuilder.forBaseUrl("https://api.exam.example/api/").create(ApiService2.class)
                .updateInvoice("Android.WangXiaoV2.GetUpdateInvoice", "json", 1, s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(new ResultCallback<ZYInvoiceElecSuccessResultBean>() {
                    @Override
                    public void onSuccess(ZYInvoiceElecSuccessResultBean bean) {
                        // onFinish2 runs first on every reply. Then errCode "100" gives onWarning,
                        // and a non-empty errMsg gives onError2 plus
                        // showInvoiceElecSuccessResult(null). Any other reply is passed to
                        // showInvoiceElecSuccessResult as the saved result.
                        view.onFinish2();
                        if (bean.getErrCode()!=null&&bean.getErrCode().equals("100")){
                            view.onWarning(bean.getErrMsg());
                        } else if (bean!=null&&bean.getErrMsg()!=null&&!TextUtils.isEmpty(bean.getErrMsg())) {
                            view.onError2(bean.getErrMsg());
                            view.showInvoiceElecSuccessResult(null);
                        } else {
                            view.showInvoiceElecSuccessResult(bean);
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
     * Alias for submitInvoiceElecResult with the same order string.
     */
    public void queryInvoiceResult(String order) {
        submitInvoiceElecResult(order);
    }

    /**
     * Alias for submitInvoiceElecSuccessResult. The ten arguments are forwarded in the same order,
     * so their positions must match that method's signature.
     */
    public void saveInvoiceResult(String tableId, String invoiceStatus, String invoiceFpqqlsh,
                                  String invoiceID, String invoiceDate, String pingZhengUrl,
                                  String faPiaoImagesUrl, String comment, String fpdm, String fphm) {
        submitInvoiceElecSuccessResult(tableId, invoiceStatus, invoiceFpqqlsh, invoiceID, invoiceDate,
                pingZhengUrl, faPiaoImagesUrl, comment, fpdm, fphm);
    }
}
