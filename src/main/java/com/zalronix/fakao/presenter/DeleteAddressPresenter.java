/*
 * Sends a delete request built from a name id, order id and phone through FavoriteApi and reports
 * the reply to a DeleteAddressContract view. Loading is shown before the call and hidden at the
 * start of both callbacks.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.DeleteAddressContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.api.FavoriteApi;

public class DeleteAddressPresenter implements DeleteAddressContract.Presenter {

    DeleteAddressContract.View2 view;
    DeleteAddressContract.Model model;

    public DeleteAddressPresenter(DeleteAddressContract.View2 view) {
        this.view = view;
        model = new FavoriteApi();
    }

    @Override
    public void loadDeleteAddress(String nameId, String orderId, String phone) {
        view.showLoading();
        model.fetchDeleteAddress(nameId, orderId, phone, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete zyAddressDelete) {
                view.hideLoading();
                if (zyAddressDelete != null){
                    // Rejections split three ways: errCode "100" goes to showError, "1004" is
                    // passed to showDeleteAddress, and anything else goes to showMessage with
                    // errMsg. So a body with result "false" and errCode "1004" reaches the same
                    // view method as a successful one.
                    if("false".equals(zyAddressDelete.getResult())){
                        if ("100".equals(zyAddressDelete.getErrCode())){
                            view.showError(zyAddressDelete.getErrMsg());
                        }else if ("1004".equals(zyAddressDelete.getErrCode())){
                            view.showDeleteAddress(zyAddressDelete);
                        } else {
                            view.showMessage(zyAddressDelete.getErrMsg());
                        }
                    } else {
                        view.showDeleteAddress(zyAddressDelete);
                    }
                } else {
                    // A null body shows the fixed no-data text as a message, not as an error.
                    view.showMessage("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showMessage(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
