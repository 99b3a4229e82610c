/*
 * Requests the explanation for one mock exam paper through a ReportUrlRequest model and passes the
 * reply to the view: a null reply becomes onError2 with "暂无数据", result "false" with code "100"
 * becomes onWarning, other "false" results become onError2 with the server message, and everything
 * else goes to showMoKaoExplain.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.ReportUrlRequest;
import com.zalronix.fakao.contract.MoKaoExplainContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMoKaoExplainBean;

/**
 * 点击试题解析的请求
 */

public class ExplainPresenter implements MoKaoExplainContract.Presenter {
    private MoKaoExplainContract.View2 view;
    private MoKaoExplainContract.Model model;

    public ExplainPresenter(MoKaoExplainContract.View2 view2) {
        this.view = view2;
        model = new ReportUrlRequest();
    }

    @Override
    public void submitMoKaoExplain(String paperId) {
        // The paper id goes to the model as given; both callbacks call onFinish2 before anything
        // else, so the view leaves its progress state on success, failure and a null body alike.
        model.loadMoKaoExplain(paperId, new ResultCallback<ZYMoKaoExplainBean>() {
            @Override
            public void onSuccess(ZYMoKaoExplainBean zyMoKaoExplainBean) {
                view.onFinish2();
                if (zyMoKaoExplainBean != null) {
                    if ("false".equals(zyMoKaoExplainBean.getResult())) {
                        if ("100".equals(zyMoKaoExplainBean.getErrCode())) {
                            view.onWarning(zyMoKaoExplainBean.getErrMsg());
                        } else {
                            view.onError2(zyMoKaoExplainBean.getErrMsg());
                        }

                    } else {
                        view.showMoKaoExplain(zyMoKaoExplainBean);
                    }
                } else {
                    view.onError2("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.onFinish2();
                view.onError2(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
