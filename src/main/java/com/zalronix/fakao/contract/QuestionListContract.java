/*
 * Loads question items by product code and ZhangJieZuJuanBean data through separate Model
 * callbacks. Each result has its own View2 display method, plus message, error and loading hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.QuestionsItemBean;
import com.zalronix.fakao.httpbean.ZhangJieZuJuanBean;

/**
 * [习题列表]合约
 */
public class QuestionListContract {

    public interface Model {
        void fetchQuestionItem(String productCode, ResultCallback<QuestionsItemBean> callback);
        void fetchZhangJieZuJuan(String appKey, String ltId, String userId, String data, ResultCallback<ZhangJieZuJuanBean> callback);
    }

    public interface View2 {
        void showQuestionItem(QuestionsItemBean data);
        void showZhangJieZuJuan(ZhangJieZuJuanBean data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadQuestionItem(String productCode);
        /**
         * Shares only userId by name with fetchZhangJieZuJuan. appKey, ltId and data are not
         * parameters here, so they do not come straight from this call's arguments.
         */
        void loadZhangJieZuJuan(String productCode, String userId, String dbName, String productType);
    }
}
