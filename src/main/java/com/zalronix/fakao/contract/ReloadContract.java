/*
 * Pairs an argument-free Model refresh with a View2 that adds nothing to ViewCallback.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ViewCallback;

public class ReloadContract {
    public interface Model {

        void refresh();
    }

    public interface View2 extends ViewCallback {
    }
}
