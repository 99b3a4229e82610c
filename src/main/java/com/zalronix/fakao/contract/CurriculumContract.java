/*
 * Declares the Model, Presenter and View2 interfaces for loading a curriculum chosen by user id,
 * version code and paper.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCurriculumBean;

public class CurriculumContract {
    public interface Model {
        void loadCurriculum(String userId, String versionCode, String paper, ResultCallback<ZYCurriculumBean> callback);
    }

    public interface Presenter {
        /**
         * Takes the same three strings in the same order as loadCurriculum; all three are strings,
         * so swapping two still compiles.
         */
        void submitCurriculum(String userId, String versionCode, String paper);
    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        void showCurriculum(ZYCurriculumBean zyCurriculumBean);

        void hideLoading();

        void showFailure(String msg);
    }
}
