/*
 * Fetches a ZYTaoCanDetailsBean by testpaperId through a Model callback. The view shows it, an
 * empty state, messages and errors.
 */
package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.ZYTaoCanDetailsBean;

/**
 * [套餐详情]合约
 */
public class PackageDetailsContract {

    public interface Model {
        void fetchPackageDetails(String testpaperId, ResultCallback<ZYTaoCanDetailsBean> callback);
    }

    /**
     * Named View rather than View2, so code that also imports android.view.View has to refer to it
     * as PackageDetailsContract.View.
     */
    public interface View {
        void showPackageDetails(ZYTaoCanDetailsBean data);
        void showEmptyState();
        void showMessage(String msg);
        void hideEmptyState();
        void showError(String err);
    }

    public interface Presenter {
        void loadPackageDetails(String testpaperId);
    }
}
