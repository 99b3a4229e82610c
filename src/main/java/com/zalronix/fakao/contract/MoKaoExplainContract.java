/*
 * Declares the Model, Presenter and View2 interfaces for loading the MoKao explanation for one
 * user id.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMoKaoExplainBean;

public class MoKaoExplainContract {
    public interface Model {
        void loadMoKaoExplain(String userId, ResultCallback<ZYMoKaoExplainBean> callback);
    }

    public interface Presenter {
        /**
         * Takes the same user id as loadMoKaoExplain, without the callback.
         */
        void submitMoKaoExplain(String userId);
    }

    public interface View2 {

        void onError2(String msg);

        void showMoKaoExplain(ZYMoKaoExplainBean moKaoExplainBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
