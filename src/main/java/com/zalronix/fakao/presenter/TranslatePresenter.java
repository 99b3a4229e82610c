/*
 * Runs a translate lookup for a query text fixed at construction, through NoticeCheckApiImpl. The
 * reply goes to a TranslateContract view's warning, error or data callbacks, with onStart2 before
 * the request and onFinish2 first in each callback.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.TranslateContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYIsTranslate;
import com.zalronix.fakao.api.NoticeCheckApiImpl;

public class TranslatePresenter implements TranslateContract.Presenter {
    TranslateContract.View2 view;
    TranslateContract.Model model;
    /**
     * Set only in the constructor, so every submitTranslate call sends the same text; a different
     * query needs a new presenter.
     */
    private String queryText;

    public TranslatePresenter(TranslateContract.View2 view, String queryText) {
        this.view = view;
        this.queryText = queryText;
        this.model = new NoticeCheckApiImpl();
    }

    @Override
    public void submitTranslate() {
        view.onStart2();
        model.loadTranslate(queryText, new ResultCallback<ZYIsTranslate>() {
            @Override
            public void onSuccess(ZYIsTranslate bean) {
                view.onFinish2();
                if (bean != null) {
                    // "false".equals accepts a null result, which is treated as success. Result
                    // "false" with errCode "100" goes to onWarning, and any other errCode goes to
                    // onError2.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.onWarning(bean.getErrMsg());
                        } else {
                            view.onError2(bean.getErrMsg());
                        }
                    } else {
                        view.showTranslate(bean);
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
