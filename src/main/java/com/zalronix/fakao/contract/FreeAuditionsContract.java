/*
 * Declares the Model, Presenter and View2 interfaces for two requests, FreeAuditions and
 * FreeClass, that both take an int ID.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeAuditionsBean;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;

public class FreeAuditionsContract {
    public interface Model {

        /**
         * Needs a user id as well as the int ID, while loadFreeClass needs only the ID.
         */
        void loadFreeAuditions(String userId, int ID, ResultCallback<ZYFreeAuditionsBean> callBack);

        void loadFreeClass(int ID, ResultCallback<ZYFreeClassBean> callBack);
    }

    public interface Presenter {
        /**
         * Takes the same arguments as loadFreeAuditions, without the callback.
         */
        void submitFreeAuditions(String userID, int ID);

        void submitFreeClass(int ID);
    }

    public interface View2 {

        void onError2(String msg);

        void showFreeAuditions(ZYFreeAuditionsBean freeAuditionsBean);

        void onStart2();

        void onFinish2();

    }
}
