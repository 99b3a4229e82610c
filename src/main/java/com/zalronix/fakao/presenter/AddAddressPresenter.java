/*
 * Submits one new postal address and reports the outcome to an AddAddressContract view. The
 * constructor captures the view and the seven address fields, and loadAddAddress() sends them to
 * AddressApi, which answers through the asynchronous callback below. Loading is shown before the
 * call and hidden first in both callbacks, so every outcome clears it.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.AddAddressContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddAddress;
import com.zalronix.fakao.api.AddressApi;

public class AddAddressPresenter implements AddAddressContract.Presenter {

    AddAddressContract.Model model;
    AddAddressContract.View2 view;

    /**
     * Fixed at construction, so repeated loadAddAddress() calls resend the same values.
     */
    private String receiver, phone, province, city, district, detail, zipCode;

    public AddAddressPresenter(AddAddressContract.View2 view, String receiver, String phone, String province, String city, String district, String detail, String zipCode) {
        this.view = view;
        this.receiver = receiver;
        this.phone = phone;
        this.province = province;
        this.city = city;
        this.district = district;
        this.detail = detail;
        this.zipCode = zipCode;
        model = new AddressApi();
    }

    @Override
    public void loadAddAddress() {
        view.showLoading();
        model.addAddress(receiver, phone, province, city, district, detail, zipCode, new ResultCallback<ZYAddAddress>() {
            @Override
            public void onSuccess(ZYAddAddress zyAddAddress) {
                view.hideLoading();
                // A null body shows the fixed no-data text. Result "false" with errCode "100" goes
                // to showError, and any other code goes to showMessage with errMsg. Any other
                // result, including a null one, reaches showAddAddress.
                if (zyAddAddress != null) {
                    if ("false".equals(zyAddAddress.getResult())) {
                        if ("100".equals(zyAddAddress.getErrCode())){
                            view.showError(zyAddAddress.getErrMsg());
                        } else {
                            view.showMessage(zyAddAddress.getErrMsg());
                        }
                    } else{
                        view.showAddAddress(zyAddAddress);
                    }
                } else {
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
