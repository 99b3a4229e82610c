/*
 * Fetches a recording by video id through a RecordingRequest model and routes the reply to the
 * recording view. Loading is shown before the request and hidden in both callbacks. The success
 * path checks the Result and ErrCode fields to decide whether the view shows the recording, an
 * error or a message.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.RecordingRequest;
import com.zalronix.fakao.contract.RecordingContract2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYRecordingBean;

public class RecordingPresenter2 implements RecordingContract2.Presenter {

    private RecordingContract2.View2 recordingView;
    private RecordingContract2.Model recordingModel;

    public RecordingPresenter2(RecordingContract2.View2 recordingView) {
        this.recordingView = recordingView;
        this.recordingModel = new RecordingRequest();
    }

    @Override
    public void loadRecording(String videoId) {
        recordingView.showLoading();
        recordingModel.fetchRecording(videoId, new ResultCallback<ZYRecordingBean>() {
            @Override
            public void onSuccess(ZYRecordingBean zyRecordingBean) {
                // The view is null-checked here but not in onError.
                if (recordingView != null) {
                    recordingView.hideLoading();
                    if (zyRecordingBean != null) {
                        if ("false".equals(zyRecordingBean.getResult())) {
                            recordingView.showMessage("暂无数据");
                            // Within a "false" Result, ErrCode "100" goes to showError and ErrCode
                            // "1004" still shows the recording as if it had succeeded. Any other
                            // code shows ErrMsg as a message. For example, Result "false" with
                            // ErrCode "1004" reaches showRecording.
                            if ("100".equals(zyRecordingBean.getErrCode())) {
                                recordingView.showError(zyRecordingBean.getErrMsg());
                            } else if ("1004".equals(zyRecordingBean.getErrCode())) {
                                recordingView.showRecording(zyRecordingBean);
                            } else {
                                recordingView.showMessage(zyRecordingBean.getErrMsg());
                            }
                        } else {
                            // Any Result other than "false", including null, is treated as
                            // success.
                            recordingView.showRecording(zyRecordingBean);
                        }
                    } else {
                        recordingView.showMessage("暂无数据");
                    }
                }
            }

            @Override
            public void onError(String msg) {
                recordingView.hideLoading();
                recordingView.showMessage(msg);
            }

            @Override
            public Object getTag() {
                return recordingView;
            }
        });
    }
}
