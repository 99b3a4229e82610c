/*
 * Declares the Model, Presenter and View2 interfaces for the Translate request on one question.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYIsTranslate;

public class TranslateContract {
    public interface Model {
        void loadTranslate(String questionid, ResultCallback<ZYIsTranslate> callback);
    }

    public interface Presenter {
        /**
         * Takes no arguments, while loadTranslate needs a question id.
         */
        void submitTranslate();
    }

    public interface View2 {

        void onError2(String msg);

        void showTranslate(ZYIsTranslate isTranslate);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
