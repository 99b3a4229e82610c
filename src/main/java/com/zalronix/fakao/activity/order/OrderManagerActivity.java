/*
 * Shows the order list as a single page in a view pager and, on opening, runs a chain of activity
 * and agreement checks. initViews binds the views, builds one OrderManagerFragment and then takes
 * one of two paths. When the intent carries isSuccess == 1, it asks PurchasePresenter and
 * BrandActivePresenter to load. The showActive callback either opens a web page for result or
 * falls through to requestActiveStatus, and that request's showAgreement callback either launches
 * ZYAgreementActivity or clears the agreement preference. Both the back button and the back key
 * first take the fragment out of edit mode before leaving the screen.
 */
package com.zalronix.fakao.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;
import com.zalronix.fakao.activity.ZYAgreementActivity;
import com.zalronix.fakao.adapter.TabFragmentAdapter;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.fragment.order.OrderManagerFragment;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYActiveBeen;
import com.zalronix.fakao.httpbean.ZYAgreementBean;
import com.zalronix.fakao.httpbean.ZYLoginBean;
import com.zalronix.fakao.presenter.PurchasePresenter;
import com.zalronix.fakao.presenter.BrandActivePresenter;
import com.zalronix.fakao.presenter.AgreementPresenter2;
import com.zalronix.fakao.contract.LoginContract;
import com.zalronix.fakao.contract.ActiveContract;
import com.zalronix.fakao.contract.AgreementContract;
import com.zalronix.fakao.utils.AgreementUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerActivity extends BaseActivity implements LoginContract.View2, ActiveContract.View2, AgreementContract.View2 {

    private ViewPager vpOrderManager;

    private List<Fragment> mFragments;

    private SlidingTabLayout mOrderTab;
    private int rejectType;
    boolean isResumed = true;

    @Override
    public int getLayoutId() {
        // Registers this activity with the application singleton as a side effect of supplying the
        // layout.
        ZYApplicationLike.getInstance().addOrderActivity(this);
        return R.layout.order_manager_activity_layout;
    }

    @Override
    public void initViews() {
        mFragments = new ArrayList<>();

        // Must run before the adapter and tab calls below, because it assigns vpOrderManager and
        // mOrderTab; without it those calls would hit null fields.
        onDismiss2();
        // Also reads rejectType from the keyTypeIsReject extra (default 0), which is later passed
        // back to the fragment when edit mode is left.
        bindListeners();
        OrderManagerFragment orderManagerFragment;
        Bundle bundle;
        // The loop runs once (i = 0), so the pager holds exactly one fragment with order_type 0,
        // matching the single title in CHANNELS.
        for (int i = 0; i < 1; i++) {
            orderManagerFragment = new OrderManagerFragment();
            bundle = new Bundle();
            bundle.putInt("order_type", i);
            orderManagerFragment.setArguments(bundle);
            mFragments.add(orderManagerFragment);
        }
        String[] CHANNELS = {getResources().getString(R.string.order_all_title)};

        TabFragmentAdapter mTabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(),mFragments,CHANNELS,true);
        vpOrderManager.setAdapter(mTabFragmentAdapter);
        // With only one page, the tab strip is hidden.
        mOrderTab.setVisibility(View.GONE);

        int isSuccess = getIntent().getIntExtra("isSuccess", 0);
        if (isSuccess == 1) {
            // The login result is not used, because showLogin is empty; only loadActive feeds
            // back, through showActive.
            new PurchasePresenter(this).submitLogin();
            new BrandActivePresenter(this).loadActive();
        } else {
            requestActiveStatus();
        }
    }

    private void onDismiss2() {
        mOrderTab = (SlidingTabLayout) findViewById(R.id.order_indicator);
        vpOrderManager = (ViewPager) findViewById(R.id.vpOrderManager);
    }

    private void bindListeners() {
        rejectType = getIntent().getIntExtra("keyTypeIsReject", 0);

        findViewById(R.id.order_back).setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        // A back tap while the fragment is in edit mode only ends edit mode; otherwise it leaves
        // the screen.
        if (mFragments != null && mFragments.size() >= 1) {
            if (((OrderManagerFragment) mFragments.get(0)).getEditMode()) {
                ((OrderManagerFragment) mFragments.get(0)).updateListState(false, rejectType);
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * 检测协议签订情况
     */
    private void requestActiveStatus() {
        new AgreementPresenter2(this).confirmAgreementWithType(UserPrefs.getUserGroupId(), UserPrefs.getAuthKey());
    }

    @Override
    public void showActive(ZYActiveBeen bean) {
        // A missing bean, missing result data or an isAlert of "0" skips the web page and goes
        // straight to the agreement check.
        if (bean == null || bean.getResultData() == null || TextUtils.equals(bean.getResultData().getIsAlert(), "0")) {
            requestActiveStatus();
        } else {
            // Only isAlert "1" with a non-empty link opens the page; the link gets "?GroupId="
            // plus the user's group id, and an empty title becomes "". Request code 1 is matched
            // in onActivityResult.
            if (!TextUtils.isEmpty(bean.getResultData().getLinkUrl()) && TextUtils.equals(bean.getResultData().getIsAlert(), "1")) {
                AgreementUtils.openWebPageForResult(this,
                        bean.getResultData().getLinkUrl() + "?GroupId=" + UserPrefs.getUserGroupId(),
                        TextUtils.isEmpty(bean.getResultData().getTitle())?"":bean.getResultData().getTitle(), 1);
            } else {
                requestActiveStatus();
            }
        }
    }

    @Override
    public void showAgreement(ZYAgreementBean bean) {
        if (bean != null && bean.getResultData() != null) {
            // The agreement screen opens only when showXieYi is "1" and at least one agreement URL
            // exists; the list is cast because putStringArrayListExtra takes an ArrayList.
            if (TextUtils.equals(bean.getResultData().getShowXieYi(), "1") && bean.getResultData().getXieYiUrl() != null && bean.getResultData().getXieYiUrl().size() > 0) {
                Intent intent = new Intent(this, ZYAgreementActivity.class);
                intent.putExtra("goToPageType", 1);
                if (TextUtils.equals(bean.getResultData().getOneTips(), "1")) {
                    intent.putExtra("showImportantInfo", true);
                }
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) bean.getResultData().getXieYiUrl());
                startActivity(intent);
            }else {
                // A null bean or null result data leaves the preference untouched; only this
                // branch writes false.
                AppPrefs2.setAgreement(false);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here only on page 0; returning true consumes the event so the
        // activity stays open while edit mode is ended.
        if (keyCode == KeyEvent.KEYCODE_BACK && vpOrderManager.getCurrentItem() == 0) {
            if (mFragments != null && mFragments.size() > 0 && mFragments.get(0) != null
                    && ((OrderManagerFragment) mFragments.get(0)).getEditMode()) {
                ((OrderManagerFragment) mFragments.get(0)).updateListState(false, rejectType);
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the web page opened with request code 1 with RESULT_OK continues the
        // chain into the agreement check.
        if (resultCode == RESULT_OK && requestCode == 1) {
            requestActiveStatus();
        }
    }

    @Override
    public void showLogin(ZYLoginBean bean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDataLoaded(Object object) {

    }

    @Override
    public void onDataPairLoaded(Object object, Object object2) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
