/*
 * Declares the Model, Presenter and View2 interfaces for loading recordings for a user id.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRecordingBean;

public class RecordingContract {
    public interface Model {
        void loadRecording(String userId, ResultCallback<ZYRecordingBean> callback);
    }

    public interface Presenter {
        void submitRecording(String userId);
    }

    /**
     * Has loading and error hooks, but no separate failure hook like the one in several other
     * contracts here.
     */
    public interface View2 {

        void showLoading();

        void showError(String msg);

        void showRecording(ZYRecordingBean recordingBean);

        void hideLoading();
    }
}
