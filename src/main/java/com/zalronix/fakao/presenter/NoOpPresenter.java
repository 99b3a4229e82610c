/*
 * Implements FreeRelatedDataContract.Presenter with an empty submitFreeRelatedData, so calling it
 * sends no request and never updates the view.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.FreeCourseDetailApi;
import com.zalronix.fakao.contract.FreeRelatedDataContract;

public class NoOpPresenter implements FreeRelatedDataContract.Presenter {

    private FreeRelatedDataContract.View2 view;

    private FreeRelatedDataContract.Model model;

    public NoOpPresenter(FreeRelatedDataContract.View2 view) {
        this.view = view;
        this.model = new FreeCourseDetailApi();
    }

    /**
     * courseId is ignored.
     */
    @Override
    public void submitFreeRelatedData(String courseId) {

    }


}
