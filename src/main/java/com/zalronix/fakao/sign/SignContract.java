/*
 * Declares the contract for the sign-in and invite screens. SignModel issues the network requests
 * and reports each result to an http-package ResultCallback. SignPresenter exposes one call per
 * request, and SignView receives start, finish, data and error notifications. SignPresenter calls
 * onStart2 before each load request and calls onFinish2 before it hands over the data or the
 * error.
 */
package com.zalronix.fakao.sign;

import android.content.Context;

import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.fakao.httpbean.signinvite.ZYSignDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.fakao.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.fakao.httpbean.signinvite.ZYUseSignIn;

public class SignContract {
    /**
     * Inside SignContract the simple name ResultCallback means the nested interface below, so
     * these methods write out the http package's callback type in full.
     */
    public interface SignModel {
        void getSignTimeList(int year, int month, com.zalronix.fakao.http.ResultCallback<ZYSignMainInfo> resultCallback);

        void uploadClickLog(Context context, com.zalronix.fakao.http.ResultCallback<EmptyBean> resultCallback);

        /**
         * 获取邀请码
         */
        void getInviteCode(com.zalronix.fakao.http.ResultCallback<ZYInviteCodeBean> resultCallback);

        /**
         * 填写邀请码
         */
        void useInviteCode(String inviteCode, com.zalronix.fakao.http.ResultCallback<ZYUseInviteCodeBean> resultCallback);

        /**
         * 邀请结果明细
         */
        void getInviteDetail(com.zalronix.fakao.http.ResultCallback<ZYInviteDetail> resultCallback);

        /**
         * 获得金币明细
         */
        void getAwardDetail(com.zalronix.fakao.http.ResultCallback<ZYAwardDetail> resultCallback);

        /**
         * 判断是否签到
         */
        void isSignedIn(com.zalronix.fakao.http.ResultCallback<ZYIsSignIn> resultCallback);

        /**
         * 签到
         */
        void signIn(com.zalronix.fakao.http.ResultCallback<ZYUseSignIn> resultCallback);

        /**
         * 获得签到明细
         */
        void getSignDetail(com.zalronix.fakao.http.ResultCallback<ZYSignDetail> resultCallback);

        /**
         * 获得金币数量
         */
        void getGoldSum(com.zalronix.fakao.http.ResultCallback<ZYGoldNumBean> resultCallback);
    }

    public interface SignView {
        /**
         * Every result bean arrives here as a plain Object, so a view that serves several requests
         * must tell the results apart by their type.
         */
        void showData(Object object);

        void onError2(String errorMsg);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }

    /**
     * 同时接收签到结果的页面（我的、邀请、邀请明细）：在 SignView 之外各有一个双参数的回调，
     * presenter 不调用它们，默认空实现。
     */
    public interface ResultCallback extends SignView {
        default void onSecondaryResult(Object request, Object result) {
        }

        default void onSignFailed(Object request, Object error) {
        }
    }

    /**
     * Each method starts one request and returns nothing. Results come back through the SignView
     * that the presenter was built with.
     */
    public interface SignPresenter {
        void loadInviteCode();

        void loadSignTimeList(int year, int month);

        void uploadClickLog(Context context);

        void useInviteCode(String inviteCode);

        void loadInviteDetail();

        void loadAwardDetail();

        void loadSignStatus();

        void signIn();

        void loadSignDetail();

        void loadGoldSum();
    }
}
