/*
 * Declares the Model, Presenter and View2 interfaces for loading error subjects, keyed by user,
 * package and subject ids.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYErrorSubject;

public class ErrorSubjectContract {
    public interface Model {
        /**
         * All three ids are ints, so the compiler cannot catch two of them passed in the wrong
         * order.
         */
        void loadErrorSubject(int userId, int packageId, int subjectId, ResultCallback<ZYErrorSubject> callback);
    }

    public interface Presenter {
        void submitErrorSubject(int userId, int packageId, int subjectId);
    }

    public interface View2 {

        void onError2(String msg);

        void showErrorSubject(ZYErrorSubject zyErrorSubject);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
