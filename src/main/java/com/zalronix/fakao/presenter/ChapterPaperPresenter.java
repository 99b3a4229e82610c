/*
 * Loads question data for two screens through ChapterApi: one paper's question items by paper id,
 * and a chapter-built paper chosen by major, subject, level and table id. Both methods show
 * loading and issue the request. In each callback they hide loading before routing the reply to
 * the shared view, using the same result and error-code rules.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.contract.QuestionListContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.QuestionsItemBean;
import com.zalronix.fakao.httpbean.ZhangJieZuJuanBean;
import com.zalronix.fakao.api.ChapterApi;

public class ChapterPaperPresenter implements QuestionListContract.Presenter {

    private QuestionListContract.Model model;
    private QuestionListContract.View2 view;

    public ChapterPaperPresenter(QuestionListContract.View2 view) {
        this.view = view;
        model = new ChapterApi();
    }

    @Override
    public void loadQuestionItem(String paperId) {
        view.showLoading();
        // Example: a reply with result "false" and errCode "100" calls showError(errMsg), and
        // errCode "5" calls showMessage(errMsg). Result "true" calls showQuestionItem, and a null
        // reply shows the fixed no-data text.
        model.fetchQuestionItem(paperId, new ResultCallback<QuestionsItemBean>() {
            @Override
            public void onSuccess(QuestionsItemBean questionsItemBean) {
                view.hideLoading();
                if (questionsItemBean != null) {
                    if ("false".equals(questionsItemBean.getResult())) {
                        if ("100".equals(questionsItemBean.getErrCode())){
                            view.showError(questionsItemBean.getErrMsg());
                        } else {
                            view.showMessage(questionsItemBean.getErrMsg());
                        }
                    } else{
                        view.showQuestionItem(questionsItemBean);
                    }
                } else {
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

    @Override
    public void loadZhangJieZuJuan(String major, String subject, String level, String tableId){
        view.showLoading();
        // Routing is the same as in loadQuestionItem; only the request parameters and the success
        // target, showZhangJieZuJuan, differ. A null result field counts as success, because
        // "false".equals(null) is false.
        model.fetchZhangJieZuJuan(major, subject, level, tableId, new ResultCallback<ZhangJieZuJuanBean>() {
            @Override
            public void onSuccess(ZhangJieZuJuanBean zhangJieZuJuanBean) {
                view.hideLoading();
                if (zhangJieZuJuanBean != null) {
                    if ("false".equals(zhangJieZuJuanBean.getResult())) {
                        if ("100".equals(zhangJieZuJuanBean.getErrCode())){
                            view.showError(zhangJieZuJuanBean.getErrMsg());
                        } else {
                            view.showMessage(zhangJieZuJuanBean.getErrMsg());
                        }
                    } else{
                        view.showZhangJieZuJuan(zhangJieZuJuanBean);
                    }
                } else {
                    view.showMessage("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                // Failures reported by the model arrive here with a message. Hiding loading first
                // keeps the indicator from staying up after a failed request.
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
