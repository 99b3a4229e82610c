/*
 * Loads the MoKao previous-paper list through PastExamApiImpl and passes the reply to a
 * MoKaoPreviousContract view's failure, error or data callbacks, calling hideLoading first in each
 * callback.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.MoKaoPreviousContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYItemMoKaoPreviousBean;
import com.zalronix.fakao.api.PastExamApiImpl;

public class PreviousPaperPresenter implements MoKaoPreviousContract.Presenter {
    private MoKaoPreviousContract.View2 view;
    private MoKaoPreviousContract.Model model;


    public PreviousPaperPresenter(MoKaoPreviousContract.View2 view) {
        this.view = view;

        model = new PastExamApiImpl();
    }

    @Override
    public void submitMoKaoPrevious() {

        model.loadMoKaoPrevious(new ResultCallback<ZYItemMoKaoPreviousBean>() {
            @Override
            public void onSuccess(ZYItemMoKaoPreviousBean bean) {
                view.hideLoading();
                if (bean != null) {
                    // Putting the constant first keeps a null result or errCode from throwing, and
                    // a null result counts as success. For example, result "false" with errCode
                    // "100" calls showFailure, with errCode "5" it calls showError(errMsg), and
                    // result "true" or null calls showMoKaoPrevious.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showMoKaoPrevious(bean);
                    }
                } else {
                    // A null reply is reported through showError with a fixed message.
                    view.showError("暂无数据");
                }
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
