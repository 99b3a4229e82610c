/*
 * Declares the contract for deleting an address by user id and fkType. Model reports a
 * ZYAddressDelete, the same bean the item-delete and remove contracts use, and View2 shows it next
 * to the usual error, message and loading hooks.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

public class AddressDeleteContract3 {

    public interface Model {
        void deleteAddress(String userId, String fkType, ResultCallback<ZYAddressDelete> listener);
    }

    public interface View2 {
        void showDeleteResult(ZYAddressDelete data);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void start();
    }

}
