/*
 * Loads the home list for a category and shows it, using its own LoadingDialog instead of view
 * loading calls. The dialog is built once per presenter and shown on each submitShouYeList call.
 * Either callback hides it after the view has been updated.
 */
package com.zalronix.fakao.presenter;

import android.app.Activity;

import com.zalronix.fakao.R;
import com.zalronix.fakao.api.ShouYeListApi;
import com.zalronix.fakao.contract.ShouYeListContract;
import com.zalronix.fakao.customview.LoadingDialog;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYShouYeListBean;

public class HomeListPresenter implements ShouYeListContract.Presenter {

    private ShouYeListContract.View2 view;

    private ShouYeListContract.Model model;

    /**
     * Created in the constructor with the activity's loading string, then kept for the presenter's
     * lifetime and reused on every request.
     */
    private LoadingDialog loadingDialog;

    public HomeListPresenter(Activity context, ShouYeListContract.View2 view) {
        this.view = view;
        this.model = new ShouYeListApi();
        loadingDialog = new LoadingDialog(
                context, context.getString(R.string.strLoading),
                true, null);
    }

    @Override
    public void submitShouYeList(int category) {
        loadingDialog.show();
        model.loadShouYeList(category,new ResultCallback<ZYShouYeListBean>() {
            @Override
            public void onSuccess(ZYShouYeListBean bean) {
                // The bean is passed on as received, with no null or result-code check.
                view.showShouYeList(bean);
                loadingDialog.hide();
            }

            @Override
            public void onError(String msg) {
                view.showError(msg);
                loadingDialog.hide();
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
