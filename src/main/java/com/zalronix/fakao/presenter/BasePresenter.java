/*
 * Holds a request callback for subclasses; detach drops it by nulling the field.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.http.ViewCallback;

public class BasePresenter {

    protected ViewCallback request;

    public void detach() {
        request = null;
    }

}
