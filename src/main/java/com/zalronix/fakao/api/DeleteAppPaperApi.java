/*
 * Asks the server to delete one paper, chosen by an integer PaperId, for DeleteAppPaperContract's
 * Model. The id is put beside the user group id, auth key and AppId and folded into one string by
 * the no-argument build(). It is then sent through deleteAppPaper on an ApiService instance rather
 * than ApiService2. The threading and the hand-off to a CallbackObserver match the other request
 * classes.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.DeleteAppPaperContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYDeleteAppPaperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 删除模拟考试发布考试试卷
 */

public class DeleteAppPaperApi implements DeleteAppPaperContract.Model {
    @Override
    public void loadDeleteAppPaper(int PaperId, ResultCallback<ZYDeleteAppPaperBean> callback) {
        RequestParams2 params=new RequestParams2();
        params.put("UserGroupId", UserPrefs.getUserGroupId());
        params.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // PaperId goes out exactly as given; nothing here rejects zero or negative values.
        params.put("PaperId",PaperId);
        params.put("AppId",30);
        String sign=params.build();

        ApiBuilderFactory.build("https://api.lawexam.example/api/").create(ApiService.class)
                .deleteAppPaper("FaKaoApi.TiKu.DeleteAppPaper","2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver(callback));
    }
}
