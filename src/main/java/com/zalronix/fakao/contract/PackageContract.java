/*
 * Declares the Model, Presenter and View2 interfaces for loading a package with no arguments.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPackage;

public class PackageContract {
    public interface Model {
        void loadPackage(ResultCallback<ZYPackage> callback);
    }

    public interface Presenter {
        void submitPackage();
    }

    public interface View2 {

        void onError2(String msg);

        /**
         * Receives the whole ZYPackage bean.
         */
        void showPackage(ZYPackage zyPackage);

        void onStart2();

        void onFinish2();
    }
}
