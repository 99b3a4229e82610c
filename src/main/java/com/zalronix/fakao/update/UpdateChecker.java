/*
 * Acts as the view side for AccountPresenter's version check. checkUpdate creates the presenter
 * once with app id "30" and starts its check on a new thread, unless the activity is finishing.
 * The presenter answers through showUpdateVersion, which reads only the first entry of the version
 * list. If that entry's versionCode is above 28, it opens AppUpdateUtils' dialog with mode 1 for a
 * forced update or 0 otherwise. If not, a "latest version" toast appears unless silent mode is on.
 * The other interface callbacks do nothing.
 */
package com.zalronix.fakao.update;

import android.app.Activity;
import android.view.MotionEvent;

import com.zalronix.fakao.contract.UpdateVersionContract;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYUpdateVersion;
import com.zalronix.fakao.httpbean.ZYZhaoHuiPassword;
import com.zalronix.fakao.presenter.AccountPresenter;
import com.zalronix.fakao.utils.AppUpdateUtils;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ToastHelper;

/**
 * 检查更新
 * 用法：
 *  new UpdateChecker(this,true).checkUpdate();
 *
 */
public class UpdateChecker implements UpdateVersionContract.View2 {
    /**
     * Created on the first checkUpdate and reused by later calls.
     */
    AccountPresenter updatePresenter;
    private Activity activity;//持有一个activity，弹出提示更新的对话框
    private boolean isSilent = false;//是否静默模式

    public UpdateChecker(Activity activity, boolean isSilent) {
        this.activity = activity;
        this.isSilent = isSilent;
    }

    public void checkUpdate() {
        if (updatePresenter == null)
            updatePresenter = new AccountPresenter(this, String.valueOf(30));
        // A new thread is started on every call.
        new Thread() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()){//更新的
                                updatePresenter.checkUpdate();
                            }
                        }
                    }.start();
    }

    @Override
    public void showUpdateVersion(ZYUpdateVersion.ResultDataBean data) {
        // A null result does nothing, so even non-silent mode shows no toast then.
        if (data != null) {
            if (ListUtils.isCollectionNotEmpty(data.getVersionUpdated())) {
                // The threshold is the fixed number 28, not the running app's version: versionCode
                // 29 shows the dialog, and 28 shows the "latest version" toast.
                if (data.getVersionUpdated().get(0).getVersionCode()>28) {//实际只有>才检查更新
                    // Only the exact string "1" forces the update; null or any other value gives
                    // mode 0.
                    if ("1".equals(data.getVersionUpdated().get(0).getIsForceUpdate())){
                        AppUpdateUtils.showUpdateDialog(activity,data.getVersionUpdated().get(0).getUrl(),1,data.getVersionUpdated().get(0).getDescription());
                    }else {
                        AppUpdateUtils.showUpdateDialog(activity,data.getVersionUpdated().get(0).getUrl(),0,data.getVersionUpdated().get(0).getDescription());
                    }
                }else {
                    if (!isSilent) {
                        ToastHelper.showToast("已经是最新版本");
                    }
                }
            }else {
                if (!isSilent) {
                    ToastHelper.showToast("已经是最新版本");
                }
            }
        }
    }

    @Override
    public void showFindPassword(ZYZhaoHuiPassword data) {

    }

    @Override
    public void showEmptyResult(EmptyBean data) {

    }

    @Override
    public void onSuccess2(Object data) {

    }

    @Override
    public void onSuccessTagged(Object data, Object czId) {

    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onFinish2() {

    }

    @Override
    public void onStateChanged(int current) {

    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onWarning(String msg) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch events are never consumed here.
        return false;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showError(String err) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
