/*
 * Requests a subject's chapter list. loadRecords signs the user credentials, the directory id, the
 * subject id and a fixed AppId, then calls the chapter-exam-list endpoint on an IO thread. The
 * response goes to a ListCallback built on the same ViewCallback, which handles the result on the
 * main thread.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.common.ApiService;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.http.ApiBuilderFactory;
import com.zalronix.fakao.http.CallbackObserver;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.RequestParams2;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYZhangJieExamListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求一个科目的章节列表（大章节、小章节及各自的总题数与已做题数）。
 */
public class RecordPresenter extends BasePresenter {

    /**
     * The view is kept in the inherited request field, which loadRecords checks before doing
     * anything.
     */
    public RecordPresenter(ViewCallback view) {
        this.request = view;
    }

    /**
     * 加载章节列表；结果（ZYZhangJieExamListBean）经 ListCallback 交给界面。
     */
    public void loadRecords(int directoryId, int subjectId) {
        // With a null callback nothing is sent and onStart2 is never called.
        if (request != null) {
            request.onStart2();
            RequestParams2 params = new RequestParams2();
            params.put("UserGroupId", UserPrefs.getUserGroupId());
            params.put("UserAuthKey", UserPrefs.getUserAuthKey());
            params.put("EDirID", directoryId);
            params.put("SubjectID", subjectId);
            params.put("AppId", 30);
            // The timestamp is passed beside the sign and is not one of the signed parameters.
            String sign = params.build();
            ApiBuilderFactory.build("https://api.service.example/api/").create(ApiService.class)
                    .fetchZhangJieExamList("FaKaoApi.TiKu.GetZhangJieExamList", "2", String.valueOf(System.currentTimeMillis()), sign)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CallbackObserver<ZYZhangJieExamListBean>(new ListCallback<ZYZhangJieExamListBean>(request)));
        }
    }
}
