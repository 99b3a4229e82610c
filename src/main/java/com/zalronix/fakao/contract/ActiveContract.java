/*
 * Splits ZYActiveBeen loading into a callback-based Model fetch, a View2 that shows the bean, and
 * a Presenter trigger that takes no arguments.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYActiveBeen;

/**
 * [活动]合约
 */
public class ActiveContract {

    public interface Model {
        void fetchActive(ResultCallback<ZYActiveBeen> callback);
    }

    public interface View2 {
        void showActive(ZYActiveBeen data);
    }

    public interface Presenter {
        void loadActive();
    }
}
