/*
 * Starts the host lookup and the ad request, then after SHOW_MILLIS decides where to go. It opens
 * the interest screen when no Builder value is saved, checks the agreement for a logged-in user
 * who has not agreed, and otherwise opens the home screen. Ad and agreement results both arrive
 * through onSuccess3 and are told apart by bean type, while checkingAgreement lets onError2 tell
 * an agreement failure from other errors. Each of these exits goes through open, which also
 * finishes the splash.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ADBean;
import com.zalronix.fakao.httpbean.AgreementBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.presenter.AdPresenter;
import com.zalronix.fakao.presenter.LoadPresenter;
import com.zalronix.fakao.update.UpdateManager;
import com.zalronix.fakao.utils.SpUtils;

import java.util.ArrayList;

/**
 * 启动页：开屏图与站点地址；首次运行先选考试方向，登录用户未同意协议时先看协议，然后进首页。
 */
public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds the splash stays before next runs.
     */
    static final long SHOW_MILLIS = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean checkingAgreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initViews() {
        UpdateManager.getInstance().fetchAppHost();
        new AdPresenter(this).loadAds();
        // Posted on the main looper; onDestroy removes it, so a closed splash does not navigate.
        handler.postDelayed(this::next, SHOW_MILLIS);
    }

    private void next() {
        // Guards the delayed call when the screen is already closing.
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty((String) SpUtils.get(this, "Builder", ""))) {
            open(new Intent(this, ZYInterestActivity.class));
        } else if (UserPrefs.isLoggedIn() && !AppPrefs.getAgreeApp(this, false)) {
            checkingAgreement = true;
            new LoadPresenter(this).loadData();
        } else {
            open(new Intent(this, MainActivity.class));
        }
    }

    @Override
    public void onSuccess3(ZYBaseHttpBean bean) {
        if (bean instanceof ADBean) {
            ADBean ad = (ADBean) bean;
            // Only the first ad's image is loaded, and only when its url is non-empty.
            if (ad.getData() != null && !ad.getData().isEmpty() && !TextUtils.isEmpty(ad.getData().get(0).getNewImage())) {
                Picasso.with(this).load(ad.getData().get(0).getNewImage()).into((ImageView) findViewById(R.id.splash_image));
            }
        } else if (bean instanceof AgreementBean) {
            AgreementBean.DataBean data = ((AgreementBean) bean).getData();
            // Null data, an already agreed user or a missing agreement url all count as agreed:
            // the flag is saved and home opens.
            if (data == null || "true".equals(data.getIsAgree()) || TextUtils.isEmpty(data.getAgreeUrl())) {
                AppPrefs.setAgreeApp(this, true);
                open(new Intent(this, MainActivity.class));
            } else {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(data.getAgreeUrl());
                // The agreement screen gets a one-item urlList and agreeApp set to true.
                open(new Intent(this, ZYAgreementActivity.class).putStringArrayListExtra("urlList", urls).putExtra("agreeApp", true));
            }
        }
    }

    /** 协议状态取不到时照常进首页 */
    @Override
    public void onError2(String msg) {
        super.onError2(msg);
        // Other request errors, such as a failed ad load, only show a toast, and the timer still
        // leads to next.
        if (checkingAgreement && !isFinishing()) {
            open(new Intent(this, MainActivity.class));
        }
    }

    private void open(Intent intent) {
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending next(), so a destroyed splash never opens another screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
