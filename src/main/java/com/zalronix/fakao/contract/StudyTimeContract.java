/*
 * Fetches a ZYStudyTime without arguments through a Model callback for the view to show. The view
 * interface is named View rather than View2, so it must be qualified wherever android.view.View is
 * also in scope.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYStudyTime;

/**
 * [学习时长]合约
 */
public class StudyTimeContract {

    public interface Model {
        void fetchStudyTime(ResultCallback<ZYStudyTime> callback);
    }

    public interface View {
        void showStudyTime(ZYStudyTime data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadStudyTime();
    }
}
