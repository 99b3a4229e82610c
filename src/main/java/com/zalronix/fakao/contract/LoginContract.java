/*
 * Declares the Model, Presenter and View2 interfaces for a login request with no arguments that
 * produces a ZYLoginBean.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLoginBean;

public class LoginContract {
    public interface Model {
        void loadLogin(ResultCallback<ZYLoginBean> callback);
    }

    public interface Presenter {
        /**
         * Takes no credentials, just as loadLogin takes none.
         */
        void submitLogin();
    }

    public interface View2 {

        void onError2(String msg);

        void showLogin(ZYLoginBean zyLoginBean);


        void onStart2();

        void onFinish2();
    }
}
