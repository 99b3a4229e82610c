package com.zalronix.fakao.activity;

import android.content.Intent;
import android.text.TextUtils;

/**
 * 学情: a report page given by "url" (with "title") opens as a web page; without one, the score
 * report of ZYStudyReportActivity.
 */
public class ZYNewStudyReportActivity extends ZYStudyReportActivity {

    @Override
    public void initViews() {
        String url = getIntent().getStringExtra("url");
        // With a url this screen only forwards to the web page. Finishing removes it from the back
        // stack, and the return skips building the score report.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, ZYWebViewActivity.class);
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.putExtra("url", url);
            startActivity(intent);
            finish();
            return;
        }
        super.initViews();
    }
}
