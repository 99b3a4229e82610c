/*
 * Loads a user's collection list into a view and drives an EmptyStatusHelper alongside it. start
 * shows loading and asks the model for the list of the userId fixed at construction. On success
 * the view gets getData. A null body, a "false" result or a transport error each also send
 * placeholder text to the helper, so the empty state appears whenever no list is shown.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.CollectionRequest;
import com.zalronix.fakao.contract.CollectionContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCollection;
import com.zalronix.fakao.status.EmptyStatusHelper;

public class CollectionListPresenter implements CollectionContract.Presenter {
    CollectionContract.View2 view;
    CollectionContract.Model model;
    private String userId;
    private EmptyStatusHelper toast;

    public CollectionListPresenter(CollectionContract.View2 view, String userId,EmptyStatusHelper toast) {
        this.view = view;
        this.toast = toast;
        this.userId = userId;
        this.model = new CollectionRequest();
    }


    @Override
    public void start() {
        this.view.showLoading();
        model.loadCollection(userId, new ResultCallback<ZYCollection>() {

            @Override
            public void onSuccess(ZYCollection zyCollection) {
                view.hideLoading();
                if (zyCollection==null){
                    view.showError("暂无数据");
                    toast.showMessage("暂无数据");
                }else {
                    if ("false".equals(zyCollection.getResult())) {
                        // The helper is told before the error-code split, so both the "100"
                        // message path and the error path show the empty state.
                        toast.showMessage("暂无数据");
                        if ("100".equals(zyCollection.getErrCode())){
                            view.showMessage(zyCollection.getErrMsg());
                        }else {
                            view.showError(zyCollection.getErrMsg());
                        }
                    }else {
                        view.showCollectionList(zyCollection.getData());
                    }
                }
            }

            @Override
            public void onError(String reason) {
                toast.showMessage("暂无数据");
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
