/*
 * Chrome client for the agreement page's web view: each progress report refreshes the activity's
 * networkAvailable flag, and when loading reaches 100 while connected it shows the important-info
 * dialog if the launching intent set showImportantInfo.
 */
package com.zalronix.fakao.activity;

import android.webkit.WebView;

import com.zalronix.fakao.utils.CommonUtils;

class ProgressChromeClient extends ZYAgreementActivity.FileChooserChromeClient {

    private final ZYAgreementActivity agreementActivity;

    ProgressChromeClient(ZYAgreementActivity agreementActivity) {
        // The parent is an inner class of ZYAgreementActivity, so this qualified super call
        // supplies that instance as its enclosing object.
        agreementActivity.super();
        this.agreementActivity = agreementActivity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        if (!CommonUtils.isNetworkConnected(agreementActivity)) {
            agreementActivity.networkAvailable = false;
        } else {
            agreementActivity.networkAvailable = true;
        }
        if (agreementActivity.networkAvailable && progress == 100) {
            if (agreementActivity.getIntent().getBooleanExtra("showImportantInfo", false)) {
                agreementActivity.showImportantInfoDialog();
            }
        }
    }
}
