/*
 * Sends a paper id through LabelApi.loadEmpty on behalf of an EmptyContract view. Neither the
 * success body nor an error message is passed on to the view, which appears only as the request
 * tag.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.EmptyContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.api.LabelApi;

public class EmptyResultPresenter implements EmptyContract.Presenter {

    private EmptyContract.Model model;
    private EmptyContract.View2 view;

    public EmptyResultPresenter(EmptyContract.View2 view) {
        this.view = view;
        model = new LabelApi();
    }

    @Override
    public void submitEmpty(String paperId) {
        // No loading state is shown or hidden around this call.
        model.loadEmpty(paperId, new ResultCallback<EmptyBean>() {
            @Override
            public Object getTag() {
                return view;
            }

            @Override
            public void onSuccess(EmptyBean emptyBean) {

            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
