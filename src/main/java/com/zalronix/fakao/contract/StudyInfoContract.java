/*
 * Fetches a ZYStudyInforBean without arguments through a Model callback, and View2 shows it with
 * messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYStudyInforBean;

/**
 * [学习相关]合约
 */
public class StudyInfoContract {

    public interface Model {
        void fetchStudyInfo(ResultCallback<ZYStudyInforBean> callback);
    }

    public interface View2 {
        void showStudyInfo(ZYStudyInforBean data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void loadStudyInfo();
    }
}
