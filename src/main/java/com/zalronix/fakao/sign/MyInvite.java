/*
 * Shows the user's own invite code and reward figures, lets them share an invite link, copy the
 * code, redeem someone else's code and open an award list. initViews draws the layout under a
 * transparent status bar, creates a SignPresenter and asks it for the invite code. The presenter's
 * replies come back through showData, which tells result types apart with instanceof. The
 * invite-code result fills the texts, builds shareLink and decides whether the redeem footer stays
 * visible, so sharing only works after that reply. The award list is fetched on the first tap and
 * cached in awardList for later dialogs.
 */
package com.zalronix.fakao.sign;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.BaseActivity;
import com.zalronix.fakao.config.ApiConfig;
import com.zalronix.fakao.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.fakao.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.fakao.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.fakao.utils.ShareHelper;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;

public class MyInvite extends BaseActivity implements SignContract.ResultCallback {
    @BindView(R.id.invite_tv)
    TextView inviteTv;
    @BindView(R.id.jinbi_num)
    TextView jinbiNum;
    @BindView(R.id.invite_info)
    TextView inviteInfo;
    @BindView(R.id.my_invite_num)
    TextView myInviteNum;
    @BindView(R.id.total_gold_num)
    TextView totalGoldNum;
    @BindView(R.id.total_gold_info)
    TextView totalGoldInfo;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.edit)
    EditText edit;
    @BindView(R.id.foot_confirm)
    RelativeLayout footConfirm;
    @BindView(R.id.btn_remind)
    TextView btnRemind;
    /**
     * Created in initViews; every request goes through it and every reply returns through
     * showData.
     */
    private SignPresenter presenter;
    private Context context;
    /**
     * Stays null until a non-empty award result arrives, so after an empty reply the next tap
     * requests the list again.
     */
    private ArrayList<ZYAwardDetail.ResultDataBean> awardList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in this activity's window, so the content layout must
        // already be set by this point.
        ButterKnife.bind(this);
    }
    @Override
    public void initViews() {
        //布局延伸到状态栏下方
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the status bar, and
            // the transparent colour lets it show through; setStatusBarColor needs API 21, hence
            // the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏背景色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Kept for building the Intent in onClick.
        context = this;
        presenter = new SignPresenter(this);
        //获取邀请码
        presenter.loadInviteCode();
    }

    @OnClick({R.id.top_title_right_back, R.id.invite_tv, R.id.my_invite_num, R.id.total_gold_info, R.id.confirm_tv, R.id.edit
         ,R.id.share_friends,R.id.share_wechat,R.id.share_qqzone,R.id.share_qq})
    public void onClick(View view) {
        // Every bound click arrives here and is told apart by view ID; the input field is bound
        // too but falls to default, so tapping it does nothing here.
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.my_invite_num:
                //粘贴板
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //文本型
                ClipData cd = ClipData.newPlainText("Label", myInviteNum.getText().toString().trim());
                // Copies the trimmed invite code shown on screen as plain text labelled "Label",
                // then reports success through onError2.
                cmb.setPrimaryClip(cd);
                onError2("已成功复制到粘贴板上");
                break;
            case R.id.total_gold_info:
                //跳转详情界面
                startActivity(new Intent(context, MyInviteDetails.class));
                break;
            case R.id.invite_tv:
                //奖励列表未加载时先请求
                if(awardList==null){
                    // The first tap only sends the request and the dialog opens when showData gets
                    // the reply; later taps reuse the cached list with no new request.
                    presenter.loadAwardDetail();
                }else {
                    showAwardDialog(awardList);
                }
                break;
            case R.id.confirm_tv:
                //使用邀请码
                if (!TextUtils.isEmpty(edit.getText().toString().trim())) {
                    // Whitespace-only input trims to empty and is rejected with a prompt instead
                    // of being sent.
                    presenter.useInviteCode(edit.getText().toString().trim());
                } else {
                    onError2("请输入邀请码");
                }
                break;
            case R.id.share_friends:
                // Each share button maps to one share-media constant turned into a platform
                // descriptor; all four go through shareToPlatform.
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
                break;
            case R.id.share_wechat:
                shareToPlatform(SHARE_MEDIA.WEIXIN.toSnsPlatform());
                break;
            case R.id.share_qqzone:
                shareToPlatform(SHARE_MEDIA.QZONE.toSnsPlatform());
                break;
            case R.id.share_qq:
                shareToPlatform(SHARE_MEDIA.QQ.toSnsPlatform());
                break;
            default:
                break;

        }
    }
    /**
     * Built from the configured base URL when the activity object is created; showData appends
     * query parameters to it to form shareLink.
     */
    private String shareUrl = ApiConfig.getBaseUrl() + "/items/share/fakao.html";
    /**
     * Empty until the invite-code reply arrives, so a share tap before then shows a toast instead
     * of sharing.
     */
    private String shareLink ="";

    //分享内容
    private void shareToPlatform(SnsPlatform platform) {
        if (!TextUtils.isEmpty(shareLink)) {
            // Passes the chosen platform, the app name, the strShare text and shareLink to
            // ShareHelper.
            new ShareHelper(activity).share(platform, activity.getString(R.string.app_name), activity.getString(R.string.strShare), shareLink);
        } else {
            ToastHelper.showToast("分享链接不存在");
        }
    }
    //奖励弹窗
    private void showAwardDialog(ArrayList<ZYAwardDetail.ResultDataBean> list) {
        // 显示dialog
        final Dialog dialog = new Dialog(activity, R.style.dialog1);
        // The list and the confirm button are looked up in this inflated view, so the dialog's
        // confirm_tv is a different view from the activity's view with the same ID.
        View inflate = View.inflate(this, R.layout.activity_invite_dialog, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.body);
        dialog.setContentView(inflate);
        // params is the activity window's attribute object; it is dimmed to 0.5 here and the same
        // object is restored to 1 in the confirm listener.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);//activity透明度
        dialog.show();
        // Not cancelable, so back and outside taps don't close it; the confirm button is the only
        // way out and the only place the activity alpha is restored.
        dialog.setCancelable(false);
        //设置dialog的宽度为手机屏幕的0.85
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 85% of the display width, truncated to int; e.g. a 1080 px wide display gives 918 px.
        lp.width = (int) ((double) getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        dialog.getWindow().setAttributes(lp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AwardAdapter adapter = new AwardAdapter(this, list,
                R.layout.activity_invite_dialog_item);
        recyclerView.setAdapter(adapter);
        inflate.findViewById(R.id.confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //弹窗消失后恢复activity透明度
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void showData(Object o) {
        // Replies of any other type are ignored.
        if (o instanceof ZYInviteCodeBean) {
            ZYInviteCodeBean zyInviteCodeBean = (ZYInviteCodeBean) o;
            if (zyInviteCodeBean != null && zyInviteCodeBean.getResultData() != null) {
                String inviteCode = zyInviteCodeBean.getResultData().getInviteCode();
                myInviteNum.setText(inviteCode);
                // Concatenating with "" makes the argument a String, so setText shows the value as
                // text.
                totalGoldNum.setText(zyInviteCodeBean.getResultData().getGoldSum() + "");
                jinbiNum.setText(zyInviteCodeBean.getResultData().getBigGold() + "金币");
                inviteTv.setText("邀请朋友一起学习，双方都能获得最高" + zyInviteCodeBean.getResultData().getBigGold() + "金币");
                inviteInfo.setText("每成功邀请1个好友注册登录并使用题库通便可获得"
                        + zyInviteCodeBean.getResultData().getYaoQingGold() + "金币，你可以邀请同学、朋友等一起下载使用题库通学习，邀请的用户越多奖励越多~");
                //拼接分享链接
                shareLink=shareUrl+"?BigGold="+zyInviteCodeBean.getResultData().getBigGold()+"&InviteCode="+inviteCode;
                // shareLink just above joins shareUrl with BigGold and InviteCode parameters; e.g.
                // a big gold of 500 and code AB12 give shareUrl?BigGold=500&InviteCode=AB12.
                btnRemind.setText("1、成功邀请一个好友注册并使用你的邀请码，双方都可以获得"
                        + zyInviteCodeBean.getResultData().getYaoQingGold() + "金币\n2、该邀请仅针对新用户，已注册超过七天的账户使用邀请码无效\n3、符合以上两点的，手机下载题库通后打开进入【我的】-【邀请码】页面输入邀请码；");
                // Saves the code in preferences under the key InviteNum, replacing any earlier
                // value.
                SpUtils.put(this, "InviteNum", inviteCode);
                // Only the exact string "1" hides the redeem footer; any other value, null
                // included, shows it.
                if (TextUtils.equals("1", zyInviteCodeBean.getResultData().getIsUsed())) {
                    //1为已经使用过邀请码
                    footConfirm.setVisibility(View.GONE);
                } else {
                    footConfirm.setVisibility(View.VISIBLE);
                }
            }
        } else if (o instanceof ZYUseInviteCodeBean) {
            ZYUseInviteCodeBean zyUseInviteCodeBean = (ZYUseInviteCodeBean) o;
            // Only the string "true" counts as success, which hides the footer so the code can't
            // be sent again from this screen; otherwise the reply's errMsg goes to onError2.
            if (TextUtils.equals(zyUseInviteCodeBean.getResult(), "true")) {
                onError2("邀请码使用成功");
                footConfirm.setVisibility(View.GONE);
            } else {
                onError2(zyUseInviteCodeBean.getErrMsg());
            }
        } else if (o instanceof ZYAwardDetail) {
            //判断是否有奖励
            ZYAwardDetail awardDetail= (ZYAwardDetail) o;
            // A null or empty list neither caches nor opens the dialog, so the user sees nothing
            // and the next tap requests again.
            if(awardDetail!=null &&awardDetail.getResultData()!=null && awardDetail.getResultData().size()>0){
                awardList=awardDetail.getResultData();
                showAwardDialog(awardDetail.getResultData());
            }
        }
    }

    /**
     * No secondary results are handled on this screen.
     */
    @Override
    public void onSecondaryResult(Object o, Object o2) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }


}
