/*
 * Declares the Model, Presenter and View2 interfaces for loading live classes, which arrive as a
 * ZYLiveClass.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLiveClass;

public class LiveClassContract {
    public interface Model {
        void loadLiveClass(ResultCallback<ZYLiveClass> callback);
    }

    public interface Presenter {
        void submitLiveClass();
    }

    /**
     * Has only status methods; none of them receives the ZYLiveClass bean.
     */
    public interface View2 {

        void showError(String msg);

        void hideLoading();

        void showEmpty();

        void showFailure(String msg);
    }
}
