/*
 * Declares the Model, Presenter and View2 interfaces for loading an address list; the model passes
 * a ZYGetAddressList to a ResultCallback instead of returning it.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetAddressList;

public class AddressListContract {
    public interface Model {
        void loadAddressList(ResultCallback<ZYGetAddressList> callback);
    }

    public interface Presenter {
        void submitAddressList();
    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        /**
         * Receives the whole ZYGetAddressList bean, not an extracted list.
         */
        void showAddressList(ZYGetAddressList getAddressList);

        void hideLoading();

        void showFailure(String msg);
    }
}
