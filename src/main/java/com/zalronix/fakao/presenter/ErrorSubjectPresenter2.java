/*
 * Loads the wrong-question collection and the list of wrong-question papers through an
 * ErrorSubjectRequest model and hands each reply to the view. Each load shows the loading state
 * before its request and hides it first in both callbacks, so the indicator closes on every
 * outcome. A null reply becomes showError with "暂无数据"; a "false" result with code "100" becomes
 * showMessage, any other "false" becomes showError with the server text, and anything else reaches
 * the matching show method.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.ErrorSubjectRequest;
import com.zalronix.fakao.contract.ErrorSubjectContract2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYErrorSbjPaperBean;
import com.zalronix.fakao.httpbean.ZYNewErrorSubjectBean;

/**
 * 错题收藏的接口(新)
 */

public class ErrorSubjectPresenter2 implements ErrorSubjectContract2.Presenter {
    private ErrorSubjectContract2.View2 view;
    private ErrorSubjectContract2.Model model;

    public ErrorSubjectPresenter2(ErrorSubjectContract2.View2 view2) {
        this.view = view2;
        model = new ErrorSubjectRequest();
    }

    @Override
    public void loadErrorSubject() {
        // This comes before fetchErrorSubject so the hideLoading in either callback always follows
        // a matching show.
        view.showLoading();
        model.fetchErrorSubject(new ResultCallback<ZYNewErrorSubjectBean>() {
            @Override
            public void onSuccess(ZYNewErrorSubjectBean zyNewErrorSubjectBean) {
                view.hideLoading();
                if (zyNewErrorSubjectBean != null) {
                    // Comparing against the literal keeps a null result from throwing; a null
                    // result then counts as success and the bean is shown.
                    if ("false".equals(zyNewErrorSubjectBean.getResult())) {
                        if ("100".equals(zyNewErrorSubjectBean.getErrCode())) {
                            // Code "100" is a message rather than an error: "false" with "100"
                            // calls showMessage, while "false" with "2" calls showError.
                            view.showMessage(zyNewErrorSubjectBean.getErrMsg());
                        } else {
                            view.showError(zyNewErrorSubjectBean.getErrMsg());
                        }

                    } else {
                        view.showErrorSubject(zyNewErrorSubjectBean);
                    }
                } else {
                    view.showError("暂无数据");
                }

            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    /**
     * 错题试卷的list
     */
    @Override
    public void loadErrorPaper() {
        // Same show-then-hide pairing and reply split as loadErrorSubject, with the paper bean
        // ending in showErrorPaper.
        view.showLoading();
        model.fetchErrorPaper(new ResultCallback<ZYErrorSbjPaperBean>() {
            @Override
            public void onSuccess(ZYErrorSbjPaperBean zyErrorSbjPaperBean) {
                view.hideLoading();
                if (zyErrorSbjPaperBean != null) {
                    if ("false".equals(zyErrorSbjPaperBean.getResult())) {
                        if ("100".equals(zyErrorSbjPaperBean.getErrCode())) {
                            view.showMessage(zyErrorSbjPaperBean.getErrMsg());
                        } else {
                            view.showError(zyErrorSbjPaperBean.getErrMsg());
                        }

                    } else {
                        view.showErrorPaper(zyErrorSbjPaperBean);
                    }
                } else {
                    view.showError("暂无数据");
                }

            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
