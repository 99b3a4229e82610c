/*
 * Gives every screen the same creation order: the content view from getLayoutId, ButterKnife
 * binding, initStatusBar, then the subclass's initViews. It also handles the request callbacks.
 * onStart2 shows one loading dialog, created on first use, and onFinish2 hides it; errors and
 * messages become toasts, onWarning sends the user to login, and onSuccess2 passes each bean on to
 * onSuccess3 and onDataLoaded. The contract-view methods showLoading, hideLoading, showMessage and
 * showError route to those same callbacks, and onDestroy unregisters the screen from
 * RequestRegistryImpl and releases the dialog and the bindings.
 */
package com.zalronix.fakao.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.customview.LoadingDialog;
import com.zalronix.fakao.http.RequestRegistryImpl;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.utils.ToastHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 界面基类：布局、ButterKnife 绑定、加载框，以及请求结果的回调。
 */
public abstract class BaseActivity extends AppCompatActivity implements ViewCallback<ZYBaseHttpBean> {

    protected Activity activity;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        // Binding must come after setContentView, so the views exist, and before initViews, so
        // bound fields are ready there.
        unbinder = ButterKnife.bind(this);
        initStatusBar();
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initData() {
    }

    protected void initStatusBar() {
    }

    public FragmentManager getBaseFragmentManager() {
        return getSupportFragmentManager();
    }

    public FragmentManager getDialogManager() {
        return getSupportFragmentManager();
    }

    /**
     * Created on first use and then reused, so repeated requests share one dialog.
     */
    private LoadingDialog loadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(R.string.strLoading), true, null);
        }
        return loadingDialog;
    }

    @Override
    public void onStart2() {
        // A screen that is already finishing gets no dialog.
        if (!isFinishing()) {
            loadingDialog().show();
        }
    }

    @Override
    public void onFinish2() {
        hideProgress();
    }

    public void hideProgress() {
        // Still null before the first onStart2, so hiding then does nothing.
        if (loadingDialog != null) {
            loadingDialog.hide();
        }
    }

    @Override
    public void onError2(String msg) {
        ToastHelper.showToast(msg);
    }

    /** 出错后重试，子类按需覆写 */
    protected void onErrorRetry() {
    }

    @Override
    public void onMessage(String msg) {
        ToastHelper.showToast(msg);
    }

    /** 各 Contract.View 的加载与提示回调，交给上面的 onStart2/onFinish2/onMessage/onError2 */
    public void showLoading() {
        onStart2();
    }

    public void hideLoading() {
        onFinish2();
    }

    public void showMessage(String msg) {
        onMessage(msg);
    }

    public void showError(String msg) {
        onError2(msg);
    }

    /** 登录失效（errCode 100）：去登录 */
    @Override
    public void onWarning(String msg) {
        exitLogin(msg);
    }

    public void exitLogin(String msg) {
        AppPrefs2.startLoginActivity(this, msg, 1);
    }

    @Override
    public void onStateChanged(int flag) {
        // flag is used as a string resource id.
        ToastHelper.showToast(getString(flag));
    }

    @Override
    public void onSuccess2(ZYBaseHttpBean bean) {
        // For every successful bean, onSuccess3 runs before onDataLoaded.
        onSuccess3(bean);
        onDataLoaded(bean);
    }

    @Override
    public void onSuccessTagged(Object tag, ZYBaseHttpBean bean) {
        onDataPairLoaded(tag, bean);
    }

    public void onSuccess3(ZYBaseHttpBean bean) {
    }

    public void onDataLoaded(Object data) {
    }

    public void onDataPairLoaded(Object tag, Object data) {
    }

    @Override
    protected void onDestroy() {
        RequestRegistryImpl.getInstance().unregister(this);
        if (loadingDialog != null) {
            // Dismissed rather than hidden here, so the dialog's window is removed along with the
            // activity.
            loadingDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
