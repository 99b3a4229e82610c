/*
 * Declares the Model, Presenter and View2 interfaces for loading a paper's question list. All five
 * selectors are ints.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;

public class PaperQuestionListContract {

    public interface Model {
        /**
         * All five arguments are ints, so the compiler will not catch two swapped; keep the order
         * type, paperId, SecrecyLevelType, userId, scanType.
         */
        void loadPaperQuestions(int type, int paperId, int SecrecyLevelType, int userId, int scanType, ResultCallback<ZYPaperQuestionListBean> callback);
    }

    public interface Presenter {
        void submitPaperQuestions(int type, int paperId, int SecrecyLevelType, int userId, int scanType);
    }

    public interface View2 {

        void hideLoading();

        void showPaperQuestions(ZYPaperQuestionListBean zyPaperQuestionListBean);

        void showError(String msg);

        void showEmpty();
    }
}
