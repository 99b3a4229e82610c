/*
 * Presents the mock-exam contest screen by sending two requests, the contest data and the contest
 * sign-up, through a model built in the constructor and routing each reply to the view. Both
 * callbacks keep the same order: onFinish2 first, then a null body becomes onError2 with "暂无数据", a
 * result of "false" with code "100" becomes onWarning, any other "false" becomes onError2 with the
 * server message, and any other result is shown. Transport failures also run onFinish2 before
 * onError2.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.MockExamApiImpl;
import com.zalronix.fakao.contract.MoKaoDaSaiContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMoKaoBaoMingBean;
import com.zalronix.fakao.httpbean.ZYMoKaoDaSaiBean;

/**
 * 模考大赛的界面
 */

public class DaSaiPresenter implements MoKaoDaSaiContract.Presenter {
    private MoKaoDaSaiContract.View2 view;
    private MoKaoDaSaiContract.Model model;

    public DaSaiPresenter(MoKaoDaSaiContract.View2 view) {
        this.view = view;
        // The model is built here, not passed in, so each presenter owns its own MockExamApiImpl.
        model = new MockExamApiImpl();
    }

    @Override
    public void submitMoKaoDaSai() {
        model.loadMoKaoDaSai(new ResultCallback<ZYMoKaoDaSaiBean>() {
            @Override
            public void onSuccess(ZYMoKaoDaSaiBean zyMoKaoDaSaiBean) {
                view.onFinish2();
                if (zyMoKaoDaSaiBean != null) {
                    // The literal comes first so a null result does not throw; null, or any value
                    // other than "false" such as "true", counts as success and is shown.
                    if ("false".equals(zyMoKaoDaSaiBean.getResult())) {
                        // Example: result "false" with code "100" shows a warning, while "false"
                        // with code "500" goes to onError2.
                        if ("100".equals(zyMoKaoDaSaiBean.getErrCode())) {
                            view.onWarning(zyMoKaoDaSaiBean.getErrMsg());
                        } else {
                            view.onError2(zyMoKaoDaSaiBean.getErrMsg());
                        }

                    } else {
                        view.showMoKaoDaSai(zyMoKaoDaSaiBean);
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

    @Override
    public void submitMoKaoBaoMing(String userTicket) {
        // The user ticket reaches the model unchanged; the reply is sorted exactly as in
        // submitMoKaoDaSai and ends in showMoKaoBaoMing.
        model.loadMoKaoBaoMing(userTicket, new ResultCallback<ZYMoKaoBaoMingBean>() {
            @Override
            public void onSuccess(ZYMoKaoBaoMingBean zyMoKaoBaoMingBean) {
                view.onFinish2();
                if (zyMoKaoBaoMingBean != null) {
                    if ("false".equals(zyMoKaoBaoMingBean.getResult())) {
                        if ("100".equals(zyMoKaoBaoMingBean.getErrCode())) {
                            view.onWarning(zyMoKaoBaoMingBean.getErrMsg());
                        } else {
                            view.onError2(zyMoKaoBaoMingBean.getErrMsg());
                        }

                    } else {
                        view.showMoKaoBaoMing(zyMoKaoBaoMingBean);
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
