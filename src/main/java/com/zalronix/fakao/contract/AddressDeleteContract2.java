/*
 * Covers two address actions, removal and flag updates, each as a Model call with its own
 * callback. View2 shows the delete result, messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import android.content.Context;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

/**
 * [地址删除与设置]合约
 */
public class AddressDeleteContract2 {

    public interface Model {
        void deleteAddress(Context context, String addressId, ResultCallback<ZYAddressDelete> callback);
        /**
         * The three flags are plain ints whose allowed values this interface does not fix;
         * confirmUpdate takes the same four values in the same order.
         */
        void updateAddressFlags(String addressId, int isDefault, int isReceive, int isEnable, ResultCallback<EmptyBean> callback);
    }

    public interface View2 {
        void showAddressDelete(ZYAddressDelete data);
        void showLoading();
        void showMessage(String msg);
        void showError(String err);
        void hideLoading();
    }

    public interface Presenter {
        void confirmDelete(String id);
        void confirmUpdate(String id, int isDefault, int isReceive, int isEnable);
    }
}
