/*
 * Loads the user's info and message list through UserInfoApi as two independent requests, with no
 * progress calls. Both callbacks check the bean the same way. A null bean goes to onError2; a
 * "false" result goes to onWarning for code "100" and to onError2 otherwise; any other result is
 * shown. submitMessageList also treats code "1004" as data to show.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.UserInfoApi;
import com.zalronix.fakao.contract.UserInfoContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYGetUserInfo;
import com.zalronix.fakao.httpbean.ZYMessageList;

public class UserInfoPresenter implements UserInfoContract.Presenter {

    UserInfoContract.View2 view;

    UserInfoContract.Model model;

    public UserInfoPresenter(UserInfoContract.View2 view) {
        this.view = view;
        this.model = new UserInfoApi();
    }

    @Override
    public void submitUserInfo() {
        // No onStart2 or onFinish2 is called, so the view gets no loading state for this request.
        model.loadUserInfo(new ResultCallback<ZYGetUserInfo>() {
            @Override
            public void onSuccess(ZYGetUserInfo bean) {
                if (bean != null) {
                    // Only exactly "false" is a failure; code "100" is a warning, while code
                    // "200", for example, would go to onError2.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.onWarning(bean.getErrMsg());
                        } else {
                            view.onError2(bean.getErrMsg());
                        }
                    } else {
                        // The whole bean is shown here, while the message list passes only
                        // bean.getData().
                        view.showUserInfo(bean);
                    }
                } else {
                    view.onError2("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                view.onError2(msg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void submitMessageList() {
        model.loadMessageList(new ResultCallback<ZYMessageList>() {
            @Override
            public void onSuccess(ZYMessageList bean) {
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            view.onWarning(bean.getErrMsg());
                        } else if ("1004".equals(bean.getErrCode())) {
                            // Code "1004" still shows bean.getData(), just like a successful
                            // result.
                            view.showMessageList(bean.getData());
                        } else {
                            view.onError2(bean.getErrMsg());
                        }
                    } else {
                        view.showMessageList(bean.getData());
                    }
                } else {
                    view.onError2("暂无数据");
                }
            }

            @Override
            public void onError(String msg) {
                view.onError2(msg);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
