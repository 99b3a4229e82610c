/*
 * Loads the list of past exam papers for one exam directory and paper type. Unlike most requests
 * in this package, it implements no contract interface and takes a ListCallback. It signs with
 * encode and calls ApiService.fetchNewZhenTiExamList, with the result delivered on the main
 * thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYNewZhenTiExamListBean;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PastExamListRequest {
    public void loadPastExams(int emoduDirID, int paperType, ListCallback<ZYNewZhenTiExamListBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // Both int arguments are put as numbers under EDirID and PaperType, rather than as strings
        // like the ID arguments of the other requests.
        ckey.put("EDirID", emoduDirID);
        ckey.put("PaperType", paperType);
        ckey.put("AppId", 30);
        String sign = ckey.encode(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/")
                .create(ApiService.class)
                .fetchNewZhenTiExamList("FaKaoApi.TiKuV2.GetLiNianZhenTIExamList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(callback));
    }
}
