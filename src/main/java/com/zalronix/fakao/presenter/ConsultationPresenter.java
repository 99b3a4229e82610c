/*
 * Loads the consultation list, which takes no parameters, and shows it in a view with an
 * EmptyStatusHelper beside it. start shows loading, and both outcome callbacks hide it. A usable
 * result passes getData to showConsultationList. A null body, a "false" result or a transport
 * error each put placeholder text on the helper. The view then gets showMessage for error code
 * "100" and showError in every other case.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.ConsultationCollectRequest;
import com.zalronix.fakao.contract.ConsultationContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYConsultation;
import com.zalronix.fakao.status.EmptyStatusHelper;

public class ConsultationPresenter implements ConsultationContract.Presenter {
    ConsultationContract.View2 view;
    ConsultationContract.Model model;
    /**
     * This field is set once in the constructor and must not be null, because every failure path
     * calls it without a check.
     */
    private final EmptyStatusHelper toast;

    public ConsultationPresenter(ConsultationContract.View2 view, EmptyStatusHelper toast) {
        this.view = view;
        this.toast = toast;
        this.model = new ConsultationCollectRequest();
    }

    @Override
    public void start() {
        this.view.showLoading();
        model.loadConsultation(new ResultCallback<ZYConsultation>() {

            @Override
            public void onSuccess(ZYConsultation zyConsultation) {
                view.hideLoading();
                if (zyConsultation == null) {
                    toast.showMessage("暂无数据");
                    view.showError("暂无数据");
                } else {
                    if ("false".equals(zyConsultation.getResult())) {
                        toast.showMessage("暂无数据");
                        if ("100".equals(zyConsultation.getErrCode())) {
                            view.showMessage(zyConsultation.getErrMsg());
                        } else {
                            view.showError(zyConsultation.getErrMsg());
                        }
                    } else {
                        view.showConsultationList(zyConsultation.getData());
                    }
                }
            }

            @Override
            public void onError(String reason) {
                toast.showMessage("暂无数据");
                view.hideLoading();
                view.showError(reason);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
