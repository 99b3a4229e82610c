/*
 * Loads paper question lists through one PaperQuestionRequest in one of two ways: by numeric
 * product, paper type, exam, chapter and app-paper ids, or by string ids and names. Both paths
 * start with onStart2. Both hand the reply, typed as ZYPaperQuestionListBean, to a ListCallback
 * that wraps the view held in the inherited request field.
 */
package com.zalronix.fakao.presenter;

import android.content.Context;

import com.zalronix.fakao.api.PaperQuestionRequest;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;

public class PaperQuestionPresenter extends BasePresenter {

    private PaperQuestionRequest model;


    public PaperQuestionPresenter(ViewCallback view, Context context) {
        this.request = view;
        model = new PaperQuestionRequest();
    }

    /**
     * 加载试卷题目列表
     */
    public void loadQuestions(int productid,int paperType, int examId, int chapterId,
                              int appPaperId) {
        if (request != null) {
            request.onStart2();
            model.getPaperQuestions(productid ,paperType, examId, chapterId, appPaperId,
                    new ListCallback<ZYPaperQuestionListBean>(request));
        }
    }

    /**
     * 加载试卷题目列表
     */
    public void loadQuestionsByCode(String paperId, String errId, String userId,String paperTpe,String paperName) {
        // Skipped entirely when no view is held, like loadQuestions.
        if (request != null) {
            request.onStart2();
            model.getEsPaperQuestions(paperId, errId, userId,paperTpe,paperName,
                    new ListCallback<ZYPaperQuestionListBean>(request));
        }
    }
}
