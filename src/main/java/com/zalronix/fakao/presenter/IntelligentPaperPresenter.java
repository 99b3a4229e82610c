/*
 * Fetches a generated paper by paper id through SmartPaperApi and routes the reply to a
 * SmartPaperContract view. Result "false" with errCode "100" goes to showError and other rejected
 * codes go to showMessage; everything else goes to showSmartPaper.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.SmartPaperContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZhiNengZuJuanBean;
import com.zalronix.fakao.api.SmartPaperApi;

public class IntelligentPaperPresenter implements SmartPaperContract.Presenter {

    private SmartPaperContract.Model model;
    private SmartPaperContract.View2 view;

    public IntelligentPaperPresenter(SmartPaperContract.View2 view) {
        this.view = view;
        model = new SmartPaperApi();
    }

    @Override
    public void loadSmartPaper(String paperId) {
        // Both callbacks call hideLoading although this method never calls showLoading itself, so
        // whether loading was shown is left to the caller.
        model.fetchSmartPaper(paperId, new ResultCallback<ZhiNengZuJuanBean>() {
            @Override
            public void onSuccess(ZhiNengZuJuanBean zhiNengZuJuanBean) {
                view.hideLoading();
                if (zhiNengZuJuanBean != null) {
                    if ("false".equals(zhiNengZuJuanBean.getResult())) {
                        if ("100".equals(zhiNengZuJuanBean.getErrCode())){
                            view.showError(zhiNengZuJuanBean.getErrMsg());
                        } else {
                            view.showMessage(zhiNengZuJuanBean.getErrMsg());
                        }
                    } else{
                        view.showSmartPaper(zhiNengZuJuanBean);
                    }
                } else {
                    // A null body is reported with the fixed no-data text through showMessage.
                    view.showMessage("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showMessage(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
