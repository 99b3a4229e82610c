/*
 * Fetches report URL data for one exam ID. The user identity, exam ID and AppId are signed with
 * encodeV2 and sent via ApiService2.getMoKaoExplain under FaKaoApi.TiKuV2.GetBaoGaoUrl. The
 * ZYMoKaoExplainBean is handed to the callback on the main thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.contract.MoKaoExplainContract;
import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYMoKaoExplainBean;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportUrlRequest implements MoKaoExplainContract.Model {

    @Override
    public void loadMoKaoExplain(String examID, ResultCallback<ZYMoKaoExplainBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("ExamID", examID);
        ckey.put("AppId", 30);
        // The parameters reach the server only inside this signed string; the method name, version
        // and timestamp travel as separate arguments.
        String sign = ckey.encodeV2(ckey);

        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService2.class)
                .getMoKaoExplain("FaKaoApi.TiKuV2.GetBaoGaoUrl", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CallbackObserver<>(callback));
    }
}
