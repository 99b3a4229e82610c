/*
 * Requests two sets of data through one SubjectApi model and reports both to the View2 passed in:
 * a back-time record, and a list loaded from a caller-supplied url. Both methods bracket the call
 * with showLoading and hideLoading, with hideLoading first in every callback. Both apply the same
 * decision table to the reply before handing it to the matching show method.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.SubjectApi;
import com.zalronix.fakao.contract.BackTimeContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.BackTimeBean;
import com.zalronix.fakao.httpbean.ZYFenKeYueCeListBean;

public class BackTimePresenter implements BackTimeContract.Presenter {

    BackTimeContract.View2 view;
    BackTimeContract.Model model;

    public BackTimePresenter(BackTimeContract.View2 view) {
        this.view = view;
        model = new SubjectApi();
    }

    @Override
    public void submitBackTime() {
        view.showLoading();
        model.loadBackTime(new ResultCallback<BackTimeBean>() {
            @Override
            public void onSuccess(BackTimeBean backTimeBean) {
                view.hideLoading();
                if (backTimeBean != null) {
                    // Decision table: a "false" result with code "100" goes to showFailure, with
                    // "1004" it is still shown as data, and with any other code it goes to
                    // showError. Any other result value, including null, is shown as data. A null
                    // bean shows the fixed "暂无数据" error.
                    if ("false".equals(backTimeBean.getResult())) {
                        if ("100".equals(backTimeBean.getErrCode())) {
                            view.showFailure(backTimeBean.getErrMsg());
                        } else if ("1004".equals(backTimeBean.getErrCode())) {
                            view.showBackTime(backTimeBean);
                        } else {
                            view.showError(backTimeBean.getErrMsg());
                        }
                    } else {
                        view.showBackTime(backTimeBean);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void submitFenKeYueCe(String url) {
        view.showLoading();
        // url is passed to the model unchanged. The reply follows the same table as submitBackTime
        // and ends at showFenKeYueCe.
        model.loadFenKeYueCe(url, new ResultCallback<ZYFenKeYueCeListBean>() {

            @Override
            public void onSuccess(ZYFenKeYueCeListBean zyFenKeYueCeListBean) {
                view.hideLoading();
                if (zyFenKeYueCeListBean != null) {
                    if ("false".equals(zyFenKeYueCeListBean.getResult())) {
                        if ("100".equals(zyFenKeYueCeListBean.getErrCode())) {
                            view.showFailure(zyFenKeYueCeListBean.getErrMsg());
                        } else if ("1004".equals(zyFenKeYueCeListBean.getErrCode())) {
                            view.showFenKeYueCe(zyFenKeYueCeListBean);
                        } else {
                            view.showError(zyFenKeYueCeListBean.getErrMsg());
                        }
                    } else {
                        view.showFenKeYueCe(zyFenKeYueCeListBean);
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String s) {
                view.hideLoading();
                view.showError(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
