/*
 * Declares two parallel ways to request a ZYPhoneCodeBean. The base trio fetches by uid and coupon
 * id; ExtendedModel, ExtendedPresenter and SecondView use coupon code, key, id and user id. Each
 * Model answers through a ResultCallback, and both views have loading hooks but no message or
 * error methods.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPhoneCodeBean;

/**
 * [手机验证码]合约
 */
public class PhoneCodeContract {

    public interface Model {
        void fetchPhoneCode(String uid, String couponId, ResultCallback<ZYPhoneCodeBean> callback);
    }

    public interface View2 {
        void showPhoneCode(ZYPhoneCodeBean data);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadPhoneCode(String uid, String couponId);
    }

    public interface ExtendedModel {
        void fetchPhoneCodeByKeys(String couponCode, String couponKey, String couponId, String userId, ResultCallback<ZYPhoneCodeBean> callback);
    }

    public interface SecondView {
        void showPhoneCodeResult(ZYPhoneCodeBean data);
        void showLoading();
        void hideLoading();
    }

    public interface ExtendedPresenter {
        void loadPhoneCodeByKeys(String couponCode, String couponKey, String couponId, String userId);
    }
}
