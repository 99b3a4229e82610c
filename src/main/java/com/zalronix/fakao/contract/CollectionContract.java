/*
 * Declares the contract for loading collected items of a given type. Model reports a whole
 * ZYCollection, but View2 accepts only List<ZYCollection.DataBean>, so the list must be taken out
 * of the bean before the view sees it.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCollection;

import java.util.List;

public class CollectionContract {

    public interface Model {
        void loadCollection(String type, ResultCallback<ZYCollection> listener);
    }

    public interface View2 {
        void showLoading();

        void showCollectionList(List<ZYCollection.DataBean> list);

        void showError(String message);

        void hideLoading();

        void showMessage(String message);
    }

    public interface Presenter {
        void start();
    }

}
