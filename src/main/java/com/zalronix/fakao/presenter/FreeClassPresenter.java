/*
 * Loads free-class data for a product id through FreeClassHomeApi and passes the whole bean, or an
 * error message, to a view. Unlike the sibling presenters, the success callback hides loading only
 * after the view has been given its result.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.FreeClassHomeApi;
import com.zalronix.fakao.contract.FreeClassContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;

public class FreeClassPresenter implements FreeClassContract.Presenter {

    private FreeClassContract.View2 view;
    private FreeClassContract.Model model;

    public FreeClassPresenter(FreeClassContract.View2 view) {
        this.view = view;
        this.model = new FreeClassHomeApi();
    }

    @Override
    public void submitFreeClass(String productId) {
        view.showLoading();
        // productId is forwarded unchanged; nothing here checks it for null or empty values.
        model.loadFreeClass(productId, new ResultCallback<ZYFreeClassBean>() {
            @Override
            public void onSuccess(ZYFreeClassBean bean) {
                if (bean != null) {
                    // Only exactly "false" is a failure; code "100" then goes to showFailure, and
                    // any other code goes to showError.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showFreeClass(bean);
                    }
                } else {
                    view.showError("暂无数据");
                }
                // Runs on every success path, including a null bean, so loading ends after
                // whichever view call was made.
                view.hideLoading();
            }

            @Override
            public void onError(String msg) {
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
