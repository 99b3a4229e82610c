package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.CityApi;
import com.zalronix.fakao.contract.CityContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetCity;

/**
 * Loads the city list through CityApi and reports it to a view. The single request shows loading,
 * and the callback hides it before passing either bean.getData() to showCityList or an error
 * message to showFailure or showError.
 */
public class CityPresenter implements CityContract.Presenter {

    CityContract.View2 view;

    CityContract.Model model;

    public CityPresenter(CityContract.View2 view) {
        this.view = view;
        this.model = new CityApi();
    }

    @Override
    public void submitCity() {
        view.showLoading();
        model.loadCity(new ResultCallback<ZYGetCity>() {
            @Override
            public void onSuccess(ZYGetCity bean) {
                view.hideLoading();
                if (bean != null) {
                    // Any result other than exactly "false" counts as success, so a null result
                    // still reaches showCityList.
                    if ("false".equals(bean.getResult())) {
                        // Code "100" selects showFailure; all other codes fall through to
                        // showError.
                        if ("100".equals(bean.getErrCode())) {
                            view.showFailure(bean.getErrMsg());
                        } else {
                            view.showError(bean.getErrMsg());
                        }
                    } else {
                        view.showCityList(bean.getData());
                    }
                } else {
                    // A null bean is reported through showError with a fixed text rather than as
                    // an empty list.
                    view.showError("无数据");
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
