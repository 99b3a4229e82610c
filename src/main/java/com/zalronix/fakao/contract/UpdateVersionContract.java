package com.zalronix.fakao.contract;

import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYUpdateVersion;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;

/**
 * [版本更新]合约
 */
public class UpdateVersionContract {

    /**
     * Also covers an empty-result call and password recovery besides the version check.
     */
    public interface Model {
        void fetchUpdateVersion(String kmmch, ResultCallback<ZYUpdateVersion> callback);
        void fetchEmptyResult(ResultCallback<EmptyBean> callback);
        void fetchFindPassword(ResultCallback<ZYZhaoHuiPassword> callback);
    }

    /**
     * The four overrides restate the ViewCallback methods so they are visible in this contract.
     */
    public interface View2 extends ViewCallback {
        void showUpdateVersion(ZYUpdateVersion.ResultDataBean data);
        void showEmptyResult(EmptyBean data);
        void showFindPassword(ZYZhaoHuiPassword data);

        @Override
        void showMessage(String msg);

        @Override
        void showError(String err);

        @Override
        void showLoading();

        @Override
        void hideLoading();
    }

    /**
     * Check, download and install are separate steps and take no arguments.
     */
    public interface Presenter {
        void checkUpdate();
        void downloadUpdate();
        void installUpdate();
    }
}
