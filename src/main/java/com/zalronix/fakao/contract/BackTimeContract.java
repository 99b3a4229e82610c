/*
 * Declares the Model, Presenter and View2 interfaces for two requests on one screen: a BackTime
 * load with no arguments and a FenKeYueCe load.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BackTimeBean;
import com.zalronix.fakao.httpbean.ZYFenKeYueCeListBean;

public class BackTimeContract {
    public interface Model {
        /**
         * Has a void return type, so the BackTimeBean reaches the caller only through the
         * callback.
         */
        void loadBackTime(ResultCallback<BackTimeBean> callback);

        void loadFenKeYueCe(String userId, ResultCallback<ZYFenKeYueCeListBean> callback);
    }

    public interface Presenter {
        void submitBackTime();

        void submitFenKeYueCe(String packageId);
    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        void showBackTime(BackTimeBean backTimeBean);

        /**
         * Each of the two model calls has its own show method here, but both share the loading and
         * error hooks.
         */
        void showFenKeYueCe(ZYFenKeYueCeListBean fenKeYueCeListBean);

        void hideLoading();

        void showFailure(String msg);
    }
}
