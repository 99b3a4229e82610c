/*
 * Declares the Model, Presenter and View2 interfaces for three login requests: a full login, an SF
 * login and a Yzm login. Each produces its own bean through a ResultCallback, and View2 has one
 * show method per bean, with shared start, finish and error hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.httpbean.ZYSFLogin;
import com.zalronix.fakao.httpbean.ZYYzmLoginBean;

public class LoginVariantsContract {
    public interface Model {
        /**
         * Takes six strings in the order user name, password, type, MoKey, Ver, VerKey; all are
         * strings, so the compiler cannot catch a swapped pair.
         */
        void loadLogin(String in_UserName, String in_PassWord, String in_Type, String in_MoKey, String in_Ver, String in_VerKey, ResultCallback<ZYLoginBean> resultCallback);

        void loadSFLogin(String in_UserName, String in_PassWord, String in_ver, String in_verKey, ResultCallback<ZYSFLogin> resultCallback);

        void loadYzmLogin(String in_UserName, String in_PassWord, ResultCallback<ZYYzmLoginBean> resultCallback);
    }

    public interface Presenter {
        /**
         * Its parameter names, node and phone, differ from loadYzmLogin's in_UserName and
         * in_PassWord, so check which value goes to which position.
         */
        void submitYzmLogin(String node, String phone);

        /**
         * Keeps loadSFLogin's order: user name, password, ver, verKey.
         */
        void submitSFLogin(String userName, String passWord,
                           String ver, String verKey);

        /**
         * Uses the same six strings, in the same order, as loadLogin.
         */
        void submitLogin(String in_UserName,
                         String in_PassWord,
                         String in_Type,
                         String in_MoKey,
                         String in_Ver,
                         String in_VerKey);
    }

    public interface View2 {

        void onError2(String msg);

        void showLogin(ZYLoginBean loginBean);

        void showSFLogin(ZYSFLogin zySFLogin);

        void showYzmLogin(ZYYzmLoginBean zyYzmLoginBean);

        void onStart2();

        void onFinish2();
    }
}
