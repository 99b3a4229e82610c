/*
 * Declares the Model, Presenter and View2 interfaces for loading one KaoDian paper by int paper id
 * and string user id.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;

public class KaoDianPaperContract {
    public interface Model {
        void loadKaoDianPaper(int paperId, String userId, ResultCallback<ZYKaoDianPaperBean> callback);
    }

    public interface Presenter {
        /**
         * Takes the same two arguments as loadKaoDianPaper, with the paper id first.
         */
        void submitKaoDianPaper(int paperId, String userId);
    }

    public interface View2 {

        void onError2(String msg);

        void showKaoDianPaper(ZYKaoDianPaperBean kaoDianPaperBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
