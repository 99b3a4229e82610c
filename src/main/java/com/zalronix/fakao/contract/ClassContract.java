/*
 * Declares the contract for fetching a class list by id. Presenter.fetchClassList takes the same
 * id that Model.loadClassList sends, and the ZYClassBean result goes to View2.showClassList.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYClassBean;

public class ClassContract {

    public interface Model {
        void loadClassList(String id, ResultCallback<ZYClassBean> listener);
    }

    public interface View2 {
        void showClassList(ZYClassBean data);

        void showError(String message);

        void showMessage(String message);

        void showLoading();

        void hideLoading();
    }

    public interface Presenter {
        void fetchClassList(String id);
    }

}
