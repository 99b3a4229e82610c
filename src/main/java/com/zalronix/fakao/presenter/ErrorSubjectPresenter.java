/*
 * Loads ZYErrorSubject data for a product id, page size and order type through ErrorSubjectApi. It
 * reports to the View2 and the EmptyStatusHelper given at construction. onStart2 is raised first,
 * and onFinish2 opens both callbacks. The helper gets the fixed "暂无数据" message on a null bean, on
 * any "false" result and on a transport error. It is set even in the "1004" case, where the data
 * is still shown.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.ErrorSubjectApi;
import com.zalronix.fakao.contract.ErrorSubjectContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYErrorSubject;
import com.zalronix.fakao.status.EmptyStatusHelper;

public class ErrorSubjectPresenter implements ErrorSubjectContract.Presenter {

    ErrorSubjectContract.View2 view;
    ErrorSubjectContract.Model model;
    private final EmptyStatusHelper statusHelper;

    public ErrorSubjectPresenter(ErrorSubjectContract.View2 view, EmptyStatusHelper statusHelper) {
        this.view = view;
        this.statusHelper = statusHelper;
        model = new ErrorSubjectApi();
    }

    @Override
    public void submitErrorSubject(int productId, int pageSize, int orderType) {
        view.onStart2();
        model.loadErrorSubject(productId, pageSize, orderType, new ResultCallback<ZYErrorSubject>() {

            @Override
            public void onSuccess(ZYErrorSubject zyErrorSubject) {
                view.onFinish2();
                if (zyErrorSubject != null) {
                    // For a "false" result, code "100" goes to onWarning, "1004" still reaches
                    // showErrorSubject, and other codes go to onError2 with the server text. Any
                    // other result value, null included, is shown as data.
                    if ("false".equals(zyErrorSubject.getResult())) {
                        statusHelper.showMessage("暂无数据");
                        if ("100".equals(zyErrorSubject.getErrCode())) {
                            view.onWarning(zyErrorSubject.getErrMsg());
                        } else if ("1004".equals(zyErrorSubject.getErrCode())) {
                            view.showErrorSubject(zyErrorSubject);
                        } else {
                            view.onError2(zyErrorSubject.getErrMsg());
                        }
                    } else {
                        view.showErrorSubject(zyErrorSubject);
                    }
                } else {
                    statusHelper.showMessage("暂无数据");
                    view.onError2("暂无数据");
                }
            }

            @Override
            public void onError(String s) {
                statusHelper.showMessage("暂无数据");
                view.onFinish2();
                view.onError2(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

}
