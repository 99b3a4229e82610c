/*
 * Shows one item's page in a WebView loaded from the launching intent's Url, with title, share and
 * favorite actions in the top bar. InformationDetailsPresenter fetches the item's details, and
 * their favorite flag selects the star icon. Tapping the star sends the opposite state through
 * DeleteAddressPresenter, and showDeleteAddress applies that state. Sharing opens a ShareDialog
 * and passes the intent's FenXiang text to ShareHelper for the chosen platform. Main-frame load
 * errors swap the WebView for a no-data view, and onDestroy tears the WebView down.
 */
package com.zalronix.fakao.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.DeleteAddressContract;
import com.zalronix.fakao.contract.InformationDetailsContract;
import com.zalronix.fakao.customview.share.ShareBean;
import com.zalronix.fakao.customview.share.ShareDialog;
import com.zalronix.fakao.customview.share.ShareItemClickListener;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.ZYAddressDelete;
import com.zalronix.fakao.httpbean.ZYInformationDetails;
import com.zalronix.fakao.httpbean.ZYIsReadMessAgeBean;
import com.zalronix.fakao.presenter.DeleteAddressPresenter;
import com.zalronix.fakao.presenter.InformationDetailsPresenter;
import com.zalronix.fakao.utils.ShareHelper;

public class ZYConsultationDetailsActivity extends BaseActivity implements InformationDetailsContract.View2, DeleteAddressContract.View2 {

    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.top_title_right_collection)
    ImageView topTitleRightCollection;
    @BindView(R.id.activity_consignee_details_wb)
    WebView activityConsigneeDetailsWb;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    /**
     * Null until showInformationDetails runs, so a star tap before then sends an empty table type.
     */
    private ZYInformationDetails details;
    private boolean isLoggedIn;
    private InformationDetailsPresenter detailsPresenter;
    private DeleteAddressPresenter messagePresenter;
    /**
     * State requested by the last star tap: 1 selects the star and 0 clears it. It is read back in
     * showDeleteAddress.
     */
    private String temp;
    private String title;
    private String relationId;
    private String tempId;
    private String shareContent;
    private ShareDialog shareDialog;
    private String url;

    @Override
    public void initViews() {

        ZYApplicationLike.getInstance().addActivity(this);
        title = getIntent().getStringExtra("Title");//标题
        isLoggedIn = UserPrefs.isLoggedIn();
        relationId = getIntent().getStringExtra("RelationId");//详情id
        topTitleRightContentTv.setText(title);
        url = getIntent().getStringExtra("Url");
        shareContent = getIntent().getStringExtra("FenXiang");//分享的地址
        activityConsigneeDetailsWb.setWebViewClient(webViewClient);
        activityConsigneeDetailsWb.loadUrl(url);
        // The detail requests go out while the page is still loading. The star's selected state is
        // set only when the details arrive.
        detailsPresenter = new InformationDetailsPresenter(this, relationId, "30");
        detailsPresenter.submitInformationDetails(relationId);
        // 详情带回收藏状态；收藏/取消收藏走 FavoriteApi
        detailsPresenter.submitIsReadMessage();
        messagePresenter = new DeleteAddressPresenter(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.acticity_consultation_details;
    }

    /**
     * Returning the default from shouldOverrideUrlLoading keeps link navigation inside this
     * WebView. The page start and page finish callbacks are tied to onStart2 and hideProgress.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        // 监听页面是否开始加载
        @Override
        public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
            onStart2();

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载结束
            hideProgress();
        }

        // Legacy error callback used below API 23. On newer systems the overload below reports
        // errors, and its super call also forwards main-frame errors here, so returning early
        // avoids handling them twice.
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // API 23 及以上由下面的重载处理
            if (Build.VERSION.SDK_INT >= 23) {
                return;
            }
            activityConsigneeDetailsWb.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }

        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) { // 仅显示主页面错误,请求其他资源错误均忽略
                activityConsigneeDetailsWb.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    };

    @OnClick({R.id.top_title_right_collection, R.id.top_title_right_share, R.id.top_title_right_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_share:
                // A new dialog is made on every tap and kept in shareDialog so the share listener
                // can close it.
                shareDialog = new ShareDialog(this);
                shareDialog.setOnShareItemClickListener(shareListener);
                shareDialog.show();
                break;
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_collection:
                // Sends the opposite of the star's current state: a selected star sends 0 and an
                // unselected one sends 1. The icon is not changed here; showDeleteAddress does
                // that.
                temp = topTitleRightCollection.isSelected() ? "0" : "1";
                messagePresenter.loadDeleteAddress(relationId,
                        details == null ? "" : details.getData().getTableType(), temp);
                break;
            default:
                break;
        }

    }

    /**
     * Each pick shares the FenXiang text, with the app name and the strShare string as the other
     * fields. A null or empty FenXiang reports an error instead, and the dialog closes either way.
     */
    private ShareItemClickListener shareListener = new ShareItemClickListener() {
        @Override
        public void onShareItemClick(ShareBean shareBean) {
            if (!TextUtils.isEmpty(shareContent) && !shareContent.equals("")) {
                ShareHelper shareHelper = new ShareHelper(ZYConsultationDetailsActivity.this);
                shareHelper.share(shareBean.getSnsPlatform(), getString(R.string.app_name), getString(R.string.strShare), shareContent);
            } else {
                onError2("分享时错误");
            }
            if (null != shareDialog) {
                shareDialog.dismiss();
            }
        }
    };


    /**
     * A favorite flag of 1 selects the star, and any other value clears it.
     */
    @Override
    public void showInformationDetails(ZYInformationDetails details) {
        this.details = details;
        topTitleRightCollection.setSelected(details.getData().getIsShouCang() == 1);
    }

    @Override
    public void showIsReadMessage(ZYIsReadMessAgeBean messageBean) {
    }

    /**
     * Applies the state recorded in temp. For example, after tapping a selected star, temp is 0
     * and the star is cleared. The response's message is then shown.
     */
    @Override
    public void showDeleteAddress(ZYAddressDelete deleteAddress) {
        topTitleRightCollection.setSelected("1".equals(temp));
        onMessage(deleteAddress.getMessage());
    }

    /**
     * The WebView is detached from its parent before destroy, which expects a WebView that is no
     * longer in the view tree. Loading stops and JavaScript is turned off before its history and
     * child views are cleared.
     */
    @Override
    protected void onDestroy() {
        if (activityConsigneeDetailsWb != null) {
            ViewParent mViewParent = activityConsigneeDetailsWb.getParent();

            if (mViewParent != null) {
                ((ViewGroup) mViewParent).removeView(activityConsigneeDetailsWb);
            }
            activityConsigneeDetailsWb.stopLoading();
            activityConsigneeDetailsWb.getSettings().setJavaScriptEnabled(false);
            activityConsigneeDetailsWb.clearHistory();
            activityConsigneeDetailsWb.clearView();
            activityConsigneeDetailsWb.removeAllViews();
            activityConsigneeDetailsWb.destroy();
        }
        super.onDestroy();
    }

    /**
     * Every failure reported through this callback is passed to exitLogin with its message.
     */
    @Override
    public void showFailure(String msg) {
        // errCode 100：登录失效
        exitLogin(msg);
    }
}
