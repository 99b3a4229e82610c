/*
 * Groups three Model fetches, an update check by kmmch, an EmptyBean call and a ZYZhaoHuiPassword
 * call, with a View2 that shows each result. The Presenter has three steps, none of which takes
 * arguments.
 */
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

    public interface Model {
        void fetchUpdateVersion(String kmmch, ResultCallback<ZYUpdateVersion> callback);
        void fetchEmptyResult(ResultCallback<EmptyBean> callback);
        void fetchFindPassword(ResultCallback<ZYZhaoHuiPassword> callback);
    }

    /**
     * The four defaults hand the usual view names on to the ViewCallback methods.
     */
    public interface View2 extends ViewCallback {
        /**
         * Takes the nested ResultDataBean rather than the whole ZYUpdateVersion, so the response
         * has to be unwrapped before it reaches the view.
         */
        void showUpdateVersion(ZYUpdateVersion.ResultDataBean data);
        void showEmptyResult(EmptyBean data);
        void showFindPassword(ZYZhaoHuiPassword data);

        /**
         * Because these four have bodies, an implementing class needs to supply only the three
         * show methods and whatever ViewCallback leaves abstract. It can override any default to
         * change that behaviour.
         */
        default void showMessage(String msg) { onMessage(msg); }

        default void showError(String err) { onError2(err); }

        default void showLoading() { onStart2(); }

        default void hideLoading() { onFinish2(); }
    }

    public interface Presenter {
        void checkUpdate();
        void downloadUpdate();
        void installUpdate();
    }
}
