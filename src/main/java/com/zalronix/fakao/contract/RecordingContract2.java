/*
 * Fetches a ZYRecordingBean for a uid through a Model callback, and View2 shows it with messages,
 * errors and a loading state; loadRecording takes the same uid.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRecordingBean;

/**
 * [录播记录]合约
 */
public class RecordingContract2 {

    public interface Model {
        void fetchRecording(String uid, ResultCallback<ZYRecordingBean> callback);
    }

    public interface View2 {
        void showRecording(ZYRecordingBean data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadRecording(String uid);
    }
}
