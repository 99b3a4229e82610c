/*
 * Loads home-page data through HomePageApi, which also receives the context, and hands the data or
 * an error to a view. submitHomePage calls view.showEmpty before the request. The callback then
 * calls hideLoading, followed by one of showHomePage, showFailure or showError.
 */
package com.zalronix.fakao.presenter;

import android.content.Context;

import com.zalronix.fakao.api.HomePageApi;
import com.zalronix.fakao.contract.HomePageContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYHomePage;

public class HomePagePresenter implements HomePageContract.Presenter {

    HomePageContract.View2 view;

    HomePageContract.Model model;
    /**
     * Kept from construction and passed to every loadHomePage call.
     */
    private Context context;

    public HomePagePresenter(Context context, HomePageContract.View2 view) {
        this.view = view;
        this.model = new HomePageApi();
        this.context = context;
    }

    @Override
    public void submitHomePage() {
        view.showEmpty();
        model.loadHomePage(context,new ResultCallback<ZYHomePage>() {
            @Override
            public void onSuccess(ZYHomePage bean) {
                view.hideLoading();
                if (bean != null) {
                    // The match is case-insensitive, so both "False" and the "false" used by the
                    // other presenters are treated as failure.
                    if ("False".equalsIgnoreCase(bean.getResult())) {
                        // Code "100" goes to showFailure; all other codes go to showError with the
                        // server message.
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        // Only bean.getData() reaches the view, not the whole bean.
                        view.showHomePage(bean.getData());
                    }
                } else {
                    // A null bean is shown as an error with a fixed message.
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
}
