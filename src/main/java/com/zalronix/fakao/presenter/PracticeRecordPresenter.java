/*
 * Loads one answer record by id through ExamRecordApi and routes the reply to an
 * AnswerRecordContract view. Loading is shown before the request and hidden first in both
 * callbacks.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.AnswerRecordContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYZuoTiRecordBean;
import com.zalronix.fakao.api.ExamRecordApi;

public class PracticeRecordPresenter implements AnswerRecordContract.Presenter {

    private AnswerRecordContract.Model model;
    private AnswerRecordContract.View2 view;

    public PracticeRecordPresenter(AnswerRecordContract.View2 view) {
        this.view = view;
        model = new ExamRecordApi();
    }

    @Override
    public void loadAnswerRecord(String recordId) {
        view.showLoading();
        model.fetchAnswerRecord(recordId, new ResultCallback<ZYZuoTiRecordBean>() {
            @Override
            public void onSuccess(ZYZuoTiRecordBean zyZuoTiRecordBean) {
                view.hideLoading();
                if (zyZuoTiRecordBean != null) {
                    // Example: result "false" with errCode "100" calls showError(errMsg), and
                    // result "false" with any other code calls showMessage(errMsg). Any other
                    // result, null included, calls showAnswerRecord, and a null body shows the
                    // fixed no-data text.
                    if ("false".equals(zyZuoTiRecordBean.getResult())) {
                        if ("100".equals(zyZuoTiRecordBean.getErrCode())){
                            view.showError(zyZuoTiRecordBean.getErrMsg());
                        } else {
                            view.showMessage(zyZuoTiRecordBean.getErrMsg());
                        }
                    } else{
                        view.showAnswerRecord(zyZuoTiRecordBean);
                    }
                } else {
                    view.showMessage("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                // Model failures are shown as messages rather than errors.
                view.showMessage(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
