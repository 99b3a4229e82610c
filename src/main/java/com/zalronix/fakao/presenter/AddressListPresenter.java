/*
 * Fetches the address list for a view and routes the outcome to it. submitAddressList shows
 * loading and hands an anonymous ResultCallback to the AddressListApi model. That callback hides
 * loading, then picks exactly one view method: showAddressList on success, showFailure or
 * showError on a "false" result, or showError on a null bean or a transport error.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.AddressListApi;
import com.zalronix.fakao.contract.AddressListContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetAddressList;

public class AddressListPresenter implements AddressListContract.Presenter {

    AddressListContract.View2 view;

    AddressListContract.Model model;

    public AddressListPresenter(AddressListContract.View2 view) {
        this.view = view;
        this.model = new AddressListApi();
    }

    @Override
    public void submitAddressList() {
        view.showLoading();
        model.loadAddressList(new ResultCallback<ZYGetAddressList>() {
            @Override
            public void onSuccess(ZYGetAddressList bean) {
                view.hideLoading();
                if (bean != null) {
                    // Only the exact lowercase string "false" marks failure; any other result,
                    // including null, is treated as success.
                    if ("false".equals(bean.getResult())) {
                        // Error code "100" goes to showFailure; every other code, for example
                        // "500", goes to showError with the server message.
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showAddressList(bean);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
