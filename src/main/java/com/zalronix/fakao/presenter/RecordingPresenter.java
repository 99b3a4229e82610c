/*
 * Loads the recording data for one id through RecordingApiImpl and shows it on a RecordingContract
 * view, with showLoading before the request and hideLoading when either callback fires.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.RecordingContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRecordingBean;
import com.zalronix.fakao.api.RecordingApiImpl;

public class RecordingPresenter implements RecordingContract.Presenter {
    private RecordingContract.View2 view;
    private RecordingContract.Model model;


    public RecordingPresenter(RecordingContract.View2 view) {
        this.view = view;

        model = new RecordingApiImpl();
    }

    @Override
    public void submitRecording(String id) {
        view.showLoading();
        model.loadRecording(id, new ResultCallback<ZYRecordingBean>() {
            @Override
            public void onSuccess(ZYRecordingBean bean) {
                // hideLoading runs before the result is shown; the bean is passed on as received,
                // null included.
                view.hideLoading();
                view.showRecording(bean);
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
