/*
 * Loads the recommendation list and paged category consultations for one user into a view. The
 * Context and userId are fixed at construction and passed to every model call. The
 * EmptyStatusHelper instead comes with each call, so the callbacks use whichever helper the caller
 * supplies. Both methods follow one pattern: show loading, hide it in both callbacks, and pass
 * getData to the matching show method on success. On a null body, a "false" result or a transport
 * error they put placeholder text on the helper and report to the view.
 */
package com.zalronix.fakao.presenter;

import android.content.Context;

import com.zalronix.fakao.api.ConsultationRequest;
import com.zalronix.fakao.contract.RecommendationContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFragmentConsultation;
import com.zalronix.fakao.httpbean.ZYRecommendation;
import com.zalronix.fakao.status.EmptyStatusHelper;

public class RecommendationPresenter implements RecommendationContract.Presenter {
    RecommendationContract.View2 view;
    private String userId;
    RecommendationContract.Model model;
    /**
     * The Context is only passed through to the model calls.
     */
    private Context context;

    public RecommendationPresenter(Context context, RecommendationContract.View2 view, String userId) {
        this.view = view;
        this.userId = userId;
        this.model = new ConsultationRequest();
        this.context = context;
    }


    /**
     * categoryId and pageIndex are passed to the model as given, with no parsing or validation
     * here.
     */
    @Override
    public void registerListenerByKey(String categoryId, String pageIndex, EmptyStatusHelper toast) {
        this.view.showLoading();
        model.loadFragmentConsultation(this.context,userId, categoryId, pageIndex, new ResultCallback<ZYFragmentConsultation>() {

            @Override
            public void onSuccess(ZYFragmentConsultation zyFragmentConsultation) {
                view.hideLoading();
                if (zyFragmentConsultation == null) {
                    toast.showMessage("暂无数据");
                    view.showError("暂无数据");
                } else {
                    if ("false".equals(zyFragmentConsultation.getResult())) {
                        toast.showMessage("暂无数据");
                        // Code "100" is shown as a plain message and any other code as an error.
                        // The helper shows the empty state in both cases.
                        if ("100".equals(zyFragmentConsultation.getErrCode())) {
                            view.showMessage(zyFragmentConsultation.getErrMsg());
                        } else {
                            view.showError(zyFragmentConsultation.getErrMsg());
                        }
                    } else {
                        view.showFragmentConsultationList(zyFragmentConsultation.getData());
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

    /**
     * Follows the same flow as registerListenerByKey but without category or page, and ends in
     * showRecommendationList.
     */
    @Override
    public void registerListener(EmptyStatusHelper toast) {
        this.view.showLoading();
        model.loadRecommendation(this.context,userId, new ResultCallback<ZYRecommendation>() {

            @Override
            public void onSuccess(ZYRecommendation zyRecommendation) {
                view.hideLoading();
                // On a null body this method notifies the view before the helper, the opposite
                // order to registerListenerByKey. Both calls still happen.
                if (zyRecommendation == null) {
                    view.showError("暂无数据");
                    toast.showMessage("暂无数据");
                } else {
                    if ("false".equals(zyRecommendation.getResult())) {
                        toast.showMessage("暂无数据");
                        if ("100".equals(zyRecommendation.getErrCode())) {
                            view.showMessage(zyRecommendation.getErrMsg());
                        } else {
                            view.showError(zyRecommendation.getErrMsg());
                        }
                    } else {
                        view.showRecommendationList(zyRecommendation.getData());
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
