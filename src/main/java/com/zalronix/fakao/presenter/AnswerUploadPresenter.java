/*
 * Sends the answer-sheet upload and the question error report for a ViewCallback, which
 * BasePresenter keeps in request. Both methods do nothing when request is null. Otherwise they
 * call onStart2, build signed params from the stored login with AppId 30, and subscribe on an IO
 * thread with results observed on the main thread. Results go back through a ListCallback wrapping
 * the same view. The error report passes method, version and timestamp as call arguments, while
 * the upload packs those values and req into multipart parts.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYUploadExamAnswersBean;

import org.json.JSONArray;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;

/**
 * 交卷/保存进度（上传整张试卷的作答）与试题纠错上报。
 */
public class AnswerUploadPresenter extends BasePresenter {

    public AnswerUploadPresenter(ViewCallback view) {
        this.request = view;
    }

    /**
     * 上报当前试题有错（纠错）；成功返回 EmptyBean。
     */
    public void uploadAnswerRecord(int paperId, String sbjId) {
        // With no view, nothing is sent and no callback fires.
        if (request != null) {
            request.onStart2();
            RequestParams2 params = new RequestParams2();
            params.put("UserGroupId", UserPrefs.getUserGroupId());
            params.put("UserAuthKey", UserPrefs.getUserAuthKey());
            params.put("PaperId", paperId);
            params.put("SbjId", sbjId);
            // AppId is fixed at 30 in both calls of this presenter.
            params.put("AppId", 30);
            // The signed string goes as the last argument, after method name, version "2" and a
            // millisecond timestamp.
            String sign = params.build();
            ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                    .sendEmptyRequest("FaKaoApi.TiKu.ShiTiJiuCuo", "2", String.valueOf(System.currentTimeMillis()), sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<EmptyBean>(new ListCallback<EmptyBean>(request)));
        }
    }

    /**
     * 上传整张试卷的作答（multipart：method、v、timestamp、req）。
     *
     * @param answers   每题一项的作答数组（ExamDataManager.buildAnswerJson）
     * @param spendTime 已用时（秒）
     * @param saveFlag  1 = 保存进度未交卷
     * @param examMode  做题模式
     * @param tiHao     答题页传当前题号，报告页传是否取过已做试题
     */
    public void uploadAnswers(int paperId, long startTime, long endTime, JSONArray answers, int spendTime,
                              int saveFlag, int examMode, int tiHao) {
        if (request != null) {
            request.onStart2();
            RequestParams2 params = new RequestParams2();
            params.put("UserGroupId", UserPrefs.getUserGroupId());
            params.put("UserAuthKey", UserPrefs.getUserAuthKey());
            params.put("PaperId", paperId);
            params.put("StartTime", startTime);
            params.put("EndTime", endTime);
            // Answers is added with add, while every other value uses put.
            params.add("Answers", answers);
            params.put("SpendTime", spendTime);
            // Hand-in and save-progress both use the same JiaoJuan method; IsBaoCun carries the
            // choice.
            params.put("IsBaoCun", saveFlag);
            params.put("ZuoTiMoShi", examMode);
            params.put("TiHao", tiHao);
            params.put("AppId", 30);
            String req = params.build();
            // The same four values the other call passes as arguments travel here as named parts;
            // the timestamp is taken in milliseconds when the parts are built.
            Map<String, RequestBody> parts = RequestParams.getInstance()
                    .addPart("method", "FaKaoApi.TiKuV2.JiaoJuan")
                    .addPart("v", "2")
                    .addPart("timestamp", String.valueOf(System.currentTimeMillis()))
                    .addPart("req", req)
                    .getParts();
            // Same host as uploadAnswerRecord; the reply is read as ZYUploadExamAnswersBean.
            ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                    .uploadExamAnswers(parts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<ZYUploadExamAnswersBean>(new ListCallback<ZYUploadExamAnswersBean>(request)));
        }
    }
}
