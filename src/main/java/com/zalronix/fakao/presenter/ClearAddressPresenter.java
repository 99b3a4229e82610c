/*
 * Routes the reply of AddressDeleteApi2.removeAddress to an AddressRemoveContract view. Loading is
 * shown before the request and hidden first in both callbacks, so success, rejection and failure
 * all clear it.
 */
package com.zalronix.fakao.presenter;

import android.content.Context;

import com.zalronix.fakao.contract.AddressRemoveContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.api.AddressDeleteApi2;

/**
 * Removes the address given at construction. start() performs the removal.
 */
public class ClearAddressPresenter implements AddressRemoveContract.Presenter {

    AddressRemoveContract.View2 view;
    AddressRemoveContract.Model model;
    /**
     * Never reassigned, so repeated start() calls repeat the same removal.
     */
    private String addressId;

    public ClearAddressPresenter(AddressRemoveContract.View2 view, String addressId) {
        this.view = view;
        this.addressId = addressId;
        model = new AddressDeleteApi2();
    }

    private Context context;

    @Override
    public void start() {
        view.showLoading();
        model.removeAddress(addressId, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete zyAddressDelete) {
                view.hideLoading();
                // Here errCode "100" goes to showMessage and every other rejected code goes to
                // showError. A null body and a callback error both use showError, the body case
                // with the fixed no-data text.
                if (zyAddressDelete != null) {
                    if ("false".equals(zyAddressDelete.getResult())) {
                        if ("100".equals(zyAddressDelete.getErrCode())) {
                            view.showMessage(zyAddressDelete.getErrMsg());
                        } else {
                            view.showError(zyAddressDelete.getErrMsg());
                        }
                    } else {
                        // Any result other than "false", including null, counts as success.
                        view.showRemoveResult(zyAddressDelete);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
