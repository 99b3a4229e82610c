package com.zalronix.fakao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.MyMsgCenterActivity;
import com.zalronix.fakao.activity.OrderInvoiceManagerActivity;
import com.zalronix.fakao.activity.YouHuiQuanActivity;
import com.zalronix.fakao.activity.ZYCacheActivity;
import com.zalronix.fakao.activity.ZYFeedBackActivity;
import com.zalronix.fakao.activity.ZYInvoiceElecHistoryActivity;
import com.zalronix.fakao.activity.ZYMineCourseAgreementActivity;
import com.zalronix.fakao.activity.ZYPersonalDataActivity;
import com.zalronix.fakao.activity.ZYSettingActivity;
import com.zalronix.fakao.activity.ZYZuoTiRecordActivity;
import com.zalronix.fakao.activity.order.OrderManagerActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.StudyInfoContract;
import com.zalronix.fakao.contract.UserInfoContract;
import com.zalronix.fakao.httpbean.ZYGetUserInfo;
import com.zalronix.fakao.httpbean.ZYMessageList;
import com.zalronix.fakao.httpbean.ZYStudyInforBean;
import com.zalronix.fakao.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.fakao.httpbean.signinvite.ZYUseSignIn;
import com.zalronix.fakao.presenter.StudyInfoPresenter;
import com.zalronix.fakao.presenter.UserInfoPresenter;
import com.zalronix.fakao.sign.MyInvite;
import com.zalronix.fakao.sign.MySign;
import com.zalronix.fakao.sign.SignContract;
import com.zalronix.fakao.sign.SignPresenter;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

/**
 * Profile tab of the app. It shows the user's details, study totals and message badge, and routes
 * each menu row to its own screen. It also acts as the view for the user-info, study-info and sign
 * presenters.
 */
public class MyFragment extends BaseFragment implements UserInfoContract.View2, StudyInfoContract.View2, SignContract.ResultCallback {

    @BindView(R.id.my_shezhi)
    ImageView myShezhi;
    @BindView(R.id.no_Login_text)
    TextView noLoginText;
    @BindView(R.id.no_Login_rela)
    RelativeLayout noLoginRela;
    @BindView(R.id.my_Login_TImage)
    ImageView myLoginTImage;
    @BindView(R.id.my_Login_name)
    TextView myLoginName;
    @BindView(R.id.my_data_rela)
    RelativeLayout myDataRela;
    @BindView(R.id.my_zuoti_img)
    ImageView myZuotiImg;
    @BindView(R.id.my_zuoti_rela)
    RelativeLayout myZuotiRela;
    @BindView(R.id.my_huancun_img)
    ImageView myHuancunImg;
    @BindView(R.id.my_huncun_rela)
    RelativeLayout myHuncunRela;
    @BindView(R.id.my_dingdan_img)
    ImageView myDingdanImg;
    @BindView(R.id.my_dingdan_rela)
    RelativeLayout myDingdanRela;
    @BindView(R.id.my_youhuiquan_img)
    ImageView myYouhuiquanImg;
    @BindView(R.id.my_youhuiquan_rela)
    RelativeLayout myYouhuiquanRela;
    @BindView(R.id.my_xiaoxi_img)
    ImageView myXiaoxiImg;
    @BindView(R.id.my_bangzhu_rela)
    RelativeLayout myBangzhuRela;
    @BindView(R.id.my_xiaoxi_rela)
    RelativeLayout myXiaoxiRela;
    @BindView(R.id.my_bangzhu_img)
    ImageView myBangzhuImg;
    @BindView(R.id.my_accuracy)
    TextView myAccuracy;
    @BindView(R.id.my_subject_num)
    TextView mySubjectNum;
    @BindView(R.id.my_day)
    TextView myDay;
    @BindView(R.id.zhengque_linear)
    LinearLayout zhengque_linear;
    @BindView(R.id.my_linear)
    LinearLayout myLinear;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.sign_linear)
    LinearLayout signLinear;
    @BindView(R.id.tv_sign_undone)
    TextView tvSignUndone;
    @BindView(R.id.tv_sign_done)
    TextView tvSignDone;
    private UserInfoPresenter messagePresenter;

    private String headImageUrl;// 我的页面头像
    private String nickName;//昵称。
    private String work;
    private String education;
    private String sex;
    private String lifeSelectId;
    private String educationSelectId;
    private String age;
    private Intent intent;

    private SignPresenter signPresenter;

    @Override
    public void initData() {
        // Study info is requested only once, when presenters are set up. A user who logs in later
        // sees no study totals until this fragment is recreated.
        if (UserPrefs.isLoggedIn())
            new StudyInfoPresenter(this).loadStudyInfo();
        // Created regardless of login state, because onResume calls loadSignStatus on it. That
        // makes onResume depend on initPresenters having run first.
        signPresenter = new SignPresenter(this);
    }

    @Override
    public void showData(Object objData) {
        // Both sign results are accepted and ignored here. The sign row stays in whatever state
        // the layout and showUserInfo leave it.
        if (objData instanceof ZYIsSignIn) {//查询状态


        } else if (objData instanceof ZYUseSignIn) {//签到


        }

    }

    @Override
    public void onSignFailed(Object request, Object error) {
    }

    /**
     * Set in onCreateView and released in onDestroyView. Views bound to it are only valid between
     * those two calls.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getLayoutId. Binding must follow so that the
        // fields refer to the inflated views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls every bound field and detaches the click listeners. Any presenter callback
        // arriving after this point sees null views.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my2;
    }

    @OnClick({R.id.my_shezhi, R.id.no_Login_rela, R.id.my_data_rela, R.id.my_zuoti_rela, R.id.my_huncun_rela
            , R.id.my_dingdan_rela, R.id.my_youhuiquan_rela, R.id.my_xiaoxi_rela, R.id.my_bangzhu_rela
            , R.id.tv_sign_undone, R.id.tv_sign_done, R.id.rlMySign, R.id.rlMyInvite
            , R.id.personal_invoice_layout
            , R.id.personal_kaipiao_layout
            , R.id.rl_personal_agreement})
    public void onViewClicked(View view) {
        // Clicks are handled only while the hosting activity passes the check, so no screen is
        // started on a finishing or missing activity.
        if (ListUtils.requireLogin(getActivity())) {
            intent = new Intent();
            switch (view.getId()) {
                // The login row is deliberately inert here. It returns before any screen is
                // started.
                case R.id.no_Login_rela:// 登录
                    return;
                case R.id.my_shezhi:// 设置
                    intent.setClass(context, ZYSettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.personal_kaipiao_layout:
                    intent.setClass(context, ZYInvoiceElecHistoryActivity.class);
                    startActivity(intent);
                    break;
                case R.id.personal_invoice_layout:
                    intent.setClass(context, OrderInvoiceManagerActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_data_rela:// 个人资料
                    intent.setClass(context, ZYPersonalDataActivity.class);
                    // The editor screen receives the profile fields cached from the last
                    // showUserInfo. Before that call arrives, all of these extras are null.
                    intent.putExtra("headImageUrl", headImageUrl);
                    intent.putExtra("nickName", nickName);// 昵称。
                    intent.putExtra("sex", sex);
                    intent.putExtra("work", work);
                    intent.putExtra("education", education);
                    intent.putExtra("LifeSelectId", lifeSelectId);
                    intent.putExtra("EducationSelectId", educationSelectId);
                    intent.putExtra("age", age);
                    // Request code 111 identifies a return from the personal-data screen.
                    startActivityForResult(intent, 111);
                    break;
                case R.id.my_zuoti_rela:// 做题记录
                    intent.setClass(context, ZYZuoTiRecordActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_huncun_rela:// 离线缓存
                    intent.setClass(context, ZYCacheActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_dingdan_rela:// 我的订单
                    intent.setClass(context, OrderManagerActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_youhuiquan_rela:// 优惠券管理
                    intent.setClass(context, YouHuiQuanActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_personal_agreement:
                    intent.setClass(context, ZYMineCourseAgreementActivity.class);
                    startActivity(intent);
                    break;
                case R.id.my_xiaoxi_rela:// 消息
                    intent.setClass(context, MyMsgCenterActivity.class);
                    // The message and help screens share request code 113, so a result cannot tell
                    // them apart.
                    startActivityForResult(intent, 113);
                    break;
                case R.id.my_bangzhu_rela:// 帮助
                    intent.setClass(context, ZYFeedBackActivity.class);
                    startActivityForResult(intent, 113);
                    break;
                case R.id.rlMySign:
                    startActivity(new Intent(context, MySign.class));
                    break;
                case R.id.rlMyInvite:
                    startActivity(new Intent(context, MyInvite.class));
                    break;
                case R.id.tv_sign_undone:
                case R.id.tv_sign_done:
                    startActivity(new Intent(context, MySign.class));
                    break;
            }
        }
    }

    @Override
    public void showUserInfo(ZYGetUserInfo zyGetUserInfo) {
        // The sign row is hidden whenever user info arrives while the view is bound. Nothing shown
        // here makes it visible again.
        if (signLinear != null) {
            signLinear.setVisibility(View.GONE);
        }
        // getData() is assumed non-null. A response without data throws here.
        headImageUrl = zyGetUserInfo.getData().getHeadImageUrl();
        nickName = zyGetUserInfo.getData().getNickName();
        sex = zyGetUserInfo.getData().getSex();
        work = zyGetUserInfo.getData().getWorkNianXian();
        education = zyGetUserInfo.getData().getXueLi();
        // The avatar is loaded only for a non-empty URL and while the view is still bound.
        // Otherwise the layout's default image stays.
        if (headImageUrl != null && !headImageUrl.equals("") && myLoginTImage != null) {
            com.squareup.picasso.Picasso.with(context).load(ImageLoaderUtils.getFullImageUrl(headImageUrl)).fit().error(R.mipmap.my_head).centerCrop().into(myLoginTImage);
        }
        // A missing nickname leaves the previous text unchanged rather than clearing it.
        if (nickName != null && myLoginName != null) {
            myLoginName.setText(nickName);
        }
        lifeSelectId = zyGetUserInfo.getData().getWorkNianXianId();// 工作年限id
        educationSelectId = zyGetUserInfo.getData().getXueLiId();// 学历id
        age = zyGetUserInfo.getData().getAge();// 年龄
    }

    @Override
    public void showMessageList(List<ZYMessageList.DataBean> dataBeanList) {
        // Only the first group in the list is inspected. An empty or null list, or an empty first
        // group, leaves the badge state as onResume set it.
        if (dataBeanList == null || dataBeanList.size() <= 0) {
            return;
        }
        if (dataBeanList.get(0).getZiXunList() == null || dataBeanList.get(0).getZiXunList().size() <= 0) {
            return;
        }
        List<ZYMessageList.DataBean.ZiXunListBean> ziXunListBeen = dataBeanList.get(0).getZiXunList();
        for (int i = 0; i < ziXunListBeen.size(); i++) {
            // An empty read flag is treated as unread. One such entry is enough to show the dot,
            // so the loop stops at the first match. A null flag throws.
            if (ziXunListBeen.get(i).getIsYiDu().equals("")) {
                // 小红点存在。
                if (myXiaoxiRela != null) {
                    myXiaoxiRela.setSelected(true);
                }
                break;
            }
        }
    }


    /**
     * UI控件显示
     */
    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-fetches the user info, the messages and the sign status, and builds a
        // new user-info presenter each time.
        if (UserPrefs.isLoggedIn()) {
            messagePresenter = new UserInfoPresenter(this);
            messagePresenter.submitUserInfo();
            messagePresenter.submitMessageList();
            signPresenter.loadSignStatus();
            // The badge is cleared before the message list returns, so it reappears only if
            // showMessageList finds an unread entry.
            myXiaoxiRela.setSelected(false);
            noLoginRela.setVisibility(View.GONE);
            myDataRela.setVisibility(View.VISIBLE);
        } else {
            noLoginRela.setVisibility(View.VISIBLE);
            myDataRela.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStudyInfo(ZYStudyInforBean data) {
        // Only a result string exactly equal to "true" updates the numbers. The first data entry
        // must exist, or get(0) throws.
        if (TextUtils.equals(data.getResult(), "true") && myAccuracy != null) {
            // The suffixes format the values, for example 85 becomes "85%", 120 becomes "120道" and
            // 7 becomes "7天".
            myAccuracy.setText(data.getData().get(0).getZhengQueLv() + "%");
            mySubjectNum.setText(data.getData().get(0).getYiZuo() + "道");
            myDay.setText(data.getData().get(0).getLeiJiTianShu() + "天");
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        //        判断当前手机是否支持状态栏黑色字体
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        }
    }
}
