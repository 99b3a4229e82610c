/*
 * Loads a ZYPackage through ProductExamApi and passes it to the View2 given at construction, with
 * no loading calls around the request.
 */
package com.zalronix.fakao.presenter;

import android.util.Log;

import com.zalronix.fakao.api.ProductExamApi;
import com.zalronix.fakao.contract.PackageContract;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYPackage;

public class PackagePresenter implements PackageContract.Presenter {

    private PackageContract.View2 view;
    private PackageContract.Model model;

    public PackagePresenter(PackageContract.View2 view) {
        this.view = view;
        model = new ProductExamApi();
    }

    @Override
    public void submitPackage() {
        model.loadPackage(new ResultCallback<ZYPackage>() {

            @Override
            public void onSuccess(ZYPackage zyPackage) {
                // Any reply, null included, goes straight to showPackage. Errors are only logged
                // under the "msg" tag and never reach the view.
                view.showPackage(zyPackage);
            }

            @Override
            public void onError(String s) {
                Log.e("msg", s);
            }

            @Override
            public Object getTag() {
                return view;
            }

        });
    }

}
