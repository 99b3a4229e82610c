/*
 * Declares the Model, Presenter and View2 interfaces for loading one page of the ShouYe list by an
 * int page index.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYShouYeListBean;

public class ShouYeListContract {
    public interface Model {
        void loadShouYeList(int pageIndex, ResultCallback<ZYShouYeListBean> callback);
    }

    public interface Presenter {
        /**
         * Takes the same page index as loadShouYeList, without the callback.
         */
        void submitShouYeList(int pageIndex);
    }

    public interface View2 {

        void showEmpty();

        void showShouYeList(ZYShouYeListBean backTimeBean);

        void showError(String msg);

        void hideLoading();

        void showFailure(String msg);
    }
}
