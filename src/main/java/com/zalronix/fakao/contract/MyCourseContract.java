/*
 * Declares the contract for a user's courses. Recorded and live lists load separately by userId
 * and go to separate hooks, and an update call keyed by the same userId reports an EmptyBean. Each
 * Presenter request matches one Model call.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengLuBoBean;
import com.zalronix.fakao.httpbean.ZYMyKeChengZhiBoBean;

/**
 * 我的课程
 */
public class MyCourseContract {

    public interface Model {
        void loadPlaybackCourses(String userId, ResultCallback<ZYMyKeChengLuBoBean> listener);

        void loadLiveCourses(String userId, ResultCallback<ZYMyKeChengZhiBoBean> listener);

        void updateCourse(String userId, ResultCallback<EmptyBean> listener);
    }

    public interface View2 {
        /**
         * Receives the EmptyBean from updateCourse. The bean carries no course data, so this hook
         * only marks that the update returned.
         */
        void showEmptyResult(EmptyBean data);

        void showPlaybackCourses(ZYMyKeChengLuBoBean data);

        void showLiveCourses(ZYMyKeChengZhiBoBean data);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void requestPlaybackCourses(String userId);

        void requestLiveCourses(String userId);

        void requestCourseUpdate(String userId);
    }

}
