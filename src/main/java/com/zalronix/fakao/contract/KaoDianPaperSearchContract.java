/*
 * Declares the Model, Presenter and View2 interfaces for a search variant of the KaoDian paper
 * load. It returns the same ZYKaoDianPaperBean as KaoDianPaperContract.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;

public class KaoDianPaperSearchContract {
    public interface Model {
        /**
         * Adds CandidateID and name after the paper id and user id; the last three are all
         * strings, so their order is not checked by the compiler.
         */
        void loadKaoDianPaper(int paperId, String userId, String CandidateID, String name, ResultCallback<ZYKaoDianPaperBean> callback);
    }

    public interface Presenter {
        void submitKaoDianPaper(int paperId, String userId, String CandidateID, String name);
    }

    public interface View2 {

        void onError2(String msg);

        void showKaoDianPaper(ZYKaoDianPaperBean kaoDianPaperBean);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
