/*
 * Declares the Model, Presenter and View2 interfaces for deleting one paper, identified by an int
 * ID.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYDeleteAppPaperBean;

public class DeleteAppPaperContract {
    public interface Model {
        /**
         * The ID is an int here, unlike the string ids that most other contracts in this package
         * use.
         */
        void loadDeleteAppPaper(int ID, ResultCallback<ZYDeleteAppPaperBean> callback);
    }

    public interface Presenter {
        void submitDeleteAppPaper(int ID);
    }

    public interface View2 {

        void onError2(String msg);

        void showDeleteAppPaper(ZYDeleteAppPaperBean deleteAppPaperBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
