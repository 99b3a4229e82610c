/*
 * Requests a ZYAddressDelete result from three strings, standard, userId and freightName, and
 * shows it through View2 along with messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

/**
 * [删除地址]合约
 */
public class DeleteAddressContract {

    public interface Model {
        void fetchDeleteAddress(String standard, String userId, String freightName, ResultCallback<ZYAddressDelete> callback);
    }

    public interface View2 {
        void showDeleteAddress(ZYAddressDelete data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        /**
         * Mirrors fetchDeleteAddress parameter for parameter, in the same order.
         */
        void loadDeleteAddress(String standard, String userId, String freightName);
    }
}
