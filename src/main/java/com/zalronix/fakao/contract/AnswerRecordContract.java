/*
 * Fetches a ZYZuoTiRecordBean for a uid through a Model callback, and View2 shows it with
 * messages, errors and a loading state; loadAnswerRecord takes the one uid the Model needs.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZuoTiRecordBean;

/**
 * [做题记录]合约
 */
public class AnswerRecordContract {

    public interface Model {
        void fetchAnswerRecord(String uid, ResultCallback<ZYZuoTiRecordBean> callback);
    }

    public interface View2 {
        void showAnswerRecord(ZYZuoTiRecordBean data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadAnswerRecord(String uid);
    }
}
