/*
 * Fetches the subject columns of one directory for a ViewCallback. loadExercise does nothing
 * without a view. Otherwise it calls onStart2, sends the stored login, directory, paper type and
 * AppId 30 on an IO thread, and passes the reply to a ListCallback on the main thread.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYSubjectLanMuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求某一卷（目录）下的科目栏目，章节练习、错题、收藏页按它建立科目标签。
 */
public class ExercisePresenter extends BasePresenter {

    public ExercisePresenter(ViewCallback view) {
        this.request = view;
    }

    /**
     * 加载科目栏目；结果（ZYSubjectLanMuBean）经 ListCallback 交给界面。
     */
    public void loadExercise(int directoryId, int paperType) {
        // A null view means no request and no onStart2.
        if (request != null) {
            request.onStart2();
            RequestParams2 params = new RequestParams2();
            params.put("UserGroupId", UserPrefs.getUserGroupId());
            params.put("UserAuthKey", UserPrefs.getUserAuthKey());
            // Sent as EDirID; the value is passed on unchecked.
            params.put("EDirID", directoryId);
            // paperType is sent as PaperType with no check, so the caller chooses which kind of
            // paper the columns are for.
            params.put("PaperType", paperType);
            params.put("AppId", 30);
            String sign = params.build();
            ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                    .fetchSubjectLanMu("FaKaoApi.TiKu.GetSubjectLanMu", "2", String.valueOf(System.currentTimeMillis()), sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<ZYSubjectLanMuBean>(new ListCallback<ZYSubjectLanMuBean>(request)));
        }
    }
}
