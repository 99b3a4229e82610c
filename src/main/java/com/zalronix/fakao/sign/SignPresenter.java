/*
 * Connects a SignView to SignModelImpl. Each load method shows loading on the view, starts the
 * matching request, and on completion ends loading and passes either the result bean to showData
 * or the error text to onError2. SignModelImpl observes on the main thread, so these view calls
 * happen there. uploadClickLog is fire-and-forget: it touches no loading state and ignores both
 * outcomes.
 */
package com.zalronix.fakao.sign;

import android.content.Context;

import com.zalronix.fakao.http.ResultCallback;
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

/**
 * @Description: 签到
 */

public class SignPresenter implements SignContract.SignPresenter {

    /**
     * Set once in the constructor; every callback reads it when its response arrives.
     */
    SignContract.SignView view;

    /**
     * Created by the presenter itself, so each presenter has its own model; the model keeps no
     * state, so this only groups the calls.
     */
    SignModelImpl api;

    /**
     * The view must not be null, because every load method calls view.onStart2() straight away.
     */
    public SignPresenter(SignContract.SignView view) {
        this.view = view;
        api = new SignModelImpl();
    }

    /**
     * 获得我的邀请码
     */
    @Override
    public void loadInviteCode() {
        // onStart2 runs before the request starts, and each outcome calls onFinish2 first, so
        // loading ends before the data or the error is shown.
        view.onStart2();
        api.getInviteCode(new ResultCallback<ZYInviteCodeBean>() {
            @Override
            public void onSuccess(ZYInviteCodeBean bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                // Reports the view as this callback's tag, as every callback in this class does.
                return view;
            }
        });
    }

    /**
     * 填写其他人的邀请码
     */
    @Override
    public void useInviteCode(String inviteCode) {
        // The invite code is passed to the model unchanged, and the outcome reaches showData as a
        // ZYUseInviteCodeBean.
        view.onStart2();
        api.useInviteCode(inviteCode, new ResultCallback<ZYUseInviteCodeBean>() {
            @Override
            public void onSuccess(ZYUseInviteCodeBean bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 邀请结果明细
     */
    @Override
    public void loadInviteDetail() {
        // Same loading and result flow as loadInviteCode, with a ZYInviteDetail reaching showData.
        view.onStart2();
        api.getInviteDetail(new ResultCallback<ZYInviteDetail>() {
            @Override
            public void onSuccess(ZYInviteDetail bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 获得金币明细
     */
    @Override
    public void loadAwardDetail() {
        // Same flow; showData receives a ZYAwardDetail.
        view.onStart2();
        api.getAwardDetail(new ResultCallback<ZYAwardDetail>() {
            @Override
            public void onSuccess(ZYAwardDetail bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 判断是否签到
     */
    @Override
    public void loadSignStatus() {
        // Same flow; showData receives a ZYIsSignIn.
        view.onStart2();
        api.isSignedIn(new ResultCallback<ZYIsSignIn>() {
            @Override
            public void onSuccess(ZYIsSignIn bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 签到
     */
    @Override
    public void signIn() {
        // Same flow; the sign-in outcome reaches showData as a ZYUseSignIn, and an error reaches
        // onError2 after onFinish2.
        view.onStart2();
        api.signIn(new ResultCallback<ZYUseSignIn>() {
            @Override
            public void onSuccess(ZYUseSignIn bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 获得签到明细
     */
    @Override
    public void loadSignDetail() {
        // Same flow; showData receives a ZYSignDetail.
        view.onStart2();
        api.getSignDetail(new ResultCallback<ZYSignDetail>() {
            @Override
            public void onSuccess(ZYSignDetail bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 获得签到时间列表
     */
    @Override
    public void loadSignTimeList(int year, int month) {
        // Year and month are forwarded unchanged and become the Year and Month request values;
        // showData receives a ZYSignMainInfo.
        view.onStart2();
        api.getSignTimeList(year, month, new ResultCallback<ZYSignMainInfo>() {
            @Override
            public void onSuccess(ZYSignMainInfo bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 获得金币数量
     */
    @Override
    public void loadGoldSum() {
        // Same flow; showData receives a ZYGoldNumBean.
        view.onStart2();
        api.getGoldSum(new ResultCallback<ZYGoldNumBean>() {
            @Override
            public void onSuccess(ZYGoldNumBean bean) {
                view.onFinish2();
                view.showData(bean);
            }

            @Override
            public void onError(String errorMsg) {
                view.onFinish2();
                view.onError2(errorMsg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void uploadClickLog(Context context) {
        // There is no onStart2 or onFinish2 here, and both outcome handlers are empty, so the view
        // is never told whether the upload worked.
        api.uploadClickLog(context, new ResultCallback<EmptyBean>() {
            @Override
            public Object getTag() {
                return view;
            }

            @Override
            public void onSuccess(EmptyBean data) {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }
}
