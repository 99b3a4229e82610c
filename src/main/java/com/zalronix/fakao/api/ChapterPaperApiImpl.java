/*
 * Implements the paper-search model by sending a signed request for a chapter-based paper to
 * FaKaoApi.TiKu.ZhangJieZuJuan and passing the ZYKaoDianPaperBean reply to a ResultCallback.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.KaoDianPaperSearchContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChapterPaperApiImpl implements KaoDianPaperSearchContract.Model {

    @Override
    public void loadKaoDianPaper(int mEDirId, String mSubjectId, String categoryFirst, String categorySecond, ResultCallback<ZYKaoDianPaperBean> resultCallback) {
        RequestParams2 requestParams2 = new RequestParams2();
        requestParams2.put("UserGroupId", UserPrefs.getUserGroupId());
        requestParams2.put("UserAuthKey", UserPrefs.getUserAuthKey());
        requestParams2.put("EDirID", mEDirId);
        requestParams2.put("SubjectID", mSubjectId);
        // The two category strings are sent as ZhangJieOne and ZhangJieTwo, beside the directory
        // id and subject id.
        requestParams2.put("ZhangJieOne", categoryFirst);
        requestParams2.put("ZhangJieTwo", categorySecond);
        requestParams2.put("AppId", 30);
        // The sign is taken only after all seven values are set.
        String sign = requestParams2.build();
        // Uses the factory's default service rather than a base URL given here; the call runs on
        // io and the result arrives on the main thread.
        ApiBuilderFactory.defaultService()
                .getKaoDianPaper("FaKaoApi.TiKu.ZhangJieZuJuan","2",String.valueOf(System.currentTimeMillis()),sign)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CallbackObserver<>(resultCallback));
    }
}
