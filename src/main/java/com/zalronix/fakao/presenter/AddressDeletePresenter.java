/*
 * Deletes one address for a user group through AddressDeleteApi and sorts the reply for the View2
 * passed in. The address and group ids are fixed at construction, so each submit repeats the same
 * deletion. onStart2 is raised before the call, and onFinish2 comes first in both callbacks, so
 * progress is closed before any result or message is shown.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.AddressDeleteApi;
import com.zalronix.fakao.contract.AddressDeleteContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

public class AddressDeletePresenter implements AddressDeleteContract.Presenter {

    private String addressId;
    private String userGroupId;
    AddressDeleteContract.Model model;
    AddressDeleteContract.View2 view;

    public AddressDeletePresenter(AddressDeleteContract.View2 view, String addressId,
                                  String userGroupId) {
        this.view = view;
        this.addressId = addressId;
        this.userGroupId = userGroupId;
        model = new AddressDeleteApi();
    }

    @Override
    public void submitAddressDelete() {
        view.onStart2();
        model.loadAddressDelete(addressId, userGroupId, new ResultCallback<ZYAddressDelete>() {

            @Override
            public void onSuccess(ZYAddressDelete zyAddressDelete) {
                view.onFinish2();
                if (zyAddressDelete != null) {
                    // Only a result of exactly "false" counts as failure: code "100" sends the
                    // message to onWarning, "1004" is still shown as a normal result, and any
                    // other code goes to onError2. A null or any other result value falls through
                    // to showAddressDelete.
                    if ("false".equals(zyAddressDelete.getResult())) {
                        if ("100".equals(zyAddressDelete.getErrCode())) {
                            view.onWarning(zyAddressDelete.getErrMsg());
                        } else if ("1004".equals(zyAddressDelete.getErrCode())) {
                            view.showAddressDelete(zyAddressDelete);
                        } else {
                            view.onError2(zyAddressDelete.getErrMsg());
                        }
                    } else {
                        view.showAddressDelete(zyAddressDelete);
                    }
                } else {
                    view.onError2("暂无数据");
                }
            }

            @Override
            public void onError(String s) {
                view.onFinish2();
                view.onError2(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

}
