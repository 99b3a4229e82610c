/*
 * Declares a Model position fetch that takes no callback, and a View2 that adds nothing to
 * ViewCallback.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ViewCallback;

public class IndexContract {

    public interface Model {
        void fetchPosition(String id, int type);
    }

    public interface View2 extends ViewCallback {
    }
}
