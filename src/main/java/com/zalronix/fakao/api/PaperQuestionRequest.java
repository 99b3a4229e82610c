/*
 * Loads question lists for a paper through ApiService rather than ApiService2. Both methods send
 * their signed string to the same fetchPaperQuestionList call and return a list of
 * ZYPaperQuestionListBean. getPaperQuestions asks for "GetPaperQuestions" with mode, redo, attempt
 * and offset values. getEsPaperQuestions asks for "GetErrorShouCangQuestions" with the subject,
 * flag, type and paper fields. Each builds its parameters with the session pair and AppId, sends
 * version "2" and a millisecond timestamp, runs on the IO scheduler and delivers on the main
 * thread.
 */
package com.zalronix.fakao.api;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 试卷题目列表
 */
public class PaperQuestionRequest {

    /**
     * Questions of one paper in the given mode; redo 1 starts over, rid names a saved attempt.
     */
    public void getPaperQuestions(int paperId, int examMode, int redo, int rid, int offset, ListCallback<ZYPaperQuestionListBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        // These keys take int values, while getEsPaperQuestions below sends its ids as strings.
        ckey.put("PaperId", paperId);
        ckey.put("ZuoTiMoShi", examMode);
        ckey.put("ChongZuo", redo);
        ckey.put("RId", rid);
        // StartIndex comes from offset, so callers resume a list by passing the index of the first
        // question they still need.
        ckey.put("StartIndex", offset);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                .fetchPaperQuestionList("FaKaoApi.TiKuV2.GetPaperQuestions", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }

    /**
     * Wrong-answer ("1","0") or favourite ("0","1") questions of a subject.
     */
    public void getEsPaperQuestions(String subjectId, String isError, String isShouCang, String type, String paperId, ListCallback<ZYPaperQuestionListBean> callback) {
        RequestParams2 ckey = new RequestParams2();
        ckey.put("UserGroupId", UserPrefs.getUserGroupId());
        ckey.put("UserAuthKey", UserPrefs.getUserAuthKey());
        ckey.put("SubjectId", subjectId);
        // The two flags choose the list: for example IsError "1" with IsShouCang "0" returns wrong
        // answers, and swapping them returns favourites.
        ckey.put("IsError", isError);
        ckey.put("IsShouCang", isShouCang);
        ckey.put("Type", type);
        ckey.put("PaperId", paperId);
        ckey.put("AppId", 30);
        String sign = ckey.buildSigned(ckey);
        ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                .fetchPaperQuestionList("FaKaoApi.TiKuV2.GetErrorShouCangQuestions", "2", String.valueOf(System.currentTimeMillis()), sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackObserver<>(callback));
    }
}
