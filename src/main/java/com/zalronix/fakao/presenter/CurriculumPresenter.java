/*
 * Loads a curriculum for a major between a start and end time through CurriculumRequest. It
 * reports to both the View2 and an EmptyStatusHelper supplied by the caller. The helper receives
 * the fixed "暂无数据" message whenever the reply is null or its result is "false", so the helper's
 * message is set alongside the view's failure or error call.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.CurriculumRequest;
import com.zalronix.fakao.contract.CurriculumContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCurriculumBean;
import com.zalronix.fakao.status.EmptyStatusHelper;

public class CurriculumPresenter implements CurriculumContract.Presenter {

    private CurriculumContract.View2 view;
    private CurriculumContract.Model model;
    private EmptyStatusHelper statusHelper;

    public CurriculumPresenter(CurriculumContract.View2 view, EmptyStatusHelper statusHelper) {
        this.view = view;
        model = new CurriculumRequest();
        this.statusHelper = statusHelper;
    }

    @Override
    public void submitCurriculum(String major, String startTime, String endTime) {
        view.showLoading();
        model.loadCurriculum(major, startTime, endTime, new ResultCallback<ZYCurriculumBean>() {


            @Override
            public void onSuccess(ZYCurriculumBean zyCurriculumBean) {
                if (zyCurriculumBean != null) {
                    if ("false".equals(zyCurriculumBean.getResult())) {
                        // The helper message is set before the error code is examined, so it
                        // precedes both the code "100" path (showFailure) and every other code
                        // (showError).
                        statusHelper.showMessage("暂无数据");
                        if ("100".equals(zyCurriculumBean.getErrCode())) {
                            view.showFailure(zyCurriculumBean.getErrMsg());
                        } else {
                            view.showError(zyCurriculumBean.getErrMsg());
                        }
                    } else {
                        view.showCurriculum(zyCurriculumBean);
                    }
                } else {
                    statusHelper.showMessage("暂无数据");
                    view.showError("暂无数据");
                }
                // hideLoading runs after every success path. onError hides loading without
                // touching the helper.
                view.hideLoading();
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
