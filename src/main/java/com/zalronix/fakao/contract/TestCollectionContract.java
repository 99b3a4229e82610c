/*
 * Fetches a ZYNewTestCollectionBean for a uid through a Model callback, and View2 shows it with
 * messages, errors and a loading state.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYNewTestCollectionBean;

/**
 * [试题收藏]合约
 */
public class TestCollectionContract {

    public interface Model {
        void fetchTestCollection(String uid, ResultCallback<ZYNewTestCollectionBean> callback);
    }

    public interface View2 {
        void showTestCollection(ZYNewTestCollectionBean data);
        void showMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }

    public interface Presenter {
        void loadTestCollection(String uid);
    }
}
