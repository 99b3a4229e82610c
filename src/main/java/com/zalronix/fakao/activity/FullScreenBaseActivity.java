/*
 * Sets the full-screen window flag before BaseActivity.onCreate calls setContentView, so the
 * layout is shown without the status bar.
 */
package com.zalronix.fakao.activity;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * 全屏界面基类（登录页）
 */
public abstract class FullScreenBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
