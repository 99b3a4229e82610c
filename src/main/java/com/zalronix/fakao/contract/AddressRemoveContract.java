/*
 * Declares the contract for removing an address by id. It has the same shape as
 * AddressDeleteItemContract and the same ZYAddressDelete result, but its interfaces are separate
 * types, so an implementation of one does not satisfy the other.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

public class AddressRemoveContract {

    public interface Model {
        void removeAddress(String id, ResultCallback<ZYAddressDelete> listener);
    }

    public interface View2 {
        void showRemoveResult(ZYAddressDelete data);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void start();
    }

}
