/*
 * Adds an address: the Model sends seven address strings and answers with a ZYAddAddress, which
 * View2 shows along with messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddAddress;

/**
 * [添加地址]合约
 */
public class AddAddressContract {

    public interface Model {
        void addAddress(String name, String phone, String province, String city, String area, String detail, String co, ResultCallback<ZYAddAddress> callback);
    }

    public interface View2 {
        void showAddAddress(ZYAddAddress data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        /**
         * Takes no arguments, so the seven strings that addAddress needs do not pass through this
         * interface.
         */
        void loadAddAddress();
    }
}
