/*
 * Drives the message screens through a MessageApiImpl model and a MultipleStatusView supplied by
 * the caller, which is switched to its empty state whenever a request fails or returns nothing.
 * The three requests share one pattern: onStart2 before the call, onFinish2 in both callbacks, a
 * "false" result with code "100" as a warning and any other "false" as an error, except code
 * "1004". In submitMessageList "1004" still shows the list; in the two paged requests it causes no
 * view call beyond onFinish2. A null body and a transport error both raise onError2 and show the
 * empty state.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.MessageApiImpl;
import com.zalronix.fakao.contract.MessageListContract;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.MessageNewListBean;
import com.zalronix.fakao.httpbean.ZYMessageList;

public class MessageNewPresenter implements MessageListContract.Presenter {
    MessageListContract.Model model;
    MessageListContract.View2 view;
    /**
     * Final and set once in the constructor; unlike the view, it is used only on the failure and
     * null-body paths.
     */
    private final MultipleStatusView statusView;

    public MessageNewPresenter(MessageListContract.View2 view2, MultipleStatusView statusView) {
        this.view = view2;
        this.statusView = statusView;
        model = new MessageApiImpl();
    }

    @Override
    public void submitMessageList() {
        view.onStart2();
        model.loadMessageList(new ResultCallback<ZYMessageList>() {
            @Override
            public void onSuccess(ZYMessageList zyMessageList) {
                view.onFinish2();
                if (zyMessageList != null) {
                    if ("false".equals(zyMessageList.getResult())) {
                        if ("100".equals(zyMessageList.getErrCode())) {
                            view.onWarning(zyMessageList.getErrMsg());
                        } else if ("1004".equals(zyMessageList.getErrCode())) {
                            view.showMessageList(zyMessageList.getData());
                        } else {
                            view.onError2(zyMessageList.getErrMsg());
                        }

                    } else {
                        view.showMessageList(zyMessageList.getData());
                    }
                } else {
                    view.onError2("暂无数据");
                    // The empty state here carries the "暂无数据" text, while the paged requests call
                    // the no-argument showEmpty.
                    statusView.showEmpty("暂无数据");
                }
            }

            @Override
            public void onError(String message) {
                // On this path the empty state is set before onFinish2, the reverse of the
                // null-body path, where onError2 runs first.
                statusView.showEmpty("暂无数据");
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
    public void submitMessageListPage(int page) {
        view.onStart2();
        model.loadMessageNewListPage(page, new ResultCallback<MessageNewListBean>() {
            @Override
            public void onSuccess(MessageNewListBean o) {
                view.onFinish2();
                if (o != null) {
                    if ("false".equals(o.getResult())) {
                        if ("100".equals(o.getErrCode())) {
                            view.onWarning(o.getErrMsg());
                        } else if (!"1004".equals(o.getErrCode())) {
                            view.onError2(o.getErrMsg());
                        }

                    } else {
                        // On success only the unread count is set, to the fixed value 1; the
                        // bean's content is not passed on.
                        view.showUnreadCount(1);
                    }
                } else {
                    view.onError2("暂无数据");
                    statusView.showEmpty();
                }
            }

            @Override
            public void onError(String message) {
                statusView.showEmpty();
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
    public void submitMessageNewList(int cursor, int pageIndex, int type) {
        view.onStart2();
        model.loadMessageNewList(cursor, pageIndex, type, new ResultCallback<MessageNewListBean>() {
            @Override
            public void onSuccess(MessageNewListBean o) {
                view.onFinish2();
                if (o != null) {
                    if ("false".equals(o.getResult())) {
                        if ("100".equals(o.getErrCode())) {
                            view.onWarning(o.getErrMsg());
                        } else if (!"1004".equals(o.getErrCode())) {
                            view.onError2(o.getErrMsg());
                        }

                    } else {
                        // The whole bean goes to the view; cursor, pageIndex and type were sent to
                        // the model as given.
                        view.showMessageNewList(o);
                    }
                } else {
                    view.onError2("暂无数据");
                    statusView.showEmpty();
                }
            }

            @Override
            public void onError(String message) {
                statusView.showEmpty();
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
