/*
 * Loads the message list through a MessageListRequest model and hands either the list or an error
 * text to the view.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.MessageListRequest;
import com.zalronix.fakao.contract.MessageListContract2;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYMessageList;

public class MessageListPresenter implements MessageListContract2.Presenter {
    MessageListContract2.Model model;
    MessageListContract2.View2 view;

    public MessageListPresenter(MessageListContract2.View2 view2) {
        this.view = view2;
        model = new MessageListRequest();
    }

    @Override
    public void loadMessageList() {
        // showEmptyState stands where other presenters call onStart2; hideEmptyState closes it on both
        // paths.
        view.showEmptyState();
        model.fetchMessageList(new ResultCallback<ZYMessageList>() {
            @Override
            public void onSuccess(ZYMessageList zyMessageList) {
                view.hideEmptyState();
                // A null reply is an error with "暂无数据"; a non-null one is sorted by its result and
                // code below.
                if (zyMessageList != null) {
                    if ("false".equals(zyMessageList.getResult())) {
                        if ("100".equals(zyMessageList.getErrCode())) {
                            view.showMessage(zyMessageList.getErrMsg());
                        } else if ("1004".equals(zyMessageList.getErrCode())) {
                            view.showMessageList(zyMessageList.getData());
                        } else {
                            view.showError(zyMessageList.getErrMsg());
                        }

                    } else {
                        // getData is passed on without a null check.
                        view.showMessageList(zyMessageList.getData());
                    }
                } else {
                    view.showError("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                view.hideEmptyState();
                view.showError(message);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
