/*
 * Loads message data for the current user: a list from GetZiXunData at position "9", and notice
 * lists from GetAppNoticeList, either for a caller-chosen page or for a fixed first page. All
 * three methods send the stored user group and auth key with AppId 30, sign with buildSignedFrom,
 * and deliver the decoded bean to the ResultCallback on the main thread. The two notice methods
 * share an endpoint and a reply type, differing only in the paging values they send.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.MessageListContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.MessageNewListBean;
import com.zalronix.fakao.httpbean.ZYMessageList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageApiImpl implements MessageListContract.Model {
    @Override
    public void loadMessageList( ResultCallback<ZYMessageList> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // WeiZhi is fixed to "9" here, while the carousel request in HomeBannerApiImpl takes it
        // from its caller.
        requestParams2.put("WeiZhi", "9");
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getMessageList("FaKaoApi.Product.GetZiXunData", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    @Override
    public void loadMessageNewList(int newsId, int pageIndex, int pageSize, ResultCallback<MessageNewListBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("Objects", "0");
        // PageIndex and PageSize come straight from the caller and are not checked, so zero or
        // negative values reach the server as given.
        requestParams2.put("PageIndex", pageIndex);
        // newsId is sent as XiaoXiTypeId; Objects is "0" in both notice requests.
        requestParams2.put("XiaoXiTypeId", newsId);
        requestParams2.put("PageSize", pageSize);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getNoticeList("FaKaoApi.UserInfoApiV2.GetAppNoticeList", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }

    /**
     * Fixed-page variant: for example loadMessageNewListPage(5, cb) sends XiaoXiTypeId 5,
     * PageIndex 1, PageSize 10 and the extra All value "1", which loadMessageNewList never sends.
     */
    @Override
    public void loadMessageNewListPage(final int newsId, ResultCallback<MessageNewListBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("Objects", "0");
        requestParams2.put("PageIndex", 1);
        requestParams2.put("XiaoXiTypeId", newsId);
        requestParams2.put("All", "1");
        requestParams2.put("PageSize", 10);
        requestParams2.put("AppId", 30);
        String sign = requestParams2.buildSignedFrom(requestParams2);
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService2.class)
                .getNoticeList("FaKaoApi.UserInfoApiV2.GetAppNoticeList", "2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
