package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.AgreementApi;
import com.zalronix.fakao.http.ListCallback;
import com.zalronix.fakao.http.ViewCallback;

/**
 * Loads agreement status and records the app agreement. loadData does nothing when constructed
 * with a null view.
 */
public class LoadPresenter {

    private ViewCallback view;
    private AgreementApi model;

    public LoadPresenter(ViewCallback view) {
        this.view = view;
        this.model = new AgreementApi();
    }

    public void loadData() {
        if (view != null) {
            view.onStart2();
            // ListCallback receives the view and reports the outcome to it directly.
            model.getAgreementStatus(new ListCallback<>(view));
        }
    }

    /** Records that the user accepted the app agreement; with a null view it only sends. */
    public void loadOtherData() {
        if (view != null) {
            view.onStart2();
        }
        // This variant passes 0 as the first argument to ListCallback.
        model.getAgreementContent(new ListCallback<>(0,view));
    }

}
