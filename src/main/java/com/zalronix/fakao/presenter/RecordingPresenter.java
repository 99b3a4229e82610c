package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.RecordingContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRecordingBean;
import com.zalronix.fakao.api.RecordingApiImpl;

/**
 * Presenter for the recording screen.
 */
public class RecordingPresenter implements RecordingContract.Presenter {
    private RecordingContract.View2 view;
    private RecordingContract.Model model;


    public RecordingPresenter(RecordingContract.View2 view) {
        this.view = view;

        model = new RecordingApiImpl();
    }

    @Override
    public void submitRecording(String id) {
        view.onStart2();
        model.loadRecording(id, new ResultCallback<ZYRecordingBean>() {
            @Override
            public void onSuccess(ZYRecordingBean bean) {
                view.onFinish2();
                view.showRecording(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFinish2();
                view.onError2(message);
            }

            @Override
            public Object getTarget() {
                return view;
            }
        });
    }
}
