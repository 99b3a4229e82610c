/*
 * Runs two independent requests against InformationApiImpl for one information item.
 * submitIsReadMessage shows loading and loads the item details for the constructor's infoId and
 * extra. It routes them like the other presenters: showInformationDetails on success, showFailure
 * for code "100", showError otherwise. submitInformationDetails sends a product id to
 * loadIsReadMessage and passes the bean straight to showIsReadMessage. Both callbacks call
 * hideLoading before reporting.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.InformationApiImpl;
import com.zalronix.fakao.contract.InformationDetailsContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYInformationDetails;
import com.zalronix.fakao.httpbean.ZYIsReadMessAgeBean;

public class InformationDetailsPresenter implements InformationDetailsContract.Presenter {

    InformationDetailsContract.View2 view;
    InformationDetailsContract.Model model;
    /**
     * Fixed at construction, so every details request uses this id together with extra.
     */
    private String infoId;
    private String extra;

    public InformationDetailsPresenter(InformationDetailsContract.View2 view, String infoid, String extra) {
        this.view = view;
        this.infoId = infoid;
        this.extra = extra;
        this.model = new InformationApiImpl();
    }

    @Override
    public void submitIsReadMessage() {
        view.showLoading();
        model.loadInformationDetails(infoId, extra, new ResultCallback<ZYInformationDetails>() {
            @Override
            public void onSuccess(ZYInformationDetails bean) {
                view.hideLoading();
                if (bean != null) {
                    // Only exactly "false" marks failure; any other result shows the whole bean.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showInformationDetails(bean);
                    }
                } else {
                    view.showError("暂无数据");
                }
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

    @Override
    public void submitInformationDetails(String productId) {
        // No showLoading is called here, and the bean is passed on without a null or result check.
        model.loadIsReadMessage(productId, new ResultCallback<ZYIsReadMessAgeBean>() {
            @Override
            public void onSuccess(ZYIsReadMessAgeBean bean) {
                view.hideLoading();
                view.showIsReadMessage(bean);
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
