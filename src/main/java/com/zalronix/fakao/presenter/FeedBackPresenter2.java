/*
 * Submits one piece of feedback text with contact details and reports the outcome to a view.
 * Content and contact are captured at construction, so start sends the same pair every time it is
 * called. Both outcome callbacks hide loading. A null body gives showError with placeholder text,
 * and a "false" result goes to showMessage for code "100" or to showError otherwise. Any other
 * response reaches showFeedBackResult whole.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.UserMobileRequest;
import com.zalronix.fakao.contract.AddFeedBackContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYAddFeedBack;

public class FeedBackPresenter2 implements AddFeedBackContract.Presenter {
    AddFeedBackContract.View2 view;
    AddFeedBackContract.Model model;
    private String content;
    private String contact;

    public FeedBackPresenter2(AddFeedBackContract.View2 view, String content, String contact) {
        this.view = view;
        this.content = content;
        this.contact = contact;
        this.model = new UserMobileRequest();
    }

    @Override
    public void start() {
        this.view.showLoading();
        model.submitFeedBackWithContact(this.content,this.contact, new ResultCallback<ZYAddFeedBack>() {

            @Override
            public void onSuccess(ZYAddFeedBack zyAddFeedBack) {
                view.hideLoading();
                if (zyAddFeedBack == null){
                    view.showError("暂无数据");
                }else {
                    // Only the exact string "false" is a failure; a null result field is treated
                    // as success.
                    if ("false".equals(zyAddFeedBack.getResult())) {
                        if ("100".equals(zyAddFeedBack.getErrCode())){
                            view.showMessage(zyAddFeedBack.getErrMsg());
                        }else {
                            view.showError(zyAddFeedBack.getErrMsg());
                        }
                    }else {
                        view.showFeedBackResult(zyAddFeedBack);
                    }
                }
            }

            @Override
            public void onError(String reason) {
                view.hideLoading();
                view.showError(reason);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
