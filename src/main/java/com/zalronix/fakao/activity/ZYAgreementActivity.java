/*
 * Shows a list of agreement pages one at a time in a WebView built at runtime, moving to the next
 * page when page script calls the javaInterface bridge with an empty string and opening
 * MainActivity after the last one. onCreate configures the WebView and its clients, then creates a
 * Handler: the clients post numeric codes to it (208 first load, 404 error page, 200 new window, 2
 * title), and handleMessage turns each code into a load, a dialog change or an activity start.
 * File inputs on a page open a camera-or-gallery sheet behind permission checks, and
 * onActivityResult answers whichever of the two stored file callbacks is pending. A launch URI
 * carrying OuterOrderNo is also passed to AgreementPresenter2, and the back key shows a notice
 * instead of leaving.
 */
package com.zalronix.fakao.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalronix.fakao.R;
import com.zalronix.fakao.common.AppPrefs;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.customview.CustomAlertDialog;
import com.zalronix.fakao.customview.CommonDialogHelper;
import com.zalronix.fakao.customview.CustomProgressDialog;
import com.zalronix.fakao.customview.nicedialog.DialogController;
import com.zalronix.fakao.customview.nicedialog.DialogDismissListener;
import com.zalronix.fakao.customview.nicedialog.DialogViewHolder;
import com.zalronix.fakao.customview.nicedialog.NiceDialogBuilder;
import com.zalronix.fakao.customview.nicedialog.ViewConvertListener;
import com.zalronix.fakao.presenter.AgreementPresenter2;
import com.zalronix.fakao.presenter.LoadPresenter;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 依次展示协议页面的WebView界面
 */

public class ZYAgreementActivity extends AppCompatActivity {

    /**
     * Created on first use by openGallery or requestCameraPermission, then reused for later
     * permission checks.
     */
    RxPermissions rxPermissions;
    WebView agreementWeb;
    /**
     * Main-thread handler that receives the codes posted by the WebView clients and by onCreate;
     * its cases are listed in handleMessage inside onCreate.
     */
    private Handler handler;
    private TextView titleView;
    private ProgressBar progressBar;
    private RelativeLayout headerFrame;
    private LinearLayout webRootLayout;

    private static final String TAG = "WebViewDemo";
    /**
     * Read from the goToPageType extra (default 0) and forwarded to MainActivity as fragmentType.
     */
    private int pageType;
    /**
     * Read from the isMessageLogon extra and forwarded unchanged by startMainActivity.
     */
    private boolean logonFromMessage;

    private CustomProgressDialog loadingDialog;
    /**
     * Set by one connectivity check before the first load; when false, code 208 loads the error
     * page instead of currentUrl, and onPageStarted does not show the loading dialog.
     */
    boolean networkAvailable = true;
    /**
     * Non-null after the first showImportantInfoDialog call, which keeps that dialog from being
     * built and shown a second time.
     */
    private DialogController importantInfoDialog;

    /**
     * Handler code whose arg1 selects the result handling; it has the same value, 100, as
     * CODE_LOAD_OK.
     */
    private static final int CODE_OK = 100;
    /**
     * 返回码101网络链接超时
     */
    private static final int CODE_NETWORK_TIMEOUT = 101;
    /**
     * arg1 value for a JSON reply in msg.obj; handled exactly like CODE_JSON_ERROR_103.
     */
    private static final int CODE_JSON_ERROR_102 = 102;

    private static final int CODE_JSON_ERROR_103 = 103;
    /**
     * Pending callback from the openFileChooser overloads; every path that answers it also sets it
     * to null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Pending callback from onShowFileChooser; answered with a Uri array or null and then cleared,
     * the same way as uploadCallback.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Created in code and added to lin_webview_root; onDestroy detaches it and sets it to null.
     */
    private WebView webView;
    //协议地址列表
    private List<String> urlList;
    //当前在数组中第几个 协议
    private String currentUrl = "";
    /**
     * Position in urlList of the page being shown; ShowXieYiAndroid increments it on each
     * empty-string call.
     */
    private int urlIndex = 0;
    /**
     * Only assigned when the launch intent's data URI carries a non-empty OuterOrderNo.
     */
    private AgreementPresenter2 orderHelper;


    //缓存文件路径
    private static final String CACHE_DIR_NAME = "/webcache";
    //H5界面404错误
    private static final String ERROR_PAGE_URL = "file:///android_asset/404.html";

    private static final int CODE_LOAD_OK = 100;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_webview_layout);

        webRootLayout = findViewById(R.id.lin_webview_root);
        // The WebView is built here rather than inflated, so onDestroy can remove it from its
        // parent before destroying it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView = new WebView(this);
        webView.setLayoutParams(lp);
        webView.setFitsSystemWindows(true);
        webRootLayout.addView(webView);
        titleView = (TextView) findViewById(R.id.heardTitle);
        progressBar = (ProgressBar) findViewById(R.id.myProgressBar);
        headerFrame = (RelativeLayout) findViewById(R.id.heardFrame);
        // The title bar stays hidden, but code 2 still writes each page title into titleView.
        headerFrame.setVisibility(View.GONE);

        webView.setBackgroundColor(Color.TRANSPARENT);
        loadingDialog = new CustomProgressDialog(this);

        // Closes this screen directly, without the notice that the back key shows.
        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // A launch URI with OuterOrderNo passes the number to confirmAgreement, then re-sends the
        // intent with FLAG_ACTIVITY_NEW_TASK: unchanged if a task is rooted at MainActivity,
        // otherwise retargeted to MainActivity. Setup of this screen continues either way.
        if (getIntent() != null) {
            Intent intent = getIntent();
            Uri uri = getIntent().getData();
            if (uri != null) {
                String OuterOrderNo = uri.getQueryParameter("OuterOrderNo");
                if (!TextUtils.isEmpty(OuterOrderNo)) {
                    orderHelper = new AgreementPresenter2(null);
                    orderHelper.confirmAgreement(OuterOrderNo);
                    if (isActivityRunning(ZYAgreementActivity.this, MainActivity.class)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        intent.setClass(ZYAgreementActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        }

        // The AppPrefs2 agreement flag is set on every creation; ShowXieYiAndroid sets it back to
        // false after the last page.
        AppPrefs2.setAgreement(true);

        WebSettings settings = webView.getSettings();

        settings.setSavePassword(false);

        settings.setSaveFormData(false);

        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(false);

        settings.setDefaultTextEncodingName("utf-8");

        settings.setBuiltInZoomControls(true);

        settings.setUseWideViewPort(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // LOAD_DEFAULT uses cached responses while they are valid and fetches from the network
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setDomStorageEnabled(true);

        settings.setDatabaseEnabled(true);

        // The database and app cache share one directory under the files dir; clearWebCache
        // deletes this same path.
        String cacheDirPath = getFilesDir().getAbsolutePath() + CACHE_DIR_NAME;
        Log.i("cachePath", cacheDirPath);
        settings.setDatabasePath(cacheDirPath);
        settings.setAppCachePath(cacheDirPath);
        settings.setAppCacheEnabled(true);
        // Network images are blocked until onPageFinished lifts the block, so the page text can
        // render first.
        settings.setBlockNetworkImage(true);

        // 10 * 1024 * 1024 = 10,485,760 bytes of app cache.
        settings.setAppCacheMaxSize(10 * 1024 * 1024);

        settings.setAllowFileAccess(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // An anonymous subclass with no overrides of its own, so every behavior comes from
        // FileChooserChromeClient.
        webView.setWebChromeClient(new FileChooserChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            // Each reported load error posts code 404, which loads the local error page unless it
            // is already showing.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // 加载错误页面
                handler.sendEmptyMessage(404);
            }

            // Returns true in every branch except when starting an external app throws; then false
            // lets the WebView try the URL itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf("blank=1") > 0) {
                    Message message = new Message();
                    message.what = 200;
                    message.obj = url;
                    handler.sendMessage(message);
                } else {
                    // Stored so that code 208 loads this same address again later.
                    currentUrl = url;
                    // URLs with this scheme prefix are passed to the system as an intent so
                    // another app can handle them.
                    if (!TextUtils.isEmpty(currentUrl) && currentUrl.startsWith("mqqopensdkapi://bizAgent/qm/qr?url=http")) {

                        try {
                            Intent intent = new Intent();
                            intent.setData(Uri.parse(currentUrl));
                            startActivity(intent);
                        } catch (Exception e) {
                            return false;
                        }
                        return true;
                    }
                    if (!TextUtils.isEmpty(currentUrl) && currentUrl.startsWith("alipays://platformapi/startapp")) {

                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(currentUrl));
                            startActivity(intent);
                        } catch (Exception e) {
                            return false;
                        }
                        return true;
                    }
                    // Any other link loads in the same WebView, which keeps navigation inside this
                    // screen.
                    view.loadUrl(currentUrl);
                }

                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
                // Lifts the image block set during setup once the page has finished loading.
                view.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The loading dialog is only shown when the network was available, the screen is
                // not finishing, and the dialog is not already up.
                if (networkAvailable && loadingDialog != null && !ZYAgreementActivity.this.isFinishing() && !loadingDialog.isDialogShowijng()) {
                    loadingDialog.showSafely();
                }
                super.onPageStarted(view, url, favicon);
            }

        });

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 11:
                        // Code 11 is accepted and does nothing.
                        break;

                    // Opens a new instance with a one-element urlList. That instance loads the
                    // page at index 0, and its first empty-string bridge call moves urlIndex to 1,
                    // which is not below the list size of 1, so it goes to MainActivity.
                    case 200: {

                        Intent intent = new Intent(ZYAgreementActivity.this, ZYAgreementActivity.class);
                        ArrayList<String> pageUrls = new ArrayList<>();
                        pageUrls.add(msg.obj.toString());
                        intent.putStringArrayListExtra("urlList", pageUrls);
                        intent.putExtra("url", msg.obj.toString());
                        startActivity(intent);

                        break;
                    }

                    // The new instance gets only the url extra and no urlList, so its onCreate
                    // goes straight to startMainActivity; this screen finishes.
                    case 201: {
                        Intent intent = new Intent(ZYAgreementActivity.this, ZYAgreementActivity.class);
                        intent.putExtra("url", msg.obj.toString());
                        startActivity(intent);
                        finish();
                        break;
                    }

                    case 202:
                        finish();
                        break;

                    // Both checks matter because onDestroy sets webView to null while this message
                    // may still be queued.
                    case 208:
                        if (!isFinishing() && webView != null) {
                            if (networkAvailable) {
                                webView.loadUrl(currentUrl);
                            } else {
                                // Loads the error page only once; if the WebView already shows it,
                                // nothing is reloaded.
                                if (TextUtils.isEmpty(webView.getUrl()) || !webView.getUrl().startsWith(ERROR_PAGE_URL)) {
                                    webView.loadUrl(ERROR_PAGE_URL);
                                }
                            }

                        }
                        break;

                    // The page title is shown unless the intent has a non-empty title extra, which
                    // then wins.
                    case 2:
                        titleView.setText(msg.obj.toString());

                        String title = getIntent().getStringExtra("title");

                        if (!TextUtils.isEmpty(title)) {
                            titleView.setText(title);
                        }
                        break;

                    case 404:
                        if (TextUtils.isEmpty(webView.getUrl()) || !webView.getUrl().startsWith(ERROR_PAGE_URL)) {//防止循环加载
                            webView.loadUrl(ERROR_PAGE_URL);
                        }
                        break;
                    // Hides the dialog, then uses arg1: 101 shows the timeout toast; 102 and 103
                    // show errMsg only when Result is false and errCode is 1. Malformed JSON or a
                    // missing key throws JSONException, which is only logged.
                    case CODE_OK:
                        loadingDialog.hide();
                        if (msg.arg1 == CODE_NETWORK_TIMEOUT) {
                            Toast.makeText(ZYAgreementActivity.this, R.string.network_timeout, Toast.LENGTH_SHORT).show();
                        } else if (msg.arg1 == CODE_JSON_ERROR_102) {
                            try {
                                JSONObject data = new JSONObject(msg.obj.toString());
                                if (!data.getBoolean("Result")) {
                                    if (data.getInt("errCode") == 1) {
                                        Toast.makeText(ZYAgreementActivity.this, data.getString("errMsg"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else if (msg.arg1 == CODE_JSON_ERROR_103) {
                            try {
                                JSONObject data = new JSONObject(msg.obj.toString());
                                if (!data.getBoolean("Result")) {
                                    if (data.getInt("errCode") == 1) {
                                        Toast.makeText(ZYAgreementActivity.this, data.getString("errMsg"), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    // Clears caches and stored databases before reloading, so the reload fetches
                    // the page again.
                    case 203:
                        clearWebCache();
                        webView.reload();
                        break;

                    case 205:
                        loadingDialog.hide();
                        break;
                    case 206:
                        webView.reload();
                        break;
                }
            }
        };

        if (getIntent() != null) {
            pageType = getIntent().getIntExtra("goToPageType", 0);
            logonFromMessage = getIntent().getBooleanExtra("isMessageLogon", false);
        }
        // Exposes JsBridge to page script as window.javaInterface; page scripts call
        // ShowXieYiAndroid through it.
        webView.addJavascriptInterface(new JsBridge(), "javaInterface");
        urlList = new ArrayList<>();
        // The new empty list is replaced at once by the extra, which can be null; the check below
        // covers both null and empty.
        urlList = getIntent().getStringArrayListExtra("urlList");
        if (urlList != null && urlList.size() > 0) {
            currentUrl = urlList.get(urlIndex);
            if (!currentUrl.startsWith("http") && !currentUrl.startsWith("https")) {
                currentUrl = "https://" + currentUrl;
            }
            // Connectivity is checked once here; code 208 uses the result to pick the real page or
            // the error page.
            networkAvailable = CommonUtils.isNetworkConnected(ZYAgreementActivity.this);
            handler.sendEmptyMessage(208);
        } else {
            // With no URLs there is nothing to show, so the user goes straight to MainActivity.
            startMainActivity();
        }


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes later getIntent reads, such as title and agreeApp, see the
        // new extras. Only OuterOrderNo is acted on, and the current page is not reloaded.
        setIntent(intent);
        if (intent != null && getIntent() != null) {
            Uri uri = getIntent().getData();
            if (uri == null) return;
            String OuterOrderNo = uri.getQueryParameter("OuterOrderNo");
            if (!TextUtils.isEmpty(OuterOrderNo)) {
                new AgreementPresenter2(null).confirmAgreement(OuterOrderNo);
            }
        }

    }

    /**
     * Chrome client that turns page alerts into toasts, drives the progress bar, forwards titles
     * to the handler, raises storage quotas, and passes file-input requests to the photo sheet by
     * storing the matching callback.
     */
    class FileChooserChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.d(TAG, message);
            // Confirming right away lets the page's script continue; the message appears only as a
            // toast.
            result.confirm();
            Toast.makeText(ZYAgreementActivity.this, message, Toast.LENGTH_SHORT)
                    .show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            // Logs the message and uses the default WebView handling.
            Log.e(TAG, "onJsConfirm " + message);
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Logs the URL and uses the default WebView handling.
            Log.e(TAG, "onJsPrompt " + url);
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {

            // At 100 the bar is hidden; any other value, such as 40, makes it visible and sets it
            // to that value.
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (View.GONE == progressBar.getVisibility()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(progress);
            }
            super.onProgressChanged(view, progress);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Titles go through handler code 2, where an intent title extra can override them.
            handler.obtainMessage(2, title).sendToTarget();
        }


        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                long currentQuota, long estimatedSize, long totalUsedQuota,
                WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the estimated size, so an estimate of 5 MB gets a 10 MB quota.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

        /**
         * H5文件选择回调
         *
         * @param valueCallback
         * @param acceptType
         * @param capture
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            ZYAgreementActivity.this.uploadCallback = valueCallback;

            showPhotoChoiceDialog();
        }

        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            ZYAgreementActivity.this.uploadCallback = valueCallback;
            showPhotoChoiceDialog();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            ZYAgreementActivity.this.uploadCallback = valueCallback;
            showPhotoChoiceDialog();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            ZYAgreementActivity.this.fileChooserCallback = filePathCallback;
            showPhotoChoiceDialog();
            return true;
        }
    }

    /**
     * Builds and shows the dialog only on the first call. The two color spans need the layout text
     * to be at least 48 characters long, or setSpan throws. Touches outside the dialog do not
     * close it.
     */
    final void showImportantInfoDialog() {
        if (importantInfoDialog == null) {
            importantInfoDialog = NiceDialogBuilder.create()
                    .setLayoutId(R.layout.dialog_layout_important_info)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(DialogViewHolder holder, DialogController dialog) {
                            TextView tv_important_info_center = (TextView) holder.getView(R.id.tv_important_info_center);
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(tv_important_info_center.getText().toString());
                            ForegroundColorSpan colorSpan0 = new ForegroundColorSpan(Color.parseColor("#4BA2F7"));
                            spannableString.setSpan(colorSpan0, 18, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4BA2F7"));
                            spannableString.setSpan(colorSpan, 32, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tv_important_info_center.setText(spannableString);
                            Button btn_close = (Button) holder.getView(R.id.btn_close);
                            // Ticks fall near 5500, 4500, 3500, 2500, 1500 and 500 ms, so the
                            // button counts 5, 4, 3, 2, 1 by integer division. The 500 ms tick
                            // fails the ≥ 1000 check, and onFinish then enables the close button.
                            new CountDownTimer(5500, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    btn_close.setEnabled(false);
                                    if (millisUntilFinished >= 1000)
                                        btn_close.setText((millisUntilFinished / 1000) + "秒后可关闭");
                                }

                                @Override
                                public void onFinish() {
                                    btn_close.setEnabled(true);
                                    btn_close.setText("关闭");
                                    btn_close.setTextColor(Color.parseColor("#ffffffff"));
                                    btn_close.setBackgroundResource(R.drawable.bg_dialog_layout_important_info_bottom_close_enable);
                                }
                            }.start();

                            holder.setOnClickListener(R.id.btn_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setOutCancel(false)
                    .setMargin(28)
                    .setWidth(320);
            importantInfoDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Exceptions from the WebView and database calls are only logged, so the two cache directories
     * are deleted either way.
     */
    public void clearWebCache() {
        try {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            ZYAgreementActivity.this.deleteDatabase("webview.db");
            ZYAgreementActivity.this.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is the same directory given to setDatabasePath and setAppCachePath during setup.
        File cacheDir = new File(getFilesDir().getAbsolutePath() + CACHE_DIR_NAME);
        File cacheDir2 = new File(getCacheDir().getAbsolutePath() + "/webviewCache");


        if (cacheDir2.exists()) {
            deleteFile(cacheDir2);
        }
        if (cacheDir.exists()) {
            deleteFile(cacheDir);
        }
    }

    /**
     * Deletes depth-first, removing children before the directory itself, because File.delete does
     * not remove a non-empty directory. Return values of delete are ignored.
     */
    public void deleteFile(File file) {
        Log.i(TAG, "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File file2 : files) {
                    deleteFile(file2);
                }
            }
            file.delete();
        } else {
            Log.e(TAG, "delete file no exists " + file.getAbsolutePath());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loads an empty page and clears history first, then removes the WebView from its
            // parent before destroy, so the view is detached when destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * 判断自己的Activity是否运行
     *
     * @param context       context
     * @param classActivity activity.class
     * @return 是否有运行中的任务以该activity为根
     */
    public static boolean isActivityRunning(@NonNull Context context, Class<?> classActivity) {
        Intent intent = new Intent(context, classActivity);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); //获取运行的task
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isAlipayInstalled() {
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("alipays://"));
        List<ResolveInfo> resolveinfoList = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        if (resolveinfoList != null && resolveinfoList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * 跳转到首页
     */
    private void startMainActivity() {
        Intent intent = new Intent(ZYAgreementActivity.this, MainActivity.class);
        intent.putExtra("fragmentType", pageType);
        intent.putExtra("isMessageLogon", logonFromMessage);
        startActivity(intent);
        finish();
    }


    /**
     * Every choice leads to an answer for the pending file callback: the photo option goes to
     * requestCameraPermission, the gallery option to openGallery, and cancel or an outside tap to
     * cancelFileChooser. onDismiss is left empty because dismissing after a choice must keep the
     * callback for onActivityResult.
     */
    private void showPhotoChoiceDialog() {
        NiceDialogBuilder.create()
                .setLayoutId(R.layout.question_ti_ku_dialog_photo)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(DialogViewHolder holder, DialogController dialog) {
                        holder.getView(R.id.tvTakePhoto).setOnClickListener(new View.OnClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                requestCameraPermission();
                            }
                        });
                        holder.setOnClickListener(R.id.tvSelectPhoto, new View.OnClickListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                openGallery();
                            }
                        });
                        holder.setOnClickListener(R.id.btn_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelFileChooser();
                                dialog.dismiss();
                            }
                        });
                        dialog.setOnDismissListener(new DialogDismissListener() {
                            @Override
                            public void onDismiss() {

                            }

                            @Override
                            public void onCancel() {
                                cancelFileChooser();
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setMargin(10)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(1)
                .show(getSupportFragmentManager());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog("", getResources().getString(R.string.string_dialog_agreement_m));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 返回键提示弹框
     */
    private void showExitDialog(String title, String content) {
        // The dialog cannot be cancelled and its single button's listener is empty, so the current
        // page stays open.
        new CustomAlertDialog(this)
                .createNormalDialog()
                .setCancelable(false)
                .setMessageLeftAligned(content)
                .setPositiveButton("好的", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButtonBackground(R.drawable.ripple_button_shape_red_b)
                .showDialog(true);
    }


    @SuppressLint("CheckResult")
    private void openGallery() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            CommonDialogHelper commonDialogHelper = new CommonDialogHelper(new CommonDialogHelper.DialogActionListener() {
                @Override
                public void onCancel() {
                    cancelFileChooser();
                }

                @Override
                public void onConfirm() {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                        intent.setType("image/*");
                                        startActivityForResult(intent, 4);
                                    } else {
                                        // A denial that arrives after the screen began finishing
                                        // is ignored.
                                        if (ZYAgreementActivity.this.isFinishing()) {
                                            return;
                                        }
                                        cancelFileChooser();
                                        ToastUtils.showLayoutToast(getApplicationContext(), "请开启对应权限");
                                    }
                                }
                            });
                }
            });
            commonDialogHelper.showCommonDialog(this, CommonDialogHelper.typeStorage);

        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, 4);
        }

    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {

        if (rxPermissions == null) rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            CommonDialogHelper commonDialogHelper = new CommonDialogHelper(new CommonDialogHelper.DialogActionListener() {

                @Override
                public void onCancel() {
                    cancelFileChooser();
                }

                @Override
                public void onConfirm() {
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        openCamera();
                                    } else {
                                        if (ZYAgreementActivity.this.isFinishing()) {
                                            return;
                                        }
                                        cancelFileChooser();
                                        ToastUtils.showLayoutToast(getApplicationContext(), "请开启对应权限");
                                    }
                                }
                            });
                }
            });
            commonDialogHelper.showCommonDialog(this, CommonDialogHelper.typeStorageAlt);
        } else {
            openCamera();
        }
    }

    /**
     * Answering null tells the WebView the selection was cancelled. Clearing the fields makes
     * repeated calls harmless when nothing is pending.
     */
    private void cancelFileChooser() {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(null);
            fileChooserCallback = null;
        }
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("return-data", false);
        File file = new File(CommonUtils.getAppDownloadDir(), "upload.jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            Uri photoUri = FileProvider.getUriForFile(ZYAgreementActivity.this, "com.zalronix.fakao.fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (uploadCallback == null && fileChooserCallback == null) {
            return;
        }
        if (resultCode != RESULT_OK) {
            if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
            }
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
                uploadCallback = null;
            }
            return;
        }
        Uri result = null;
        if (resultCode == RESULT_OK) {
            // For the gallery, the array callback gets the full selection through
            // sendFileChooserResult, and the single-Uri callback gets data.getData().
            if (requestCode == 4 && data != null) {

                result = data == null ? null : data.getData();
                if (fileChooserCallback != null) {
                    sendFileChooserResult(data);
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            } else if (requestCode == 3) {
                // Many camera apps return no data when EXTRA_OUTPUT is set, so an existing
                // upload.jpg is used in that case. If there is neither, a toast asks the user to
                // choose again.
                result = data == null || data.getData() == null ? null : data.getData();
                if (result == null && fileExists(CommonUtils.getAppDownloadDir(), "upload.jpg")) {
                    result = Uri.fromFile(new File(CommonUtils.getAppDownloadDir(), "upload.jpg"));
                }
                if (result == null) {
                    ToastUtils.showCrossToast(getApplicationContext(), "拍照获取失败请重新选择");
                    return;
                }
                if (fileChooserCallback != null) {
                    fileChooserCallback.onReceiveValue(new Uri[]{result});
                    fileChooserCallback = null;
                } else if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        }
    }

    /**
     * True only when the file exists; any exception, such as a SecurityException from exists(),
     * counts as false.
     */
    public static boolean fileExists(String path, String fileName) {
        try {
            boolean exit = new File(path, fileName).exists();
            if (!exit) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void sendFileChooserResult(Intent data) {
        Uri[] results = null;
        if (data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        fileChooserCallback.onReceiveValue(results);
        fileChooserCallback = null;
    }

    /**
     * 供H5调用的接口
     */
    private class JsBridge {

        @JavascriptInterface
        public void ShowXieYiAndroid(String result) {
            if (TextUtils.isEmpty(result)) {
                urlIndex++;
                if (urlList != null && urlList.size() > urlIndex) {
                    currentUrl = urlList.get(urlIndex);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(currentUrl);
                        }
                    });
                } else {
                    // Clears the AppPrefs2 agreement flag that onCreate set, once every page in
                    // the list has been answered.
                    AppPrefs2.setAgreement(false);
                    // 启动页来的App协议（订单协议不算）：记下已同意并告知服务端
                    if (getIntent().getBooleanExtra("agreeApp", false)) {
                        AppPrefs.setAgreeApp(ZYAgreementActivity.this, true);
                        new LoadPresenter(null).loadOtherData();
                    }
                    startMainActivity();
                }

            } else {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                if (isAlipayInstalled()) {
                    intent.setData(Uri.parse("alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(result)));
                } else {
                    intent.setData(Uri.parse("https://m.alipay.com"));
                }
                ZYAgreementActivity.this.startActivity(intent);


            }


        }

    }

}
