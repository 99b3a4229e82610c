/*
 * Opens the intent's url in a WebView with JavaScript and DOM storage on, and keeps http and https
 * navigation inside that view. A progress bar follows loading, and the page's own title fills the
 * header when no title extra was given. The back key first steps back through the page history,
 * while the header back button closes at once. Both ways out go through close(), which may send
 * RESULT_OK back to the caller. When the extras ask for it, an ad-click count is sent once on
 * opening.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.api.HomeBannerApiImpl;
import com.zalronix.fakao.http.ResultCallback;
import com.zalronix.fakao.httpbean.EmptyBean;

/**
 * 网页: shows the page of extra "url" under the title of extra "title". Extras "isStatistics" ("1")
 * and "adTableId" count an ad click; "setResult" (opened for a result) and "selectId" (agreement
 * preview) send RESULT_OK back when the page is closed, "selectId" handed back unchanged.
 */
public class ZYWebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Released in onDestroy.
     */
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initViews() {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        TextView titleView = findViewById(R.id.top_title_content);
        titleView.setText(title == null ? "" : title);
        findViewById(R.id.top_title_back).setOnClickListener(this);
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links are loaded in this same view and consumed by returning
                // true. Any other scheme returns false, so the WebView handles it itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new page starts
                // below 100.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The extra is read again on every title callback. A page title is used only when
                // the caller gave no title or an empty one.
                if (TextUtils.isEmpty(getIntent().getStringExtra("title")) && !TextUtils.isEmpty(pageTitle)) {
                    titleView.setText(pageTitle);
                }
            }
        });
        // Without a url the screen still opens, showing an empty page.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        // The count is sent only when isStatistics is exactly "1" and adTableId is non-empty. Both
        // callbacks are empty, so a failed count has no effect on the page.
        if (TextUtils.equals(getIntent().getStringExtra("isStatistics"), "1")
                && !TextUtils.isEmpty(getIntent().getStringExtra("adTableId"))) {
            new HomeBannerApiImpl().loadEmpty(getIntent().getStringExtra("adTableId"), new ResultCallback<EmptyBean>() {
                @Override
                public Object getTag() {
                    return ZYWebViewActivity.this;
                }

                @Override
                public void onSuccess(EmptyBean data) {
                }

                @Override
                public void onError(String msg) {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_title_back) {
            close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the page history first and closes only from the first page. Returning
            // true keeps the default back handling from also finishing the activity.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                close();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        // Example: opened with selectId "3", close returns RESULT_OK with selectId "3". With only
        // setResult true, the returned selectId is null. With neither extra, no result is set, so
        // the caller gets the default canceled result.
        if (getIntent().getBooleanExtra("setResult", false) || getIntent().hasExtra("selectId")) {
            Intent data = new Intent();
            data.putExtra("selectId", getIntent().getStringExtra("selectId"));
            setResult(RESULT_OK, data);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers onDestroy running before initViews has assigned the view.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
