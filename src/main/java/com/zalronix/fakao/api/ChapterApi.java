/*
 * Backs chapter practice with two signed requests through ApiService2. fetchQuestionItem loads the
 * chapter list for a directory, and fetchZhangJieZuJuan asks the server to build a paper for one
 * chosen chapter. Both put the user's group id and auth key from UserPrefs, the call-specific ids
 * and AppId 30 into a RequestParams2 and sign it. Each call runs on an IO thread and delivers its
 * result on the main thread through CallbackObserver. The two calls share no state; the ids for
 * the second come from the caller.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.QuestionListContract;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.QuestionsItemBean;
import com.zalronix.fakao.httpbean.ZhangJieZuJuanBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 章节练习：章节列表与章节组卷
 */
public class ChapterApi implements QuestionListContract.Model {

    /**
     * Subjects of one directory with their big and small chapters and the answered counts.
     */
    @Override
    public void fetchQuestionItem(String productCode, ResultCallback<QuestionsItemBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // productCode is sent as the directory id EDirID.
        ckey.put("EDirID", productCode);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        // This base address differs from the one used by the address, course and coupon requests.
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getQuestionsItem("FaKaoApi.TiKu.ZhangJieLianXiList", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Builds a paper from a directory, subject, chapter and sub-chapter, in that order.
     */
    @Override
    public void fetchZhangJieZuJuan(String appKey, String ltId, String userId, String data, ResultCallback<ZhangJieZuJuanBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // appKey goes out as EDirID, ltId as SubjectID, userId as ZhangJieOne and data as
        // ZhangJieTwo.
        ckey.put("EDirID", appKey);
        ckey.put("SubjectID", ltId);
        ckey.put("ZhangJieOne", userId);
        ckey.put("ZhangJieTwo", data);
        ckey.put("AppId", 30);
        // Signing after the last put is required because only the sign string carries the
        // parameters to getChapterPaper.
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService2.class)
                .getChapterPaper("FaKaoApi.TiKu.ZhangJieZuJuan", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
