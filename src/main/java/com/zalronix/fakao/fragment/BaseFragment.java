/*
 * Base fragment for screens that load data through presenters and get the results through the
 * ViewCallback methods. onCreateView inflates the subclass layout, stores the host activity,
 * builds a loading dialog, binds views and calls initView. The first loadData call waits until the
 * activity is created and the fragment is visible to the user. The isDataLoaded flag keeps it to
 * one load per view, and onDestroyView resets the flags so a new view loads again. Callbacks show
 * or hide the dialog or show toasts. A touch-down within 300 ms of the last accepted one is
 * swallowed.
 */
package com.zalronix.fakao.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.customview.LoadingDialog;
import com.zalronix.fakao.http.RequestRegistryImpl;
import com.zalronix.fakao.http.ViewCallback;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.utils.ToastHelper;

public abstract class BaseFragment<T extends ZYBaseHttpBean> extends SimpleImmersionFragment implements ViewCallback<T> {

    private Unbinder unbinder;
    /**
     * Created in onCreateView, so showLoading, onStart2 and onFinish2 may only run after the view
     * exists.
     */
    private LoadingDialog loadingDialog;

    protected View rootView;

    /**
     * activity, mActivity, context and mContext all hold the same host activity, set together in
     * onCreateView.
     */
    protected Activity activity;

    protected Activity mActivity;

    protected Activity context;

    protected Context mContext;

    /** 视图已创建、可以加载数据 */
    protected boolean isPrepared;

    /**
     * Set in onActivityCreated; together with isVisibleToUser it gates the first load in
     * loadIfNeeded.
     */
    protected boolean isViewCreated;

    protected boolean isVisibleToUser;

    /**
     * Stops repeat loads while the view lives; cleared in onDestroyView so a recreated view loads
     * again.
     */
    protected boolean isDataLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), null);
        activity = getActivity();
        mActivity = activity;
        context = activity;
        mContext = activity;
        loadingDialog = new LoadingDialog(activity, getString(R.string.strLoading), true, null);
        // Binding comes before initView so subclass @BindView fields are set when initView uses
        // them.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        isPrepared = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // Covers the case where the visibility hint arrived before the activity was created.
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isPrepared = false;
        isViewCreated = false;
        isDataLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Covers the case where the fragment becomes visible after its view already exists.
        lazyLoad();
    }

    public boolean lazyLoad() {
        return loadIfNeeded(false);
    }

    public boolean loadIfNeeded(boolean force) {
        // Example: visible, view created and not yet loaded → loads and returns true; after that
        // only force=true reloads, and even a forced load still needs visibility and a created
        // view.
        if (isVisibleToUser && isViewCreated && (!isDataLoaded || force)) {
            loadData();
            // Set as soon as loadData returns, whether or not the request it started has finished.
            isDataLoaded = true;
            return true;
        }

        return false;
    }

    public void loadData() {
    }

    public abstract int getLayoutId();

    /** 初始化视图；另一版本的子类分作 initViews() 和 initData() */
    public void initView() {
        initViews();
        initData();
    }

    public void initViews() {
    }

    public void initData() {
    }

    /** 重新加载数据 */
    public void reload() {
        loadIfNeeded(true);
    }

    @Override
    public void initImmersionBar() {
        setStatusBar();
    }

    /** 设置状态栏（旧版本的名字，子类覆写） */
    public void setStatusBar() {
    }

    public void showToast(String msg) {
        ToastHelper.showToast(msg);
    }

    public void showToast(int resId) {
        ToastHelper.showToast(getString(resId));
    }

    public void showLoading() {
        loadingDialog.show();
    }

    /** Presenters end a load here; the fragment's own onFinish2 (which hides the dialog) runs. */
    public void hideLoading() {
        // Goes through onFinish2 so subclass overrides of it, such as stopping a refresh, also
        // run.
        onFinish2();
    }

    public void showMessage(String msg) {
        ToastHelper.showToast(msg);
    }

    public void showError(String msg) {
        ToastHelper.showToast(msg);
    }

    public void showFailure(String msg) {
        ToastHelper.showToast(msg);
    }

    @Override
    public void onStart2() {
        loadingDialog.show();
    }

    @Override
    public void onFinish2() {
        loadingDialog.hide();
    }

    @Override
    public void onError2(String throwable) {
        ToastHelper.showToast(throwable);
    }

    public void onRetry() {
    }

    @Override
    public void onStateChanged(int state) {
        // The state number is used as a string resource id.
        ToastHelper.showToast(getResources().getString(state));
    }

    @Override
    public void onSuccess2(T data) {

    }

    @Override
    public void onSuccessTagged(Object tag, T data) {

    }

    /** 两个结果一起回传时的回调，子类按需覆写 */
    public void onPairResult(Object first, Object second) {
    }

    @Override
    public void onMessage(String message) {
        ToastHelper.showToast(message);
    }

    @Override
    public void onWarning(String data) {
        AppPrefs2.startLoginActivity(activity, data, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes this fragment from the request registry so later results are not delivered to
        // it.
        RequestRegistryImpl.getInstance().unregister(BaseFragment.this);
        super.onDestroy();
    }
    /**
     * 上次点击时间
     */
    private long lastClickTime = System.currentTimeMillis();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked; move and up events are always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastClick()) {
                // Returning true consumes the down event so the fast tap goes no further.
                return true;
            }
        }
        return super.getActivity().dispatchTouchEvent(ev);
    }

    /**
     * 作用
     * 禁止连续点击事件
     */
    private boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        //此处设置时间间隔
        if ((curClickTime - lastClickTime) >= 0
                && (curClickTime - lastClickTime) <= 300) {
            flag = true;
        } else {
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
