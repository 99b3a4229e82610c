/*
 * Declares the Model, Presenter and View2 interfaces for the AlreadyBug request, keyed by a user
 * id and a package id.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.AlreadyBugBean;

public class AlreadyBugContract {
    public interface Model {
        void loadAlreadyBug(String userId, String packageId, ResultCallback<AlreadyBugBean> callback);
    }

    public interface Presenter {
        /**
         * Takes the same two strings, in the same order, as loadAlreadyBug, without the callback.
         */
        void submitAlreadyBug(String userId, String packageId);
    }

    public interface View2 {

        void onError2(String msg);

        void showAlreadyBug(AlreadyBugBean alreadyBugBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
