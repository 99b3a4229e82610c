/*
 * Loads free audition lessons by key and id through FreeClassApi and reports them to the View2
 * given at construction. A second request sends a lesson id to the same model. The public
 * loadFreeCourses and reportLessonPlay only forward to the contract methods submitFreeAuditions
 * and submitFreeClass.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.FreeClassApi;
import com.zalronix.fakao.contract.FreeAuditionsContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYFreeAuditionsBean;
import com.zalronix.fakao.httpbean.ZYFreeClassBean;

public class FreeCoursePresenter implements FreeAuditionsContract.Presenter {

    private FreeAuditionsContract.View2 view;
    private FreeAuditionsContract.Model model;

    public FreeCoursePresenter(FreeAuditionsContract.View2 view) {
        this.view = view;
        model = new FreeClassApi();
    }


    @Override
    public void submitFreeAuditions(String key, int id) {
        view.onStart2();
        model.loadFreeAuditions(key, id, new ResultCallback<ZYFreeAuditionsBean>() {

            @Override
            public void onSuccess(ZYFreeAuditionsBean zyFreeAuditionsBean) {
                view.onFinish2();
                // There is no result check: any reply, null included, goes to showFreeAuditions
                // right after onFinish2.
                view.showFreeAuditions(zyFreeAuditionsBean);
            }

            @Override
            public void onError(String s) {
                view.onFinish2();
                view.onError2(s);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void submitFreeClass(int id) {
        model.loadFreeClass(id, new ResultCallback<ZYFreeClassBean>() {

            @Override
            public void onSuccess(ZYFreeClassBean zyFreeClassBean) {
            }

            @Override
            public void onError(String s) {

            }

            @Override
            public Object getTag() {
                return null;
            }
        });
    }

    /**
     * Behaves exactly as calling submitFreeAuditions directly, including the onStart2 and
     * onFinish2 pairing.
     */
    public void loadFreeCourses(String key, int id) {
        submitFreeAuditions(key, id);
    }

    public void reportLessonPlay(int id) {
        submitFreeClass(id);
    }
}
