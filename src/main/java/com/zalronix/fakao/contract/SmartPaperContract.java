/*
 * Fetches a ZhiNengZuJuanBean for a uid through a Model callback, and View2 shows it with
 * messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZhiNengZuJuanBean;

/**
 * [智能组卷]合约
 */
public class SmartPaperContract {

    public interface Model {
        void fetchSmartPaper(String uid, ResultCallback<ZhiNengZuJuanBean> callback);
    }

    public interface View2 {
        void showSmartPaper(ZhiNengZuJuanBean data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void loadSmartPaper(String uid);
    }
}
