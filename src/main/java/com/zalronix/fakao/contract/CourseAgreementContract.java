/*
 * Declares the contract for fetching a course agreement and sending signed agreement details. Both
 * fetches, with or without a code, report CourseAgreementInfo to showCourseAgreement. The send
 * call reports a separate CourseAgreementSendInfo to showSendResult, so its result never reaches
 * the fetch hook.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.CourseAgreementInfo;
import com.zalronix.fakao.httpbean.CourseAgreementSendInfo;

public class CourseAgreementContract {

    public interface Model {
        void loadCourseAgreement(ResultCallback<CourseAgreementInfo> listener);

        void loadCourseAgreementByCode(String code, ResultCallback<CourseAgreementInfo> listener);

        /**
         * The Presenter's requestSendCourseAgreement takes the same type, phone, name and
         * shenfenCode parameters in the same order, so a change here must be made in both.
         */
        void sendCourseAgreement(int type, String phone, String name, String shenfenCode, ResultCallback<CourseAgreementSendInfo> listener);
    }

    public interface View2 {
        void showCourseAgreement(CourseAgreementInfo data);

        void showSendResult(CourseAgreementSendInfo data);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void start();

        void requestCourseAgreement(String code);

        void requestSendCourseAgreement(int type, String phone, String name, String shenfenCode);
    }

}
