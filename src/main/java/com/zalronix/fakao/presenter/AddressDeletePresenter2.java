/*
 * Connects an address-deletion screen to its request model. The constructor creates a
 * StudyTimeRequest as the model. Each contract method hands that model a ResultCallback, and the
 * callback sends the outcome back to the view. A successful deletion also removes two time keys
 * through SpUtils before the view is told. The two upload methods pass their arguments straight on
 * to the contract methods.
 */
package com.zalronix.fakao.presenter;

import android.content.Context;

import com.zalronix.fakao.api.StudyTimeRequest;
import com.zalronix.fakao.contract.AddressDeleteContract2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.utils.SpUtils;

public class AddressDeletePresenter2 implements AddressDeleteContract2.Presenter {

    AddressDeleteContract2.View2 addressView;
    AddressDeleteContract2.Model addressModel;
    private Context context;
    /**
     * The context is held for as long as the presenter lives, because both the model call and
     * SpUtils need it.
     */
    public AddressDeletePresenter2(Context context,AddressDeleteContract2.View2 addressView) {
        this.addressView = addressView;
        this.addressModel = new StudyTimeRequest();
        this.context = context;
    }

    @Override
    public void confirmDelete(String addressId) {
        // The reply is routed three ways. A null bean shows a fixed error text. A Result of
        // "false" shows ErrMsg, as a message when ErrCode is "100" and as an error otherwise. Any
        // other Result, including null, counts as success. For example, Result "false" with
        // ErrCode "200" reaches showError.
        addressModel.deleteAddress(context,addressId, new ResultCallback<ZYAddressDelete>() {
            @Override
            public void onSuccess(ZYAddressDelete zyAddressDelete) {
                if (zyAddressDelete != null) {
                    if ("false".equals(zyAddressDelete.getResult())) {
                        if ("100".equals(zyAddressDelete.getErrCode())) {
                            addressView.showMessage(zyAddressDelete.getErrMsg());
                        } else {
                            addressView.showError(zyAddressDelete.getErrMsg());
                        }
                    } else {

                        // Both stored keys are removed before showAddressDelete runs, so they are
                        // already gone when the view reacts.
                        SpUtils.remove(context,"LiveTime");
                        SpUtils.remove(context,"PlayTime");

                        addressView.showAddressDelete(zyAddressDelete);
                    }
                } else {
                    addressView.showError("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                addressView.showError(msg);
            }

            @Override
            public Object getTag() {
                return addressView;
            }
        });

    }

    @Override
    public void confirmUpdate(String addressId, int TitanTime, int LiveTime, int PlayTime) {
        // The three time counts are sent with the id. Both callbacks are empty, so the view gets
        // no feedback from this request.
        addressModel.updateAddressFlags(addressId, TitanTime, LiveTime, PlayTime, new ResultCallback<EmptyBean>() {
            @Override
            public Object getTag() {
                return addressView;
            }

            @Override
            public void onSuccess(EmptyBean emptyBean) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * The value given here is sent to confirmDelete as the address id.
     */
    public void uploadPlayTime(String playTime) {
        confirmDelete(playTime);
    }

    public void uploadPlayRecord(String addressId, int TitanTime, int LiveTime, int PlayTime) {
        confirmUpdate(addressId, TitanTime, LiveTime, PlayTime);
    }
}
