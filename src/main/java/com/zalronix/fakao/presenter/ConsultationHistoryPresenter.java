/*
 * Loads the consultation history and reports it both to a view and to an EmptyStatusHelper.
 * submitConsultationHistory shows loading and calls ConsultationHistoryApi; the callback hides
 * loading, then either passes bean.getData() to showConsultationHistory or reports an error. The
 * helper receives the same fixed no-data message on every path except a result other than "false".
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.ConsultationHistoryApi;
import com.zalronix.fakao.contract.ConsultationHistoryContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYConsultationHistroy;
import com.zalronix.fakao.status.EmptyStatusHelper;

public class ConsultationHistoryPresenter implements ConsultationHistoryContract.Presenter {

    ConsultationHistoryContract.View2 view;

    ConsultationHistoryContract.Model model;

    /**
     * Supplied by the caller and called from the callback on most paths, so it must be non-null.
     */
    private final EmptyStatusHelper messageHandler;

    public ConsultationHistoryPresenter(ConsultationHistoryContract.View2 view, EmptyStatusHelper messageHandler) {
        this.view = view;
        this.messageHandler = messageHandler;
        this.model = new ConsultationHistoryApi();
    }

    @Override
    public void submitConsultationHistory() {
        view.showLoading();
        model.loadConsultationHistory(new ResultCallback<ZYConsultationHistroy>() {
            @Override
            public void onSuccess(ZYConsultationHistroy bean) {
                view.hideLoading();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        // Runs for every "false" result before the error code is checked,
                        // including code "1004", which still shows data.
                        messageHandler.showMessage("暂无数据");
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else if ("1004".equals(bean.getErrCode())) {

                            // Code "1004" is not treated as an error: bean.getData() is shown just
                            // as on success.
                            view.showConsultationHistory(bean.getData());

                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showConsultationHistory(bean.getData());
                    }
                } else {
                    messageHandler.showMessage("暂无数据");
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                // The helper message is set before loading is hidden and the transport error is
                // shown.
                messageHandler.showMessage("暂无数据");
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
