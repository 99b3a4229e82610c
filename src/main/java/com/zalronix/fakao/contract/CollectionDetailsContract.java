/*
 * Declares the contract for a collection's detail view and its historical test. Both loaders take
 * the same kuId, zId and problemType triple and report different beans, ZYCollectionDetails and
 * ZYHistoricalTest. Each Presenter request mirrors one loader, and each result has its own View2
 * hook.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;
import com.zalronix.fakao.httpbean.ZYHistoricalTest;

/**
 * 题目收藏详情
 */
public class CollectionDetailsContract {

    public interface Model {
        void loadCollectionDetails(int kuId, int zId, int problemType, ResultCallback<ZYCollectionDetails> listener);

        void loadHistoricalTest(int kuId, int zId, int problemType, ResultCallback<ZYHistoricalTest> listener);
    }

    public interface View2 {
        void showCollectionDetails(ZYCollectionDetails data);

        void showHistoricalTest(ZYHistoricalTest data);

        void onWarning(String message);

        /**
         * These status hooks use the onError2, onStart2 and onFinish2 names that ViewCallback also
         * declares, but this View2 declares them itself and does not extend ViewCallback.
         */
        void onError2(String message);

        void onStart2();

        void onFinish2();
    }

    public interface Presenter {
        void requestCollectionDetails(int kuId, int zId, int problemType);

        void requestHistoricalTest(int kuId, int zId, int problemType);
    }

}
