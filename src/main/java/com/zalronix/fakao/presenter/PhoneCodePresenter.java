/*
 * Serves two views that request phone verification codes. The constructor creates two separate
 * PhoneCodeRequest instances, one for each view. loadPhoneCodeByKeys goes through the extended
 * model to the second view, and loadPhoneCode goes through the plain model to the bind view. In
 * both flows loading is shown first and hidden in either callback.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.PhoneCodeRequest;
import com.zalronix.fakao.contract.PhoneCodeContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPhoneCodeBean;

public class PhoneCodePresenter implements PhoneCodeContract.Presenter, PhoneCodeContract.ExtendedPresenter {

    private PhoneCodeContract.SecondView codeView;
    private PhoneCodeContract.ExtendedModel codeModel;
    private PhoneCodeContract.View2 bindView;
    private PhoneCodeContract.Model bindModel;

    /**
     * Either view may be left unused. Only the view matching the method that is called gets
     * touched.
     */
    public PhoneCodePresenter(PhoneCodeContract.SecondView codeView, PhoneCodeContract.View2 bindView) {
        this.codeView = codeView;
        codeModel = new PhoneCodeRequest();
        this.bindView = bindView;
        bindModel = new PhoneCodeRequest();
    }

    @Override
    public void loadPhoneCodeByKeys(String phone, String type, String userGroupId, String authkey) {
        codeView.showLoading();
        // The user group id and auth key come from the caller rather than from stored prefs. The
        // bean is handed to the view without any null or status check.
        codeModel.fetchPhoneCodeByKeys(phone, type, userGroupId, authkey, new ResultCallback<ZYPhoneCodeBean>() {
            @Override
            public void onSuccess(ZYPhoneCodeBean zyPhoneCodeBean) {
                codeView.hideLoading();
                codeView.showPhoneCodeResult(zyPhoneCodeBean);
            }

            @Override
            public void onError(String msg) {
                // On failure only the loading state is cleared. The message is not shown to this
                // view.
                codeView.hideLoading();
            }

            @Override
            public Object getTag() {
                return codeView;
            }
        });

    }

    @Override
    public void loadPhoneCode(String phone, String type) {
        bindView.showLoading();
        bindModel.fetchPhoneCode(phone, type, new ResultCallback<ZYPhoneCodeBean>() {
            @Override
            public void onSuccess(ZYPhoneCodeBean zyPhoneCodeBean) {
                bindView.hideLoading();
                bindView.showPhoneCode(zyPhoneCodeBean);
            }

            @Override
            public void onError(String msg) {
                // As in the keyed flow, the error text is dropped after loading is hidden.
                bindView.hideLoading();
            }

            @Override
            public Object getTag() {
                return bindView;
            }
        });

    }
}
