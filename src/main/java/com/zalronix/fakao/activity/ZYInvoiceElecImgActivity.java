/*
 * Shows a set of electronic invoice PDFs in a swipeable banner and saves the visible page as a
 * gallery image. Two URL lists arrive as intent extras, and pages are downloaded one after another
 * through FileDownloader. Each success callback records the page's red-flushed state and queues
 * its local path, and the banner is built only after the last download. Saving first passes a
 * storage-permission check, then skips red-flushed pages, captures the banner page's view into a
 * bitmap on an Rx worker, writes it as a PNG to external storage and inserts it into the media
 * store. The download and save paths share the one progress dialog.
 */
package com.zalronix.fakao.activity;


import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.CommonDialogHelper;
import com.zalronix.fakao.customview.CustomAlertDialog;
import com.zalronix.fakao.customview.CustomProgressDialog;
import com.zalronix.fakao.http.FileDownloader;
import com.zalronix.fakao.httpbean.InvoiceImgBean;
import com.zalronix.fakao.httpbean.ZYInvoiceElecHistoryBean;
import com.zalronix.fakao.utils.ClickThrottle;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts as its own FileDownloader listener, so each download ends in onSuccess or onFailure here;
 * only those two drive the page chain, and the other listener callbacks are empty.
 */
public class ZYInvoiceElecImgActivity extends BaseActivity implements FileDownloader.DownloadListener {


    @BindView(R.id.heardTitle)
    TextView heardTitle;
    @BindView(R.id.back_img)
    ImageView backImg;

    @BindView(R.id.pdfBanner)
    Banner mBanner;

    /**
     * Entries from the intent; when this list has entries it sets the page count, and it wins over
     * the second list at each index in getPdfUrl.
     */
    private List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen> invoiceImgUrls;
    /**
     * Used for the count only when the first list is null or empty, and for a page's URL only when
     * the first list has no ".pdf" URL at that index.
     */
    private List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoPingZhengImgUrlBeen> pingZhengImgUrls;
    /**
     * Base name of downloaded files: page 0 is saved as "invoice.pdf", later pages as
     * "invoice1.pdf", "invoice2.pdf" and so on.
     */
    private String fileNamePrefix = "invoice";
    /**
     * Index of the page whose download is in flight; advanced only by loadNextPdf.
     */
    private int loadIndex = 0;
    /**
     * Stays 0 when both lists are null or empty, in which case no page after the first request is
     * asked for.
     */
    private int totalCount = 0;
    private CustomProgressDialog loadingDialog2;
    /**
     * Base names in request order; downloadInvoice appends one before each request, so entry i
     * names page i.
     */
    private List<String> pdfFileNames;
    /**
     * Holds only nulls: onSuccess appends one per finished download, so its size is the count of
     * completed pages and the index of the next page to record.
     */
    private List<PDFView> pdfViews;
    private Handler handler;
    private int saveIndex = 0;
    private RxPermissions rxPermissions;
    private boolean hasRedInvoice;
    private boolean hasValidInvoice;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvCurrent)
    TextView tvCurrent;
    /**
     * Zero-based banner position, kept by the page listener and used as the start page for saving.
     */
    private int currentPage = 0;
    /**
     * Page index mapped to true for a normal invoice and false for one whose state is "1"; a
     * missing key means that page never finished downloading.
     */
    private Map<Integer, Boolean> refundStates = new HashMap<>();

    private LayoutInflater inflater;
    /**
     * Items fed to the banner; each holds a local PDF path and true when that page is red-flushed.
     */
    private ArrayList<InvoiceImgBean> invoiceImgs;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_elec_img;
    }


    @Override
    public void initViews() {
        inflater = LayoutInflater.from(this);
        Intent intent = getIntent();
        invoiceImgUrls = new ArrayList<>();
        pingZhengImgUrls = new ArrayList<>();
        invoiceImgs = new ArrayList<>();

        // The lists created above are replaced by the extras, which may be null; later code checks
        // for null before each use.
        invoiceImgUrls = (List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoImgUrlBeen>) intent.getSerializableExtra("invoice_detail_img");
        pingZhengImgUrls = (List<ZYInvoiceElecHistoryBean.InvoiceResultData.FaPiaoPingZhengImgUrlBeen>) intent.getSerializableExtra("invoice_detail_img_pingzheng");
        // Starts the download chain before the banner is configured; the banner gets its items
        // only once all pages are in.
        loadInvoicePages();

        // Banner height is a third of the screen height, e.g. a 2340 px screen gives 780 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeight(activity) / 3);
        mBanner.setLayoutParams(layoutParams);
    }

    private void loadInvoicePages() {
        loadingDialog2 = new CustomProgressDialog(this);
        if (loadingDialog2 != null) {
            loadingDialog2.showSafely();
        }
        pdfFileNames = new ArrayList<>();
        pdfViews = new ArrayList<>();
        // For example, 3 entries in the first list and 5 in the second give totalCount 3; the
        // second list counts only when the first is null or empty.
        if (invoiceImgUrls != null && invoiceImgUrls.size() > 0) {
            totalCount = invoiceImgUrls.size();
        } else if (pingZhengImgUrls != null && pingZhengImgUrls.size() > 0) {
            totalCount = pingZhengImgUrls.size();
        }
        // Created here, so saveNextImage, which posts to it, depends on this method having run.
        handler = new Handler();
        // The counter starts at "1" even when totalCount is 0.
        tvCurrent.setText("1");
        tvTotal.setText("" + totalCount);
        // The first page is requested under the bare prefix, not the prefix plus 0.
        downloadInvoice(getPdfUrl(0), fileNamePrefix);
    }

    private void initBanner() {
        // Runs once, after the final download; setImages hands invoiceImgs to PdfImageLoader,
        // which casts each item back to InvoiceImgBean.
        mBanner.setImageLoader(new PdfImageLoader());
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored zero-based while the counter shows it one-based, e.g. position 2 displays
                // "3".
                currentPage = position;
                tvCurrent.setText((position + 1) + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Auto-play is off so the page changes only by swiping, keeping currentPage on the page
        // the user chose.
        mBanner.isAutoPlay(false)
                .setImages(invoiceImgs)
                .setBannerViewPagerMarginZero();
        mBanner.start();
    }

    private String getPdfUrl(int loadIndex) {
        // Only URLs ending in ".pdf" count: if entry 1 of the first list ends in ".jpg" and entry
        // 1 of the second ends in ".pdf", the second is used; with neither, "" is returned.
        if (invoiceImgUrls != null && invoiceImgUrls.size() > loadIndex
                && !TextUtils.isEmpty(invoiceImgUrls.get(loadIndex).getFaPiaoImgUrl())
                && invoiceImgUrls.get(loadIndex).getFaPiaoImgUrl().endsWith(".pdf")) {
            return invoiceImgUrls.get(loadIndex).getFaPiaoImgUrl();
        } else if (pingZhengImgUrls != null && pingZhengImgUrls.size() > loadIndex
                && !TextUtils.isEmpty(pingZhengImgUrls.get(loadIndex).getFaPiaoPingZhengImgUrl())
                && pingZhengImgUrls.get(loadIndex).getFaPiaoPingZhengImgUrl().endsWith(".pdf")) {
            return pingZhengImgUrls.get(loadIndex).getFaPiaoPingZhengImgUrl();
        } else {
            return "";
        }
    }

    private void downloadInvoice(String pdfUrl, String fileName) {
        // An empty URL hides the dialog and returns before FileDownloader is called, so no
        // callback follows and the chain ends at this page without reaching initBanner.
        if (TextUtils.isEmpty(pdfUrl)) {
            loadingDialog2.hide();
            return;
        }
        // The name is added before the request so pdfFileNames stays index-aligned with the pages
        // that onSuccess records.
        pdfFileNames.add(fileName);
        // Saved in the download directory as the name plus ".pdf", the same path addInvoiceImg
        // later rebuilds.
        FileDownloader.getInstance().download(pdfUrl, CommonUtils.getDownloadDir() + File.separator, fileName + ".pdf", ZYInvoiceElecImgActivity.this);
    }

    @OnClick({R.id.back_img, R.id.tv_invoice_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_invoice_save:
                // Save taps go through only when ClickThrottle allows them.
                if (ClickThrottle.isClickAllowed()) {
                    saveInvoice();
                }
                break;
        }
    }

    @Override
    public void onFailure() {
        // The toast is posted to the UI thread, while the dialog is hidden directly.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //发票信息获取失败，请联系班主任
                ToastUtils.showToast(getApplicationContext(), "发票信息获取失败，请联系班主任");
            }
        });
        // loadNextPdf is not called on failure, so later pages are not requested and the banner is
        // not built.
        if (loadingDialog2 != null) {
            loadingDialog2.hide();
        }
    }

    @Override
    public void onSuccess() {
        // Page bookkeeping is posted to the UI thread while the next download below starts at
        // once; pdfViews.size() rather than loadIndex picks the page, because loadIndex may
        // already have moved on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With states "0" then "1", the first success stores 0 -> true and sets
                // hasValidInvoice, and the second stores 1 -> false and sets hasRedInvoice, so
                // both flags end true.
                if (invoiceImgUrls != null && invoiceImgUrls.size() > pdfViews.size()) {
                    if (TextUtils.equals(invoiceImgUrls.get(pdfViews.size()).getStates(), "1")) {
                        refundStates.put(pdfViews.size(), false);
                        hasRedInvoice = true;
                    } else {
                        refundStates.put(pdfViews.size(), true);
                        hasValidInvoice = true;
                    }
                    pdfViews.add(null);
                } else if (pingZhengImgUrls != null && pingZhengImgUrls.size() > pdfViews.size()) {
                    if (TextUtils.equals(pingZhengImgUrls.get(pdfViews.size()).getStates(), "1")) {
                        refundStates.put(pdfViews.size(), false);
                        hasRedInvoice = true;
                    } else {
                        refundStates.put(pdfViews.size(), true);
                        hasValidInvoice = true;
                    }
                    pdfViews.add(null);
                }
                // The flag passed is this page's own red-flushed state.
                addInvoiceImg(pdfFileNames.get(pdfViews.size() - 1), Boolean.valueOf(Boolean.FALSE.equals(refundStates.get(pdfViews.size() - 1))));
            }
        });

        // initBanner is posted after the page-recording runnable above, so the last page is
        // already in invoiceImgs when the banner reads it.
        if (!loadNextPdf()) {
            if (loadingDialog2 != null) {
                loadingDialog2.hide();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initBanner();
                }
            });
        }
    }

    /**
     * With totalCount 3: after page 0 it requests "invoice1", after page 1 "invoice2", and after
     * page 2 loadIndex becomes 3 and it returns false.
     */
    private boolean loadNextPdf() {
        loadIndex++;
        if (totalCount > loadIndex) {
            downloadInvoice(getPdfUrl(loadIndex), fileNamePrefix + loadIndex);
            return true;
        } else {
            return false;//下载全部完成
        }
    }

    /**
     * The path rebuilt here matches the one downloadInvoice gave FileDownloader.
     */
    private void addInvoiceImg(String fileName, Boolean hasRedInvoice) {
        invoiceImgs.add(new InvoiceImgBean(CommonUtils.getDownloadDir() + File.separator + fileName + ".pdf", hasRedInvoice));
    }

    /**
     * 截屏并保存图片
     *
     * @param view 需要截屏的View
     */
    public void viewSaveToImage(final View view) {

        Log.e("ssh", "a");
        if (isFinishing()) {
            return;
        }
        // The name carries a timestamp, so each save writes a new PNG instead of overwriting the
        // last one.
        final String fileName = "invoice" + System.currentTimeMillis() + ".png";

        // The capture, mount check and file write run in subscribe on the io scheduler; observer
        // methods run on a new thread, hence runOnUiThread for UI work.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) throws Exception {

                Bitmap bitmap = captureView(view);

                // captureView returns null for a view with no size yet, which sends the save down
                // the error path.
                if (bitmap == null) {
                    emitter.onError((Throwable) null);
                    emitter.onComplete();
                    return;
                }

                //判断是否sd卡挂载
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    emitter.onError((Throwable) null);
                    emitter.onComplete();
                    return;
                }

                // Once the activity is finishing, subscribe returns without emitting, so the
                // observer gets no event.
                if (isFinishing()) {
                    return;
                }

                File file = null;
                //存储
                try {
                    // The PNG goes to the root of external storage under the timestamped name.
                    File saveFile = Environment.getExternalStorageDirectory();
                    Log.e("ssh", saveFile.toString());
                    file = new File(saveFile, fileName);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    if (isFinishing()) {
                        return;
                    }
                    emitter.onError(e);
                    emitter.onComplete();
                    return;
                } catch (IOException e) {
                    if (isFinishing()) {
                        return;
                    }
                    emitter.onError(e);
                    emitter.onComplete();
                    return;
                }

                if (isFinishing()) {
                    return;
                }
                // Only onNext is emitted on success; the dialog is then hidden in onImageSaved
                // rather than in onComplete.
                emitter.onNext(file);
            }
        }).observeOn(Schedulers.newThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<File>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(File file) {
                insertToGallery(file);
            }

            @Override
            public void onComplete() {
                if (loadingDialog2 != null) {
                    loadingDialog2.hide();
                }
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog2 != null) {
                            loadingDialog2.hide();
                        }
                        ToastUtils.showToast(getApplicationContext(), "保存失败");
                    }
                });
            }

            public void insertToGallery(File file) {
                // Frees the view's drawing cache before the gallery insert.
                view.destroyDrawingCache();
                try {
                    // Inserts the PNG into the media store under the file name, then onImageSaved
                    // broadcasts a media scan of the same file.
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                    onImageSaved(file);
                } catch (FileNotFoundException e) {
                    if (isFinishing()) {
                        return;
                    }
                    onError(e);
                    onComplete();
                }
            }
        });
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size at 4 bytes per pixel, e.g.
     * 1080 by 780 takes 3,369,600 bytes.
     */
    private Bitmap captureView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        view.draw(canvas);
        return bitmap;
    }

    private void onImageSaved(final File file) {
        if (isFinishing()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                if (loadingDialog2 != null) {
                    loadingDialog2.hide();
                }
                // The toast follows hasRedInvoice, which is set once any downloaded page is
                // red-flushed, not only the saved page.
                if (hasRedInvoice) {
                    ToastUtils.showToast(getApplicationContext(), "已保存(冲红发票不支持保存)");
                } else {
                    ToastUtils.showToast(getApplicationContext(), "已保存");
                }
            }
        });
    }

    /**
     * Saving always goes through the permission check first.
     */
    private void saveInvoice() {
        requestStoragePermission();
    }


    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // Created once and reused on later taps.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }

        // Without the grant, an explanatory dialog comes first and the system request runs only
        // from its confirm button; cancel does nothing.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//如果未获取过存储权限 则显示dialog后请求权限
            CommonDialogHelper commonDialogHelper = new CommonDialogHelper(new CommonDialogHelper.DialogActionListener() {
                @Override
                public void onConfirm() {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean integer) throws Exception {
                            // A denial leads to the settings dialog; a grant saves starting at the
                            // current banner page.
                            if (!integer) {
                                showPermissionSettingsDialog();
                            } else {
                                saveNextImage(currentPage);
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
            commonDialogHelper.showCommonDialog(this, CommonDialogHelper.typeStorage);
        } else {
            saveNextImage(currentPage);
        }
    }

    private void showPermissionSettingsDialog() {
        // Not cancelable, so it closes only through one of its two buttons; confirm opens this
        // app's details page in system settings with request code 10.
        CustomAlertDialog customDialog = new CustomAlertDialog(this).createNormalDialog();
        customDialog.setMessage("保存发票需要开启存储权限\n请去设置中开启权限")
                .setPositiveButton(getResources().getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 10);
                    }
                })
                .setNegativeButton(getResources().getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setCancelable(false);
        customDialog.showDialog(true);
    }

    /**
     * Walks forward from index past red-flushed pages (false in refundStates) to the first normal
     * page and captures that one; a page with no entry ends the walk silently.
     */
    private void saveNextImage(final int index) {
        if (!refundStates.containsKey(index)) {
            return;
        }
        // Example: refundStates {0: false, 1: true} with index 0 sets saveIndex to 1, which is
        // below pdfViews.size() of 2, so the recursion captures page 1.
        if (refundStates.get(index) == false) {
            // saveIndex follows the page being checked, so every save starts again from the page
            // it is given.
            saveIndex = index + 1;
            if (pdfViews.size() > saveIndex) {
                saveNextImage(saveIndex);
            } else {
                // When every page from index to the end is red-flushed, nothing is captured and
                // the toast is chosen from the two document-wide flags; with neither flag set, no
                // toast is shown.
                if (hasRedInvoice && hasValidInvoice) {
                    ToastUtils.showToast(getApplicationContext(), "已保存(冲红发票不支持保存)");
                } else if (hasValidInvoice && !hasRedInvoice) {
                    ToastUtils.showToast(getApplicationContext(), "已保存");
                } else if (!hasValidInvoice && hasRedInvoice) {
                    ToastUtils.showToast(getApplicationContext(), "冲红发票不支持保存");
                }
            }
        } else {
            // Shown here and hidden by onImageSaved or onError on the capture path.
            if (loadingDialog2 != null) {
                loadingDialog2.showSafely();
            }
            if (pdfViews.size() <= index) {
                return;
            }
            // The capture waits 400 ms on the handler from loadInvoicePages, then rechecks
            // finishing and the page count, since either may change during the delay.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (pdfViews != null && pdfViews.size() > index) {
                        // The capture uses the page whose state was checked (index + 1 as the
                        // banner view index).
                        View view = mBanner.getView(index + 1);
                        viewSaveToImage(view);
                    } else {
                        return;
                    }
                }
            }, 400);
        }
    }

    /**
     * Download progress is ignored; the dialog stays up without a percentage.
     */
    @Override
    public void onProgress(int progress, long current, long max) {

    }

    @Override
    public void onDataLoaded(Object data) {

    }

    @Override
    public void onDataPairLoaded(Object loadResponse, Object cacheResponse) {

    }

    /**
     * Static, so it holds no reference to the activity; it renders each banner item from an
     * InvoiceImgBean.
     */
    private static class PdfImageLoader implements ImageLoaderInterface<View> {
        @Override
        @SuppressLint("SetTextI18n")
        public void displayImage(Context context, Object path, View imageView) {
            // Items come from invoiceImgs via setImages, so the cast expects an InvoiceImgBean.
            InvoiceImgBean invoiceImgBean = (InvoiceImgBean) path;
            PDFView mPdf = imageView.findViewById(R.id.pdfView);
            // Loads the local PDF at its first page, with vertical scrolling, no password and no
            // scroll handle.
            mPdf.fromFile(new File(invoiceImgBean.getImgUrl()))
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .swipeHorizontal(false)
                    .defaultPage(0)
                    .enableAnnotationRendering(true)
                    .password((String) null)
                    .scrollHandle((com.github.barteksc.pdfviewer.scroll.ScrollHandle) null)
                    .enableAntialiasing(true)
                    .spacing(0)
                    .load();
            TextView textView = imageView.findViewById(R.id.tvRefund);

            // The refund marker shows when the bean's state is true, that is, when the page's
            // state was "1".
            if (invoiceImgBean.getState()) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

        @Override
        public View createImageView(Context context) {
            // The item layout must contain pdfView and tvRefund for displayImage to find them.
            return View.inflate(context, R.layout.invoice_pdf_item, null);
        }

        @Override
        public void onEmpty(Context context, ImageView imageView) {

        }
    }
}
