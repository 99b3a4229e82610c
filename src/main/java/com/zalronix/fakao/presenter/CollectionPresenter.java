/*
 * Loads either a collection's details or a historical test record, given a type, user id and paper
 * id, and routes the result to a view and an EmptyStatusHelper. Both requests follow one pattern:
 * skip everything if the view is null, call onStart2, then in the callbacks check the view again,
 * call onFinish2 and pick a view method. A "false" result still shows the data when the error code
 * is "1004", warns on "100", and otherwise calls onError2. The helper shows placeholder text on
 * every failure path, the "1004" one included.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.PaperRecordRequest;
import com.zalronix.fakao.contract.CollectionDetailsContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;
import com.zalronix.fakao.httpbean.ZYHistoricalTest;
import com.zalronix.fakao.status.EmptyStatusHelper;

public class CollectionPresenter implements CollectionDetailsContract.Presenter {
    CollectionDetailsContract.View2 view;
    CollectionDetailsContract.Model model;
    private EmptyStatusHelper toast;
    public CollectionPresenter(CollectionDetailsContract.View2 view, EmptyStatusHelper toast) {
        this.view = view;
        this.toast = toast;
        model = new PaperRecordRequest();
    }

    @Override
    public void requestCollectionDetails(int type, int userId, int paperId) {
        // With a null view nothing is requested and no callback is registered.
        if (view!=null) {
            this.view.onStart2();
            model.loadCollectionDetails(type, userId, paperId, new ResultCallback<ZYCollectionDetails>() {

                @Override
                public void onSuccess(ZYCollectionDetails zyCollectionDetails) {
                    // The view is checked again inside the callback. If it is null, the response
                    // is dropped without touching the helper either.
                    if (view!=null) {
                        view.onFinish2();
                        if (zyCollectionDetails==null){
                            toast.showMessage("暂无数据");
                            view.onError2("暂无数据");
                        }else {
                            if ("false".equals(zyCollectionDetails.getResult())) {
                                toast.showMessage("暂无数据");
                                // Example: result "false" with code "1004" puts the placeholder on
                                // the helper yet still hands the bean to showCollectionDetails, so
                                // the view can receive a response that carries an error message.
                                if ("100".equals(zyCollectionDetails.getErrCode())) {
                                    view.onWarning(zyCollectionDetails.getErrMsg());
                                }else if ("1004".equals(zyCollectionDetails.getErrCode())){
                                    view.showCollectionDetails(zyCollectionDetails);
                                } else {
                                    view.onError2(zyCollectionDetails.getErrMsg());
                                }
                            }else {
                                view.showCollectionDetails(zyCollectionDetails);
                            }
                        }
                    }
                }

                @Override
                public void onError(String reason) {
                    if (view!=null) {
                        // On transport failure the helper is told before onFinish2, the reverse of
                        // the success path, where onFinish2 comes first.
                        toast.showMessage("暂无数据");
                        view.onFinish2();
                        view.onError2(reason);
                    }
                }

                @Override
                public Object getTag() {
                    return view;
                }
            });
        }
    }

    @Override
    public void requestHistoricalTest(int type, int userId, int paperId) {
        if (view!=null) {
            this.view.onStart2();
            // Mirrors requestCollectionDetails step for step, using the ZYHistoricalTest bean and
            // showHistoricalTest. A change to the error-code routing in one method needs the same
            // change in the other.
            model.loadHistoricalTest(type, userId, paperId, new ResultCallback<ZYHistoricalTest>() {

                @Override
                public void onSuccess(ZYHistoricalTest zyCollectionDetails) {
                    if (view!=null) {
                        view.onFinish2();
                        if (zyCollectionDetails==null){
                            toast.showMessage("暂无数据");
                            view.onError2("暂无数据");
                        }else {
                            if ("false".equals(zyCollectionDetails.getResult())) {
                                toast.showMessage("暂无数据");
                                if ("100".equals(zyCollectionDetails.getErrCode())) {
                                    view.onWarning(zyCollectionDetails.getErrMsg());
                                }else if ("1004".equals(zyCollectionDetails.getErrCode())){
                                    view.showHistoricalTest(zyCollectionDetails);
                                } else {
                                    view.onError2(zyCollectionDetails.getErrMsg());
                                }
                            }else {
                                view.showHistoricalTest(zyCollectionDetails);
                            }
                        }
                    }
                }

                @Override
                public void onError(String reason) {
                    if (view!=null) {
                        toast.showMessage("暂无数据");
                        view.onFinish2();
                        view.onError2(reason);
                    }
                }

                @Override
                public Object getTag() {
                    return view;
                }
            });
        }
    }
}
