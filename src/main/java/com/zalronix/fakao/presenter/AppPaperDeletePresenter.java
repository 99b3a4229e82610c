/*
 * Deletes one app paper by id through DeleteAppPaperApi and reports to the View2 given at
 * construction. The contract method submitDeleteAppPaper only forwards to the public
 * deleteAppPaper, so both run the same sequence: onStart2, the request, then onFinish2.
 */
package com.zalronix.fakao.presenter;

import com.zalronix.fakao.api.DeleteAppPaperApi;
import com.zalronix.fakao.contract.DeleteAppPaperContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYDeleteAppPaperBean;

public class AppPaperDeletePresenter implements DeleteAppPaperContract.Presenter {

    private DeleteAppPaperContract.Model model;
    private DeleteAppPaperContract.View2 view;

    public AppPaperDeletePresenter(DeleteAppPaperContract.View2 view) {
        this.view = view;
        model = new DeleteAppPaperApi();
    }

    @Override
    public void submitDeleteAppPaper(int paperId) {
        deleteAppPaper(paperId);
    }

    public void deleteAppPaper(int paperId) {
        view.onStart2();
        model.loadDeleteAppPaper(paperId, new ResultCallback<ZYDeleteAppPaperBean>() {


            @Override
            public void onSuccess(ZYDeleteAppPaperBean zyDeleteAppPaperBean) {
                view.onFinish2();
                // No result or error-code check is made here. Any reply, including null, goes
                // straight to showDeleteAppPaper, so any checking is left to the view.
                view.showDeleteAppPaper(zyDeleteAppPaperBean);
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
}
