/*
 * Declares the Model, Presenter and View2 interfaces for loading free classes for a user,
 * delivered as a ZYFreeClassBean.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;

public class FreeClassContract {
    public interface Model {
        /**
         * Takes a string user id, while the FreeClass load in FreeAuditionsContract takes an int
         * ID.
         */
        void loadFreeClass(String userId, ResultCallback<ZYFreeClassBean> callback);
    }

    public interface Presenter {
        void submitFreeClass(String userId);
    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        void showFreeClass(ZYFreeClassBean zyFreeClassBean);

        void hideLoading();

        void showFailure(String msg);
    }
}
