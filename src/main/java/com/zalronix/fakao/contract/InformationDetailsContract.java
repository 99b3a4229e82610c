/*
 * Declares the Model, Presenter and View2 interfaces for loading the details of one information
 * item and a read-message status.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInformationDetails;
import com.zalronix.fakao.httpbean.ZYIsReadMessAgeBean;

public class InformationDetailsContract {
    public interface Model {
        /**
         * Needs both a user id and an info id, while submitInformationDetails takes only the user
         * id.
         */
        void loadInformationDetails(String userId, String infoId, ResultCallback<ZYInformationDetails> callback);

        void loadIsReadMessage(String packageId, ResultCallback<ZYIsReadMessAgeBean> callback);

    }

    public interface Presenter {
        void submitInformationDetails(String userId);

        /**
         * Takes no arguments, while loadIsReadMessage needs a package id.
         */
        void submitIsReadMessage();

    }

    public interface View2 {

        void showLoading();

        void showError(String msg);

        void showInformationDetails(ZYInformationDetails informationDetails);

        void showIsReadMessage(ZYIsReadMessAgeBean zyIsReadMessAgeBean);

        void hideLoading();

        void showFailure(String msg);
    }
}
