/*
 * Declares the contract for deleting a single address item by its id. Model returns a
 * ZYAddressDelete through a ResultCallback, View2 displays it or an error or message and toggles
 * loading, and Presenter exposes only start().
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

public class AddressDeleteItemContract {

    public interface Model {
        void deleteAddressItem(String id, ResultCallback<ZYAddressDelete> listener);
    }

    public interface View2 {
        void showDeleteItemResult(ZYAddressDelete data);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void start();
    }

}
