/*
 * Loads the saved test collection for one package through a CollectionListRequest model and passes
 * the reply to the view.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.CollectionListRequest;
import com.zalronix.fakao.contract.TestCollectionContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYNewTestCollectionBean;

/**
 * 测试收藏
 */

public class TestCollectionPresenter implements TestCollectionContract.Presenter {
    private TestCollectionContract.View2 view;
    private TestCollectionContract.Model model;

    public TestCollectionPresenter(TestCollectionContract.View2 view2) {
        this.view = view2;
        model = new CollectionListRequest();
    }

    @Override
    public void loadTestCollection(String packageId) {
        // Nothing in this method shows a loading state, yet both callbacks call hideLoading first.
        // The package id goes to the model unchanged.
        model.fetchTestCollection(packageId, new ResultCallback<ZYNewTestCollectionBean>() {
            @Override
            public void onSuccess(ZYNewTestCollectionBean zyNewTestCollectionBean) {
                view.hideLoading();
                if (zyNewTestCollectionBean != null) {
                    // The literal-first comparison keeps a null result from throwing and treats it
                    // as success; "false" with "100" calls showMessage, and "false" with any other
                    // code calls showError.
                    if ("false".equals(zyNewTestCollectionBean.getResult())) {
                        if ("100".equals(zyNewTestCollectionBean.getErrCode())) {
                            view.showMessage(zyNewTestCollectionBean.getErrMsg());
                        } else {
                            view.showError(zyNewTestCollectionBean.getErrMsg());
                        }

                    } else {
                        view.showTestCollection(zyNewTestCollectionBean);
                    }
                } else {
                    // A null reply is reported with the fixed "暂无数据" text, as in the other
                    // presenters here.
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
