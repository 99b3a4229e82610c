/*
 * Passes the reply of DefaultAddressApi.deleteAddress to an AddressDeleteContract3 view. Loading
 * is shown before the request and hidden first in both callbacks.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.AddressDeleteContract3;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.api.DefaultAddressApi;

/**
 * Deletes an address with the id and token given at construction. start() performs the delete.
 */
public class RemoveAddressPresenter implements AddressDeleteContract3.Presenter {

    AddressDeleteContract3.View2 view;
    AddressDeleteContract3.Model model;
    private String addressId;
    /**
     * Both addressId and token are fixed at construction and sent unchanged on each start() call.
     */
    private String token;

    public RemoveAddressPresenter(AddressDeleteContract3.View2 view, String addressId, String token) {
        this.view = view;
        this.addressId = addressId;
        this.token = token;
        model = new DefaultAddressApi();
    }

    @Override
    public void start() {
        view.showLoading();
        model.deleteAddress(addressId, token, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete zyAddressDelete) {
                view.hideLoading();
                if (zyAddressDelete != null) {
                    // Rejected replies with errCode "100" go to showMessage and other codes go to
                    // showError. Any result other than "false", null included, counts as success
                    // and reaches showDeleteResult.
                    if ("false".equals(zyAddressDelete.getResult())) {
                        if ("100".equals(zyAddressDelete.getErrCode())) {
                            view.showMessage(zyAddressDelete.getErrMsg());
                        } else {
                            view.showError(zyAddressDelete.getErrMsg());
                        }
                    } else {
                        view.showDeleteResult(zyAddressDelete);
                    }
                } else {
                    // A null body and a model failure both surface through showError, the first
                    // with the fixed no-data text.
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
