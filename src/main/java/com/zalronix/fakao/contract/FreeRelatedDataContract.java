/*
 * Declares the Model, Presenter and View2 interfaces for loading free related data for a user id.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeRelatedDataBean;

public class FreeRelatedDataContract {
    public interface Model {
        void loadFreeRelatedData(String userId, ResultCallback<ZYFreeRelatedDataBean> callback);
    }

    public interface Presenter {
        void submitFreeRelatedData(String userId);
    }

    public interface View2 {

        void showFreeRelatedData(ZYFreeRelatedDataBean zyFreeRelatedDataBean);

        void showError(String msg);

        /**
         * Takes no arguments, so the view cannot tell from this call why there is nothing to show.
         */
        void showEmpty();

        void hideLoading();

        void showFailure(String msg);
    }
}
