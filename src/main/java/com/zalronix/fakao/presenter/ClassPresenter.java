/*
 * Loads the class list for a user id and hands it to the view. fetchClassList shows loading, and
 * both outcome callbacks hide it. On success the bean is passed on as is, including null, with no
 * check of its result or error code. On failure the reason goes to showError.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.ClassListRequest;
import com.zalronix.fakao.contract.ClassContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYClassBean;

public class ClassPresenter implements ClassContract.Presenter{
    private ClassContract.View2 view;
    private ClassContract.Model model;

    public ClassPresenter(ClassContract.View2 view) {
        this.view = view;
        this.model = new ClassListRequest();
    }

    @Override
    public void fetchClassList(String userId) {
        this.view.showLoading();
        model.loadClassList(userId, new ResultCallback<ZYClassBean>() {

            @Override
            public void onSuccess(ZYClassBean zyClassBean) {
                view.hideLoading();
                view.showClassList(zyClassBean);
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
