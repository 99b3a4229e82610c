/*
 * Declares the Model, Presenter and View2 interfaces for loading previous MoKao entries with no
 * arguments.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYItemMoKaoPreviousBean;

public class MoKaoPreviousContract {
    public interface Model {
        void loadMoKaoPrevious(ResultCallback<ZYItemMoKaoPreviousBean> callback);
    }

    public interface Presenter {
        void submitMoKaoPrevious();
    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        /**
         * Receives the whole ZYItemMoKaoPreviousBean, not a list extracted from it.
         */
        void showMoKaoPrevious(ZYItemMoKaoPreviousBean itemMoKaoPreviousBean);

        void hideLoading();

        void showFailure(String msg);
    }
}
