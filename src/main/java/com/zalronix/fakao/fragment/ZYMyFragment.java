/*
 * Drives the profile screen: it shows the user's head image, name and an unread-message marker,
 * and sends taps to the matching screens. Each onResume checks the login state. When logged in, it
 * creates a new presenter and asks it for user info and the message list, and the results come
 * back through showUserInfo and showMessageList. showUserInfo caches the profile values that
 * onClick later passes as extras to the personal data screen. Most destinations check the login
 * state first and send a logged-out user to the login screen with a toast instead.
 */
package com.zalronix.fakao.fragment;

import com.zalronix.fakao.utils.CommonUtils;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYCacheActivity;
import com.zalronix.fakao.activity.ZYFeedBackActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYMessageCenterActivity;
import com.zalronix.fakao.activity.order.OrderManagerActivity;
import com.zalronix.fakao.activity.ZYPersonalDataActivity;
import com.zalronix.fakao.activity.ZYSettingActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.UserInfoContract;
import com.zalronix.fakao.httpbean.ZYGetUserInfo;
import com.zalronix.fakao.httpbean.ZYMessageList;
import com.zalronix.fakao.presenter.UserInfoPresenter;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.List;

public class ZYMyFragment extends BaseFragment implements UserInfoContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @BindView(R.id.my_top_layout)
    View topLayout;
    @BindView(R.id.fragment_my_head)
    ImageView fragmentMyHead;
    @BindView(R.id.fragment_my_name)
    TextView fragmentMyName;
    @BindView(R.id.fragment_my_message_iv)
    ImageView fragment_my_message_iv;
    /**
     * Replaced with a fresh Intent on every click, so the class and extras from an earlier tap
     * never carry over.
     */
    private Intent intent;
    /**
     * Profile values cached by showUserInfo. They stay null until the first response, and onClick
     * passes them on as they are.
     */
    private String nickName;
    private String sex;
    private String work;
    private String workId;
    private String educationId;
    private String education;
    private String headImageUrl;
    /**
     * Recreated on each onResume while logged in, and never created while the user is logged out.
     */
    private UserInfoPresenter presenter;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @Override
    public void initView() {
        // Shifts the top layout's content down by the status bar height and sets the other padding
        // to zero.
        int statusBarHeight = CommonUtils.getStatusBarHeight(activity);
        topLayout.setPadding(0,statusBarHeight,0,0);
    }

    @OnClick({R.id.fragment_my_head, R.id.fragment_my_order, R.id.fragment_my_cache,
            R.id.fragment_my_coupon, R.id.fragment_my_feed, R.id.fragment_my_setting,
            R.id.fragment_my_name, R.id.fragment_my_message_iv})
    public void onClick(View view) {
        intent = new Intent();
        switch (view.getId()) {
            case R.id.fragment_my_message_iv://消息
                if (UserPrefs.isLoggedIn()) {
                    intent.setClass(activity, ZYMessageCenterActivity.class);
                    // Opened for a result with request code 113, the same code the feedback screen
                    // uses.
                    startActivityForResult(intent, 113);
                } else {
                    intent.setClass(activity, ZYLoginActivity.class);
                    startActivity(intent);
                    ToastHelper.showToast("请登录");
                }
                break;
            case R.id.fragment_my_head://个人信息
                if (UserPrefs.isLoggedIn()) {
                    intent.setClass(activity, ZYPersonalDataActivity.class);
                    // The extras carry the values cached by the last showUserInfo call and are
                    // null before one arrives. The two ids go under the keys LifeSelectId and
                    // EducationSelectId.
                    intent.putExtra("headImageUrl", headImageUrl);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("sex", sex);
                    intent.putExtra("work", work);
                    intent.putExtra("education", education);
                    intent.putExtra("LifeSelectId", workId);
                    intent.putExtra("EducationSelectId", educationId);
                    startActivityForResult(intent, 111);
                } else {
                    // Besides redirecting to login, this path also resets the name label to the
                    // logged-out text.
                    fragmentMyName.setText("未登录");
                    startActivity(new Intent(activity, ZYLoginActivity.class));
                    ToastHelper.showToast("请登录");
                }
                break;
            case R.id.fragment_my_order://我的订单
                if (UserPrefs.isLoggedIn()) {
                    intent.setClass(activity, OrderManagerActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(activity, ZYLoginActivity.class);
                    startActivity(intent);
                    ToastHelper.showToast("请登录");
                }
                break;
            case R.id.fragment_my_cache://我的缓存
                // Cache and settings open without a login check.
                intent.setClass(activity, ZYCacheActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_my_feed://投诉反馈
                if (UserPrefs.isLoggedIn()) {
                    intent.setClass(activity, ZYFeedBackActivity.class);
                    startActivityForResult(intent, 113);
                } else {
                    intent.setClass(activity, ZYLoginActivity.class);
                    startActivity(intent);
                    ToastHelper.showToast("请登录");
                }
                break;
            case R.id.fragment_my_setting://设置
                intent.setClass(activity, ZYSettingActivity.class);
                startActivity(intent);
                break;
        }
    }


    //展示用户数据
    @Override
    public void showUserInfo(ZYGetUserInfo zyGetUserInfo) {
        headImageUrl = zyGetUserInfo.getData().getHeadImageUrl();
        nickName = zyGetUserInfo.getData().getNickName();
        sex = zyGetUserInfo.getData().getSex();
        work = zyGetUserInfo.getData().getWorkNianXian();
        education = zyGetUserInfo.getData().getXueLi();
        // An empty or missing URL skips loading and keeps the current image. The null check on the
        // view skips the update once unbinding has cleared the field. A failed load shows the
        // default head image.
        if (headImageUrl != null && !headImageUrl.equals("") && fragmentMyHead != null)
            Picasso.with(activity).load(ImageLoaderUtils.getFullImageUrl(headImageUrl)).fit().error(R.mipmap.my_head).centerCrop().into(fragmentMyHead);
        if (nickName != null && fragmentMyName != null)
            fragmentMyName.setText(nickName);
        // The two ids are stored after the views are updated and are used only as extras in
        // onClick.
        workId = zyGetUserInfo.getData().getWorkNianXianId();
        educationId = zyGetUserInfo.getData().getXueLiId();
    }

    //判断是否有未读消息
    @Override
    public void showMessageList(List<ZYMessageList.DataBean> listData) {
        // An empty or missing list leaves the marker as onResume left it, unselected.
        if (listData == null || listData.size() <= 0) {
            return;
        }
        // Only the first entry's list is checked.
        ZYMessageList.DataBean dataBean = listData.get(0);
        if (dataBean.getZiXunList() == null || dataBean.getZiXunList().size() <= 0) {
            return;
        }
        List<ZYMessageList.DataBean.ZiXunListBean> zYMessageInfos = dataBean.getZiXunList();
        //判断是否有未读消息
        for (int i = 0; i < zYMessageInfos.size(); i++) {
            // An item counts as unread when its read flag is the empty string. For example, with
            // flags "x", "", "x" the marker is selected at index 1 and the loop stops. If no item
            // matches, the marker stays unselected.
            if (zYMessageInfos.get(i).getIsYiDu().equals("")) {
                fragment_my_message_iv.setSelected(true);
                return;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //对用户可见并且视图已经创建完成
        if (isResumed() && isVisibleToUser && isViewCreated) {
            MobclickAgent.onPageStart(ZYMyFragment.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(ZYMyFragment.class.getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so user info and messages are requested again each time the screen
        // comes back.
        if (UserPrefs.isLoggedIn()) {
            presenter = new UserInfoPresenter(this);
            presenter.submitUserInfo();
            presenter.submitMessageList();
            //默认没有未读消息
            fragment_my_message_iv.setSelected(false);
        } else {
            // A logged-out user gets the default head image and the logged-out name text in place
            // of any earlier profile.
            fragmentMyHead.setImageResource(R.mipmap.my_head);
            fragmentMyName.setText("未登录");
            //默认没有未读消息
            fragment_my_message_iv.setSelected(false);
        }
    }
}
