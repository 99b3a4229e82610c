/*
 * Declares the Model, Presenter and View2 interfaces for deleting one address, so the model,
 * presenter and screen can be written and swapped separately.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddressDelete;

public class AddressDeleteContract {
    public interface Model {
        void loadAddressDelete(String userId, String addressId, ResultCallback<ZYAddressDelete> callback);
    }

    public interface Presenter {
        /**
         * Takes no arguments, while loadAddressDelete needs both a user id and an address id.
         */
        void submitAddressDelete();
    }

    public interface View2 {

        void onError2(String msg);

        void showAddressDelete(ZYAddressDelete addressDelete);

        void onWarning(String msg);

        void onStart2();

        void onFinish2();
    }
}
