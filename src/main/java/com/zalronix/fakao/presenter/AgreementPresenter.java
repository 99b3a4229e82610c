/*
 * Loads course agreements and emails them through signed calls on ApiService2. Each of the three
 * requests fills a RequestParams2 with the stored user group id, the auth key, a fixed AppId and a
 * millisecond timestamp, derives a sign from it, and passes the call only a method name, the
 * literal "2" and that sign. showLoading is paired with hideLoading before any outcome is shown.
 * The two query flows decode into CourseAgreementInfo and share one routing for code "100",
 * non-empty messages and success.
 */
package com.zalronix.fakao.presenter;

import android.text.TextUtils;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.CourseAgreementContract;
import com.zalronix.fakao.http.ApiBuilder;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.CourseAgreementInfo;
import com.zalronix.fakao.httpbean.CourseAgreementSendInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementPresenter implements CourseAgreementContract.Presenter {

  private CourseAgreementContract.View2 view;

  public AgreementPresenter(CourseAgreementContract.View2 view) {
    this.view = view;
  }

  @Override
  public void requestCourseAgreement(String cLevel) {
    view.showLoading();
    RequestParams2 requestParams2 = new RequestParams2();
    requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
    requestParams2.put("UserAuthKey", UserPrefs.getAuthKey());
    requestParams2.put("ProtocolCategory", cLevel);
    requestParams2.put("AppId", 30);
    requestParams2.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
    // The sign is computed once here, so any parameter put after this line cannot affect it.
    String sign = requestParams2.buildSign(requestParams2);
    // subscribeOn runs the network call on the io scheduler whatever its place in the chain, while
    // observeOn moves the callbacks to the Android main thread, where the view calls are made.
    ApiBuilder.withBaseUrl("https://api.service.example/api/")
            .create(ApiService2.class)
            .query("Common.Users.GetUserXieYiList_New", "2",sign)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new CallbackObserver(new ResultCallback<CourseAgreementInfo>() {

              @Override
              public void onSuccess(CourseAgreementInfo info) {
                view.hideLoading();
                // Order matters here. Code "100" is checked first and goes to showMessage even
                // when a message is present. Otherwise any non-empty ErrMsg is treated as an
                // error. Only a reply with no message, or a null info, reaches
                // showCourseAgreement.
                if (info != null && info.getErrCode() != null && info.getErrCode().equals("100")) {
                  view.showMessage(info.getErrMsg());
                } else if (info != null && info.getErrMsg() != null && !TextUtils.isEmpty(info.getErrMsg())) {
                  view.showError(info.getErrMsg());
                } else {
                  view.showCourseAgreement(info);
                }
              }

              @Override
              public void onError(String message) {
                view.hideLoading();
                view.showError(message);
              }

              @Override
              public Object getTag() {
                return view;
              }
            }));
  }

  @Override
  public void start() {
    // This sends a signed query for the order sign list and routes the result
    // through the same agreement handlers.
    view.showLoading();
    // Unlike requestCourseAgreement, no ProtocolCategory is put, so the request carries only the
    // user identity, AppId and timestamp.
    RequestParams2 requestParams2 = new RequestParams2();
    requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
    requestParams2.put("UserAuthKey", UserPrefs.getAuthKey());
    requestParams2.put("AppId", 30);
    requestParams2.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
    String sign = requestParams2.buildSign(requestParams2);
    ApiBuilder.withBaseUrl("https://api.service.example/api/")
            .create(ApiService2.class)
            .query("Order.OrderInfo.GetSignList", "2",sign)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new CallbackObserver(new ResultCallback<CourseAgreementInfo>() {
              @Override
              public void onSuccess(CourseAgreementInfo info) {
                view.hideLoading();
                // Same routing as requestCourseAgreement: "100" goes to showMessage, a non-empty
                // ErrMsg goes to showError, and anything else, possibly null, goes to
                // showCourseAgreement.
                if (info != null && info.getErrCode() != null && info.getErrCode().equals("100")) {
                  view.showMessage(info.getErrMsg());
                } else if (info != null && info.getErrMsg() != null && !TextUtils.isEmpty(info.getErrMsg())) {
                  view.showError(info.getErrMsg());
                } else {
                  view.showCourseAgreement(info);
                }
              }

              @Override
              public void onError(String message) {
                view.hideLoading();
                view.showError(message);
              }

              @Override
              public Object getTag() {
                return view;
              }
            }));
  }

  @Override
  public void requestSendCourseAgreement(int all, String xieYiList,String to, String agreementType) {
    view.showLoading();
    RequestParams2 requestParams2 = new RequestParams2();
    requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
    requestParams2.put("UserAuthKey", UserPrefs.getAuthKey());
    requestParams2.put("AppId", 30);
    requestParams2.put("TimeStamp", String.valueOf(System.currentTimeMillis()));
    requestParams2.put("IsAll", all);
    requestParams2.put("XieYiList", xieYiList);
    requestParams2.put("ProtocolCategory", agreementType);
    requestParams2.put("Recipient", to);
    String sign = requestParams2.buildSign(requestParams2);
    ApiBuilder.withBaseUrl("https://api.service.example/api/")
            .create(ApiService2.class)
            .submit("Common.Users.SendXieYiEmail_New", "2", sign)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new CallbackObserver(new ResultCallback<CourseAgreementSendInfo>() {
              @Override
              public void onSuccess(CourseAgreementSendInfo info) {
                view.hideLoading();
                // Only code "100" is filtered out. Any other reply, including one carrying an
                // error message or a null info, goes to showSendResult for the view to interpret.
                if (info != null && info.getErrCode() != null && info.getErrCode().equals("100")) {
                  view.showMessage(info.getErrMsg());
                } else {
                  view.showSendResult(info);
                }
              }

              @Override
              public void onError(String message) {
                view.hideLoading();
                view.showError(message);
              }

              @Override
              public Object getTag() {
                return view;
              }
            }));
  }

}
