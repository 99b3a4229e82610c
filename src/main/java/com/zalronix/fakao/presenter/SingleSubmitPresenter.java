/*
 * Submits a single answer through a SubmitAnswerRequest model and tells the view only when the
 * reply looks successful. No loading state is used.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.SubmitAnswerRequest;
import com.zalronix.fakao.contract.SingleSubmitContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYSingleSubmit;

public class SingleSubmitPresenter implements SingleSubmitContract.Presenter {

    SingleSubmitContract.View2 submitView;
    SingleSubmitContract.Model submitModel;

    public SingleSubmitPresenter(SingleSubmitContract.View2 submitView) {
        this.submitView = submitView;
        this.submitModel = new SubmitAnswerRequest();
    }

    @Override
    public void loadSingleSubmit(String questionId, String username, String answer, String errorVid, String isTrue) {
        submitModel.submitSingle(questionId, username, answer, errorVid, isTrue, new ResultCallback<ZYSingleSubmit>() {
            @Override
            public void onSuccess(ZYSingleSubmit zySingleSubmit) {
                // The view is told only when the bean is non-null and its Result is not "false". A
                // null Result counts as success, while a null bean or a Result of "false" produces
                // no callback at all.
                if (zySingleSubmit != null && !"false".equals(zySingleSubmit.getResult())) {
                    submitView.showSingleSubmit(zySingleSubmit);
                }
            }

            @Override
            public void onError(String msg) {
            }

            @Override
            public Object getTag() {
                return submitView;
            }
        });
    }
}
