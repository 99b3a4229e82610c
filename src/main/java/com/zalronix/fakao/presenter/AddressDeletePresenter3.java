/*
 * Deletes one address by id and reports the outcome to a view. start shows loading and asks the
 * model to delete AddressId, and both outcome callbacks hide loading before doing anything else. A
 * null body gives showError with fixed placeholder text, a "false" result is split by error code,
 * and any other response reaches showDeleteItemResult whole.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.PasswordConfirmRequest;
import com.zalronix.fakao.contract.AddressDeleteItemContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

public class AddressDeletePresenter3 implements AddressDeleteItemContract.Presenter {
    AddressDeleteItemContract.View2 view;
    AddressDeleteItemContract.Model model;
    private String AddressId;

    /**
     * The address id is fixed here, so deleting a different address needs a new presenter.
     */
    public AddressDeletePresenter3(AddressDeleteItemContract.View2 view, String addressId) {
        this.view = view;
        this.AddressId = addressId;
        this.model = new PasswordConfirmRequest();
    }

    @Override
    public void start() {
        this.view.showLoading();
        model.deleteAddressItem(AddressId, new ResultCallback<ZYAddressDelete>() {

            @Override
            public void onSuccess(ZYAddressDelete zyAddressDelete) {
                view.hideLoading();
                if (zyAddressDelete == null){
                    view.showError("暂无数据");
                }else {
                    // Only the exact string "false" counts as failure, so a null result field is
                    // treated as success. Error code "100" goes to showMessage and every other
                    // code, null included, goes to showError.
                    if ("false".equals(zyAddressDelete.getResult())) {
                        if ("100".equals(zyAddressDelete.getErrCode())){
                            view.showMessage(zyAddressDelete.getErrMsg());
                        }else {
                            view.showError(zyAddressDelete.getErrMsg());
                        }
                    }else {
                        view.showDeleteItemResult(zyAddressDelete);
                    }
                }
            }

            @Override
            public void onError(String reason) {
                view.hideLoading();
                view.showError(reason);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
