/*
 * Declares the contract for loading an agreement, either by name alone or by type and name. Each
 * Presenter method matches one Model loader, and both loaders feed the single View2 hook
 * showAgreement.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAgreementBean;

public class AgreementContract {

    public interface Model {
        void loadAgreement(String name, ResultCallback<ZYAgreementBean> listener);

        void loadAgreementByType(String type, String name, ResultCallback<ZYAgreementBean> listener);
    }

    public interface View2 {
        void showAgreement(ZYAgreementBean data);
    }

    public interface Presenter {
        /**
         * @param name 名称
         */
        void confirmAgreement(String name);

        /**
         * Unlike the other contracts, View2 here has no error, message or loading hooks, so the
         * result hook is its only way to hear back.
         */
        void confirmAgreementWithType(String type, String name);
    }

}
