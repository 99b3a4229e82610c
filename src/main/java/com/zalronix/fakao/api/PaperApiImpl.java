/*
 * Implements the paper model with one request to FaKaoApi.TiKuV2.ZhiNengZuJuan for a directory id
 * and subject id, returning a ZYKaoDianPaperBean through the ResultCallback.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.KaoDianPaperContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaperApiImpl implements KaoDianPaperContract.Model {
    @Override
    public void loadKaoDianPaper(int mEDirId, String mSubjectId, ResultCallback<ZYKaoDianPaperBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // mEDirId is an int, put as EDirID; the subject id stays a string.
        requestParams2.put("EDirID", mEDirId);
        requestParams2.put("SubjectID", mSubjectId);
        requestParams2.put("AppId", 30);
        // Signs with build() and uses ApiService, like ChapterPaperApiImpl, which fills the same
        // keys plus ZhangJieOne and ZhangJieTwo and names FaKaoApi.TiKu.ZhangJieZuJuan.
        String sign = requestParams2.build();
        ApiBuilderFactory.forUrl("https://api.service.example/api/")
                .create(ApiService.class)
                .getKaoDianPaper("FaKaoApi.TiKuV2.ZhiNengZuJuan","2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
