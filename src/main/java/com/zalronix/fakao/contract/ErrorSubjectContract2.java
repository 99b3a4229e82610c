/*
 * Loads a ZYNewErrorSubjectBean and a ZYErrorSbjPaperBean, each through its own argument-free
 * Model call and callback. View2 has a display method for each, plus shared message, error and
 * loading hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYErrorSbjPaperBean;
import com.zalronix.fakao.httpbean.ZYNewErrorSubjectBean;

/**
 * [错题]合约
 */
public class ErrorSubjectContract2 {

    public interface Model {
        void fetchErrorSubject(ResultCallback<ZYNewErrorSubjectBean> callback);
        void fetchErrorPaper(ResultCallback<ZYErrorSbjPaperBean> callback);
    }

    public interface View2 {
        void showErrorSubject(ZYNewErrorSubjectBean data);
        void showErrorPaper(ZYErrorSbjPaperBean data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        /**
         * Neither load method takes arguments, so any user or filter values have to come from
         * outside this interface.
         */
        void loadErrorSubject();
        void loadErrorPaper();
    }
}
