/*
 * Drives the question-bank home tab: a three-page tab pager, an image carousel, a waist-line
 * banner ad, a floating ad, a sign-in badge, exam-day countdowns and a row of shortcuts that open
 * other activities. initData creates the presenters and sends the first ad and carousel requests.
 * The presenters answer through the View2 and SignView callbacks, which fill the views that
 * ButterKnife binds in onCreateView. Time spent on the page runs from pageStartTime and is
 * reported to TrackingStore on a shortcut tap or in onDestroyView, which resets it to 0.
 * floatingHandler, the scroll touch listener and the floating ad's click listener share
 * floatingCountdown and floatingAdShowing.
 */
package com.zalronix.fakao.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYAgreementActivity;
import com.zalronix.fakao.activity.ZYFenKeYueCeActivity;
import com.zalronix.fakao.activity.ZYFuntalkActivity;
import com.zalronix.fakao.activity.ZYNewErrorSubjectActivity;
import com.zalronix.fakao.activity.ZYNewLiNianZhenTiActivity;
import com.zalronix.fakao.activity.ZYNewStudyReportActivity;
import com.zalronix.fakao.activity.ZYNewTestCollectionActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.activity.ZYTaoCanDetailsActivity;
import com.zalronix.fakao.activity.ZYYzmLoginActivity;
import com.zalronix.fakao.activity.ZYZuoTiRecordActivity;
import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.callback.DebouncedClickListener;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.AgreementContract;
import com.zalronix.fakao.contract.InformationCarouselContract;
import com.zalronix.fakao.contract.SmartPaperContract;
import com.zalronix.fakao.customview.NoScrollViewPager;
import com.zalronix.fakao.customview.RoundedImageView;
import com.zalronix.fakao.customview.ZhiNengDialog;
import com.zalronix.fakao.flycotablayout.SlidingTabLayout;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.ZYAgreementBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;
import com.zalronix.fakao.httpbean.ZhiNengZuJuanBean;
import com.zalronix.fakao.httpbean.event.HomeEvent;
import com.zalronix.fakao.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.fakao.httpbean.signinvite.ZYUseSignIn;
import com.zalronix.fakao.presenter.AgreementPresenter2;
import com.zalronix.fakao.presenter.InformationPresenter;
import com.zalronix.fakao.presenter.IntelligentPaperPresenter;
import com.zalronix.fakao.sign.MySign;
import com.zalronix.fakao.sign.SignContract;
import com.zalronix.fakao.sign.SignPresenter;
import com.zalronix.fakao.utils.AgreementUtils;
import com.zalronix.fakao.utils.AnimationUtils;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for four presenter contracts and as the carousel's click listener. Every
 * presenter is created in initData, so each callback and onResume expect initData to have run
 * first.
 */
public class QuestionsFragment extends BaseFragment implements OnBannerListener, InformationCarouselContract.View2, SmartPaperContract.View2, AgreementContract.View2, SignContract.SignView {

    /**
     * Used as the pager's offscreen page limit. With exactly three tab pages, no page falls
     * outside the limit, so none is destroyed when the user switches tabs.
     */
    private static final int PAGE_COUNT = 3;
    /**
     * Null-checked in showInformationCarousel, because data can arrive before this binding exists.
     */
    @BindView(R.id.bannerErJian)
    Banner questionsBander;
    @BindView(R.id.rlBannerAd)
    RelativeLayout rlBannerAd;
    @BindView(R.id.ivBannerAd)
    ImageView ivBannerAd;
    @BindView(R.id.ivBannerClose)
    ImageView ivBannerClose;
    @BindView(R.id.ivFloatingAd)
    ImageView ivFloatingAd;
    @BindView(R.id.ivFloatingAdClose)
    ImageView ivFloatingAdClose;
    @BindView(R.id.llFloatingAdClose)
    LinearLayout llFloatingAdClose;
    @BindView(R.id.message_time_linear)
    LinearLayout messageTimeLinear;
    @BindView(R.id.question_day)
    TextView questionDay;
    @BindView(R.id.question_linian)
    TextView questionLinian;
    @BindView(R.id.question_cuoti)
    TextView questionCuoti;
    @BindView(R.id.question_shoucang)
    TextView questionShoucang;
    @BindView(R.id.question_xueqing)
    TextView questionXueqing;
    @BindView(R.id.question_zhuguan_day)
    TextView questionZhuGuanDay;
    @BindView(R.id.study_guihu_image)
    ImageView studyGuihuImage;
    @BindView(R.id.question_tuijian_linear)
    RelativeLayout questionTuijianLinear;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vpPager)
    NoScrollViewPager vpPager;
    @BindView(R.id.tv_sign_done)
    TextView tvSignDone;
    @BindView(R.id.tv_sign_undone)
    TextView tvSignUndone;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    /**
     * Holds one QuestionsItemFragmen per tab, in the same order as getTabTitles, and is handed to
     * tabLayout together with the pager.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Written by the dialog's subject listener before loadSmartPaper runs. showSmartPaper later
     * reads it as the subject id, the paper id and an int, so it must parse as a decimal integer.
     */
    private String subjectId;
    private IntelligentPaperPresenter zuJuanPresenter;
    /**
     * A new dialog is created on each open. showSmartPaper attaches its confirm listener to
     * whichever instance is current, and both open paths assign this field before any paper
     * request, so it is set when a response arrives.
     */
    private ZhiNengDialog zhiNengDialog;
    private InformationPresenter adPresenter;
    private AgreementPresenter2 homePresenter;
    private List<String> bannerImageUrls;
    /**
     * The last carousel list received. OnBannerClick indexes it by the banner position.
     */
    private List<ZYInformationCarousel.DataBean> bannerList;
    /**
     * The carousel item from the last in-range click. OnBannerClick's out-of-range branch reads it
     * again.
     */
    private ZYInformationCarousel.DataBean currentBanner;
    private String currentBannerSrc;
    private SignPresenter signPresenter;
    /**
     * 0 means no visit is being timed. Any other value is the wall-clock start in milliseconds.
     */
    private long pageStartTime;

    /**
     * The waist-line ad's title and link. They start empty, so a click before showBannerAd fills
     * them logs the event but opens nothing.
     */
    private String bannerTitle = "";
    private String bannerSrc = "";

    /**
     * The same pair for the floating ad, filled from the first floating item in showBannerAd.
     */
    private String floatingTitle = "";
    private String floatingSrc = "";
    /** 腰线广告、飘浮广告的 TableId，点击时计数 */
    private String bannerTableId = "";
    private String floatingTableId = "";
    /**
     * Counts the one-second ticks of message 3. Reaching 3 collapses the floating ad.
     */
    private int floatingCountdown = 0;
    /**
     * True while a scroll gesture has expanded the floating ad. It is cleared on finger-up and on
     * collapse.
     */
    private boolean floatingAdShowing = false;


    /**
     * Runs the floating ad's collapse countdown. Each message 3 adds one tick and reposts itself
     * 1000 ms later until three ticks have passed. Trace: the first message at t=0 sets the count
     * to 1, the one at 1 s sets 2, and the one at 2 s sets 3, which resets the count and runs
     * animateSlide in mode 2. The ad therefore collapses about two seconds after the countdown
     * starts.
     */
    @SuppressLint("HandlerLeak")
    private Handler floatingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 3) {
                floatingCountdown++;
                if (floatingCountdown >= 3) {
                    floatingCountdown = 0;
                    floatingAdShowing = false;
                    // Drops every other pending tick, such as one queued by a finger-up or a
                    // click, so no second chain keeps counting after the collapse.
                    removeMessages(3);
                    AnimationUtils.animateSlide(ivFloatingAd, ivFloatingAdClose, 2);
                } else {
                    sendMessageDelayed(obtainMessage(3), 1000);
                }
            }
        }
    };

    /**
     * The order of the titles matches the order of the pages added in initData, so title i labels
     * the page at pager index i.
     */
    private String[] getTabTitles() {
        String[] tabTitles = new String[]{"客观题一", "客观题二", "主观题"};
        return tabTitles;
    }

    /**
     * Restarts visit timing each time the fragment becomes visible. onResume covers the first
     * start, when pageStartTime is still 0.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            pageStartTime = System.currentTimeMillis();
        }
    }

    @Override
    public void initData() {
        // Registration lasts for the fragment's whole life and is undone in onDestroy. onFinish
        // receives events only while the fragment is registered.
        EventBus.getDefault().register(this);
        signPresenter = new SignPresenter(this);
        zuJuanPresenter = new IntelligentPaperPresenter(this);
        adPresenter = new InformationPresenter(this, "86");
        // These three requests go out once per initData. Their results return through callbacks
        // such as showBannerAd and showInformationCarousel.
        adPresenter.submitBannerAd();
        adPresenter.submitInformationCarousel("1019");
        adPresenter.submitBannerAdPosition(1019);
        // Created here but first called in onResume, which sends the agreement check on every
        // resume.
        homePresenter = new AgreementPresenter2(this);
        bannerImageUrls = new ArrayList<>();
        fragments = new ArrayList<Fragment>();
        vpPager.setOffscreenPageLimit(PAGE_COUNT);
        // Each page receives its own index string, "1" to "3", matching the tab order.
        fragments.add(QuestionsItemFragmen.newInstance("1"));
        fragments.add(QuestionsItemFragmen.newInstance("2"));
        fragments.add(QuestionsItemFragmen.newInstance("3"));
        // Binds the titles to the pager with tab 0 selected. The next line makes only that first
        // title bold, since the other titles keep their default paint.
        tabLayout.setViewPager(vpPager, getTabTitles(), getActivity(), fragments, 0);
        tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        // The stored value, 0 by default, becomes the guide's label. After the user changes guide
        // page, 28 is saved, so later launches build the guide under a different label from the
        // first run.
        int mGuide = (int) SpUtils.get(mContext, "homeGuide", 0);
        // Two guide pages are shown in order. The first highlights the study-planning image and
        // the second the countdown row, each with its own overlay layout.
        NewbieGuide.with(this)
                .setLabel(String.valueOf(mGuide))
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(studyGuihuImage)
                        .setLayoutRes(R.layout.guide_home_1, new int[0])
                ).addGuidePage(GuidePage.newInstance()
                        .addHighLight(messageTimeLinear)
                        .setLayoutRes(R.layout.guide_home_2, new int[0])
                ).setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int controllerId) {
                        SpUtils.put(mContext, "homeGuide", 28);
                    }
                }).show();
        setupClickListeners();
        setupScrollListener();
    }

    /**
     * Keeps the floating ad expanded while the finger moves and starts the collapse countdown on
     * release. Returning false leaves the touch to NestedScrollView, so scrolling is unaffected.
     * All branches do nothing once the ad container is hidden.
     */
    private void setupScrollListener() {
        nestedScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Acts only once per gesture, because floatingAdShowing blocks repeats. It
                        // resets the count and cancels pending ticks, so a countdown already
                        // running is stopped.
                        if (!floatingAdShowing && llFloatingAdClose.getVisibility() == View.VISIBLE) {
                            floatingCountdown = 0;
                            floatingHandler.removeMessages(3);
                            // The slide in mode 1 runs only while the close icon is GONE, which is
                            // the state a collapse leaves it in.
                            if (ivFloatingAdClose.getVisibility() == View.GONE) {
                                AnimationUtils.animateSlide(ivFloatingAd, ivFloatingAdClose, 1);
                                floatingAdShowing = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Starts a fresh countdown from a count of 0. The ad then collapses about
                        // two seconds after the finger lifts, unless another move resets it.
                        if (llFloatingAdClose.getVisibility() == View.VISIBLE) {
                            floatingHandler.sendEmptyMessage(3);
                            floatingAdShowing = false;
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Registers the waist-line banner's click handler and the two close buttons. The close buttons
     * only hide their container, and nothing here shows it again.
     */
    private void setupClickListeners() {
        // The click event is logged on every debounced click, even when no link has been loaded.
        rlBannerAd.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TrackingStore.add(new TrackingEvent("G1001_home_waist_line_click",
                        "G1001_home_waist_line_click", DeviceInfoUtils.getDeviceInfo()));
                if (!bannerSrc.isEmpty()) {
                    AgreementUtils.openWebPageWithStatistics(mContext, bannerTitle, bannerSrc, "", "1", bannerTableId);
                }
            }
        });

        ivFloatingAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the whole floating container also stops the scroll listener, which checks
                // this container's visibility.
                llFloatingAdClose.setVisibility(View.GONE);
            }
        });

        ivBannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlBannerAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles both sign-in responses. Any other object is ignored. The result must be exactly the
     * string "true", and a null result counts as not signed. After either response, exactly one of
     * the done and undone labels is visible.
     */
    @Override
    public void showData(Object object) {
        if (object instanceof ZYIsSignIn) {
            ZYIsSignIn isSign = (ZYIsSignIn) object;
            if (TextUtils.equals("true", isSign.getResult())) {
                tvSignDone.setVisibility(View.VISIBLE);
                tvSignUndone.setVisibility(View.GONE);
            } else {
                tvSignUndone.setVisibility(View.VISIBLE);
                tvSignDone.setVisibility(View.GONE);
            }
        } else if (object instanceof ZYUseSignIn) {
            ZYUseSignIn zyUseSignIn = (ZYUseSignIn) object;
            if (TextUtils.equals("true", zyUseSignIn.getResult())) {
                // On success, the server's message is shown as the toast.
                showToast(zyUseSignIn.getErrMsg());
                tvSignDone.setVisibility(View.VISIBLE);
                tvSignUndone.setVisibility(View.GONE);
            } else {
                showToast("签到失败");
                tvSignUndone.setVisibility(View.VISIBLE);
                tvSignDone.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refreshes the sign-in state and rechecks the agreement on every resume. Timing starts here
     * only if nothing is being timed yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        signPresenter.loadSignStatus();
        if (pageStartTime == 0) {
            pageStartTime = System.currentTimeMillis();
        }
        homePresenter.confirmAgreementWithType(UserPrefs.getUserGroupId(), UserPrefs.getAuthKey());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Carousel auto-play follows onStart and onStop, so it stops whenever the fragment is not
     * started.
     */
    @Override
    public void onStart() {
        super.onStart();
        questionsBander.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        questionsBander.stopAutoPlay();
    }

    /**
     * Reports the visit length in whole seconds. The cast applies to the millisecond difference
     * before the division, so 65,400 ms gives 65. The reset keeps the same visit from being
     * reported again by onViewClicked.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (pageStartTime != 0) {
            TrackingStore.add(new TrackingEvent(
                    (int)(System.currentTimeMillis() - pageStartTime) / 1000,
                    "G1001_tiku_page", "G1001_tiku_page", DeviceInfoUtils.getDeviceInfo()));
            pageStartTime = 0;
        }
    }

    /**
     * Every tap first flushes the current visit's time. onResume or setUserVisibleHint starts
     * timing again. Most shortcuts are gated on login and send logged-out users to
     * ZYYzmLoginActivity instead. The sign labels and the study-planning image open their pages
     * without any login check.
     */
    @OnClick({R.id.study_guihu_image, R.id.tv_sign_undone, R.id.tv_sign_done, R.id.question_linian_image, R.id.question_cuoti, R.id.question_shoucang, R.id.question_xueqing, R.id.question_mokao_image, R.id.question_linian, R.id.question_zhineng_image})
    public void onViewClicked(View view) {
        if (pageStartTime != 0) {
            TrackingStore.add(new TrackingEvent(
                    (int)(System.currentTimeMillis() - pageStartTime) / 1000,
                    "G1001_tiku_page", "G1001_tiku_page", DeviceInfoUtils.getDeviceInfo()));
            pageStartTime = 0;
        }
        switch (view.getId()) {
            case R.id.study_guihu_image:
                startActivity(new Intent(getActivity(), ZYFuntalkActivity.class));
                break;
            case R.id.tv_sign_undone:
            case R.id.tv_sign_done:
                //Show sign-in detail page (MySign)
                Intent intentMySign = new Intent(mContext, MySign.class);
                mContext.startActivity(intentMySign);
                break;
            case R.id.question_linian:
                if (UserPrefs.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), ZYZuoTiRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
                }
                break;
            // The analytics event fires after the branch, so it is sent whether or not the user is
            // logged in.
            case R.id.question_cuoti:
                //错题
                if (UserPrefs.isLoggedIn()) {
                    Intent intentCuoti = new Intent(getActivity(), ZYNewErrorSubjectActivity.class);
                    // Sends the same mode value, 3, as the favorites shortcut.
                    intentCuoti.putExtra("key_kaoshi_moshi", 3);
                    startActivity(intentCuoti);
                } else {
                    startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
                }
                MobclickAgent.onEvent(mContext, "wrong_problem");
                break;
            case R.id.question_shoucang:
                //收藏
                if (UserPrefs.isLoggedIn()) {
                    Intent intentShoucang = new Intent(getActivity(), ZYNewTestCollectionActivity.class);
                    intentShoucang.putExtra("key_kaoshi_moshi", 3);
                    startActivity(intentShoucang);
                } else {
                    startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
                }
                break;
            case R.id.question_xueqing:
                //学情
                if (UserPrefs.isLoggedIn()) {
                    startActivity(new Intent(getActivity(), ZYNewStudyReportActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
                }
                break;
            // The TrackingStore event is sent only for logged-in users. The analytics event after
            // the branch fires in both cases.
            case R.id.question_linian_image:
                if (UserPrefs.isLoggedIn()) {
                    TrackingStore.add(new TrackingEvent("G1001_tiku_past_years_paper", "G1001_tiku_past_years_paper", DeviceInfoUtils.getDeviceInfo()));
                    startActivity(new Intent(getActivity(), ZYNewLiNianZhenTiActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
                }
                MobclickAgent.onEvent(mContext, "real_problems");
                break;
            case R.id.question_mokao_image: //模考中心
                if (UserPrefs.isLoggedIn()) {
                    TrackingStore.add(new TrackingEvent("G1001_tiku_mock", "G1001_tiku_mock", DeviceInfoUtils.getDeviceInfo()));
                    startActivity(new Intent(getActivity(), ZYFenKeYueCeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
                }
                break;
            // Opens the subject dialog. Choosing a subject stores subjectId and requests a paper,
            // and the answer arrives in showSmartPaper. onFinish runs this same flow without the
            // login check.
            case R.id.question_zhineng_image:
                if (UserPrefs.isLoggedIn()) {
                    zhiNengDialog = new ZhiNengDialog();
                    zhiNengDialog.showDialog(getFragmentManager());
                    zhiNengDialog.setOnSubjectSelectedListener(new ZhiNengDialog.OnSubjectSelectedListener() {
                        @Override
                        public void onSubjectSelected(String id) {
                            subjectId = id;
                            zuJuanPresenter.loadSmartPaper(subjectId);
                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), ZYYzmLoginActivity.class));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Responds only when the result is "true". It does not open the paper at once but arms the
     * current dialog, so the detail page starts only when the user confirms. A declined
     * confirmation opens nothing.
     */
    @Override
    public void showSmartPaper(ZhiNengZuJuanBean zhiNengZuJuanBean) {
        if (TextUtils.equals(zhiNengZuJuanBean.getResult(), "true")) {
            zhiNengDialog.setOnPaperConfirmListener(new ZhiNengDialog.OnPaperConfirmListener() {
                @Override
                public void onConfirm(boolean confirm) {
                    if (confirm) {
                        Intent intent = new Intent(mContext, ZYPaperDetailActivity.class);
                        intent.putExtra("key_paper_type", 1);
                        // subjectId is sent as the subject id and the paper id, and as the
                        // lanmu id that the detail assembles its paper by.
                        intent.putExtra("key_subject_id", subjectId);
                        intent.putExtra("key_paper_id", subjectId);
                        // The same id is parsed as an int. For example, "12" becomes 12, and a
                        // non-numeric id throws NumberFormatException inside the confirm callback.
                        intent.putExtra("key_lanmuid", Integer.parseInt(subjectId));
                        intent.putExtra("key_mode", 1);
                        intent.putExtra("key_kaoshi_moshi", 1);
                        intent.setClass(mContext, ZYPaperDetailActivity.class);
                        startActivity(intent);
                        TrackingStore.add(new TrackingEvent("G1001_tiku_mind_test_paper", "G1001_tiku_mind_test_paper", DeviceInfoUtils.getDeviceInfo()));
                    }
                }
            });

        }
    }

    /**
     * Ignores null or empty lists and calls made before the banner is bound. Otherwise it replaces
     * bannerList, rebuilds the URL list and restarts the banner with a 5000 ms auto-play delay and
     * BannerImageLoader.
     */
    @Override
    public void showInformationCarousel(List<ZYInformationCarousel.DataBean> bannerList) {
        if (bannerList != null && bannerList.size() > 0 && questionsBander != null) {
            // Clearing the old list before the replacement empties the list object that was stored
            // earlier.
            if (this.bannerList != null && this.bannerList.size() != 0) {
                this.bannerList.clear();
            }
            this.bannerList = bannerList;
            if (bannerImageUrls != null && bannerImageUrls.size() != 0) {
                bannerImageUrls.clear();
            }
            // Items that are null or have no image are skipped. The banner can therefore hold
            // fewer pages than bannerList has entries.
            for (int i = 0; i < bannerList.size(); i++) {
                ZYInformationCarousel.DataBean dataBean = bannerList.get(i);
                if (dataBean != null) {
                    String newImage = dataBean.getNewImage();
                    if (!TextUtils.isEmpty(newImage)) {
                        bannerImageUrls.add(newImage);
                    }
                }
            }
            questionsBander.setBannerStyle(4);
            questionsBander.setImageLoader(new BannerImageLoader());
            questionsBander.setImages(bannerImageUrls);
            questionsBander.isAutoPlay(true);
            questionsBander.setDelayTime(5000);
            questionsBander.setBannerViewPagerMarginZero();
            questionsBander.setIndicatorGravity(6);
            // Clicks come back to OnBannerClick with the banner position.
            questionsBander.setOnBannerListener(this);
            questionsBander.start();
        }
    }

    /**
     * Each day count arrives as a string, and "0" hides its line. When both are "0" the whole row
     * is hidden. Example: zhu "0" and ke "45" keep the row visible, hide the subjective line and
     * show the objective line with 45 in the accent color.
     */
    @Override
    public void showBackTime(ZYBackTimeBean zyBackTimeBean) {
        if (TextUtils.equals(zyBackTimeBean.getResult(), "true")) {
            String zhu = zyBackTimeBean.getResultData().getZhu();
            String ke = zyBackTimeBean.getResultData().getKe();
            if (TextUtils.equals(zhu, "0") && TextUtils.equals(ke, "0")) {
                messageTimeLinear.setVisibility(View.GONE);
            } else {
                messageTimeLinear.setVisibility(View.VISIBLE);
                if (TextUtils.equals(zhu, "0")) {
                    questionZhuGuanDay.setVisibility(View.GONE);
                } else {
                    questionZhuGuanDay.setVisibility(View.VISIBLE);
                    // The grey text wraps the count, which is rendered in #EC5A29 through
                    // Html.fromHtml.
                    String s = "<font color=\"#999999\">主观题考试还有</font>" + "<font color=\"#EC5A29\">" + zhu
                            + "</font> "
                            + "<font color=\"#999999\">天</font>";
                    final Spanned spanned = Html.fromHtml(s);
                    questionZhuGuanDay.setText(spanned);
                }
                if (TextUtils.equals(ke, "0")) {
                    questionDay.setVisibility(View.GONE);
                } else {
                    questionDay.setVisibility(View.VISIBLE);
                    String s = "<font color=\"#999999\">距离：客观题考试还有</font>" + "<font color=\"#EC5A29\">" + ke +
                            "</font> "
                            + "<font color=\"#999999\">天 </font>";
                    final Spanned spanned = Html.fromHtml(s);
                    questionDay.setText(spanned);
                }
            }

        }
    }

    /**
     * Uses only the first item of each ad list. The bean and its result data are read without
     * checks, so both must be non-null. Title, link and table id are saved before the image loads,
     * but each ad's view appears only once its bitmap is ready.
     */
    @Override
    public void    showBannerAd(BannerAdBean bannerAdBean) {
        if (ListUtils.isCollectionNotEmpty(bannerAdBean.getResultData().getHengfu())) {
            bannerTitle = bannerAdBean.getResultData().getHengfu().get(0).getTitle();
            bannerSrc = bannerAdBean.getResultData().getHengfu().get(0).getNewSrc();
            bannerTableId = bannerAdBean.getResultData().getHengfu().get(0).getTableId();
            Glide.with(mContext).load(ImageLoaderUtils.getFullImageUrl(
                    bannerAdBean.getResultData().getHengfu().get(0).getImageUrl())).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                            rlBannerAd.setVisibility(View.VISIBLE);
                            ivBannerAd.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // A failed load hides the waist-line ad entirely.
                            rlBannerAd.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        if (ListUtils.isCollectionNotEmpty(bannerAdBean.getResultData().getPiaofu())) {
            floatingTitle = bannerAdBean.getResultData().getPiaofu().get(0).getTitle();
            floatingSrc = bannerAdBean.getResultData().getPiaofu().get(0).getNewSrc();
            floatingTableId = bannerAdBean.getResultData().getPiaofu().get(0).getTableId();
            Glide.with(mContext).load(ImageLoaderUtils.getFullImageUrl(
                    bannerAdBean.getResultData().getPiaofu().get(0).getImageUrl())).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
                            llFloatingAdClose.setVisibility(View.VISIBLE);
                            ivFloatingAd.setImageBitmap(bitmap);
                            ivFloatingAdClose.setVisibility(View.VISIBLE);
                            // Starts the collapse countdown as soon as the floating ad appears, so
                            // it collapses about two seconds later.
                            floatingHandler.sendEmptyMessage(3);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            // On failure, only the close icon is hidden, and the container's
                            // visibility stays as it was.
                            ivFloatingAdClose.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

            // The listener is set again on every showBannerAd that has a floating item. A tap on
            // the collapsed ad, whose close icon is GONE, expands it in mode 1 and restarts the
            // countdown. A tap on the expanded ad logs the click and opens its link if one is set.
            ivFloatingAd.setOnClickListener(new DebouncedClickListener() {
                @Override
                protected void onSingleClick(View v) {
                    if (ivFloatingAdClose.getVisibility() == View.GONE) {
                        floatingHandler.sendEmptyMessage(3);
                        AnimationUtils.animateSlide(ivFloatingAd, ivFloatingAdClose, 1);
                    } else {
                        TrackingStore.add(new TrackingEvent("G1001_home_floating_ad_click",
                                "G1001_home_floating_ad_click", DeviceInfoUtils.getDeviceInfo()));
                        if (!floatingSrc.isEmpty()) {
                            AgreementUtils.openWebPageWithStatistics(mContext, floatingTitle, floatingSrc, "0", "1", floatingTableId);
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the agreement page only when showXieYi is "1" and the URL list is non-empty. When
     * oneTips is "1", the page also receives the showImportantInfo flag. This check runs on every
     * onResume, so the page can open again on each resume while the server keeps asking for it.
     */
    @Override
    public void showAgreement(ZYAgreementBean bean) {
        if (bean != null && bean.getResultData() != null &&
                TextUtils.equals(bean.getResultData().getShowXieYi(), "1")
                && bean.getResultData().getXieYiUrl() != null &&
                bean.getResultData().getXieYiUrl().size() > 0) {
            Intent intent = new Intent(getActivity(), ZYAgreementActivity.class);
            intent.putExtra("goToPageType", 1);
            if (TextUtils.equals(bean.getResultData().getOneTips(), "1")) {
                intent.putExtra("showImportantInfo", true);
            }
            // The list is cast to ArrayList, so the bean has to hold an ArrayList, or the cast
            // throws.
            intent.putStringArrayListExtra("urlList", (ArrayList<String>) bean.getResultData().getXieYiUrl());
            startActivity(intent);
        }
    }

    /**
     * The contract requires this callback, and its result is not used here.
     */
    @Override
    public void onPairResult(Object qual, Object paper) {

    }

    /**
     * Empty results need no action here.
     */
    @Override
    public void showEmpty(EmptyBean emptyBean) {

    }

    /**
     * For an in-range position, logs the click and remembers the item. It reports the table id for
     * package items, type "2", and for any item with a link, then routes by adType. Type "0" and
     * any unlisted type open the link as a web page when it is non-empty. Type "2" opens package
     * details with the target and table ids.
     */
    @Override
    public void OnBannerClick(int position) {
        if (bannerList != null && position < bannerList.size()) {
            TrackingStore.add(new TrackingEvent("G1001_home_banner_click",
                    "G1001_home_banner_click", DeviceInfoUtils.getDeviceInfo()));
            currentBanner = bannerList.get(position);
            currentBannerSrc = currentBanner.getNewSrc();
            if (TextUtils.equals(currentBanner.getAdType(), "2")) {
                adPresenter.submitBackTime(bannerList.get(position).getTableId());
            } else if (!TextUtils.isEmpty(currentBannerSrc)) {
                adPresenter.submitBackTime(bannerList.get(position).getTableId());
            }
            if (TextUtils.equals(currentBanner.getAdType(), "0")) {
                String title = currentBanner.getNewTitle();
                currentBannerSrc = currentBanner.getNewSrc();
                String statusTime = currentBanner.getHuoDongTypeId();
                if (!TextUtils.isEmpty(currentBannerSrc)) {
                    AgreementUtils.openWebPage(mContext, title, currentBannerSrc, statusTime);
                }
            } else if (TextUtils.equals(currentBanner.getAdType(), "2")) {
                Intent intent = new Intent(mContext, ZYTaoCanDetailsActivity.class);
                intent.putExtra("packageId", currentBanner.getTargetId());
                intent.putExtra("TableId", currentBanner.getTableId());
                startActivity(intent);
            } else {
                String title = currentBanner.getNewTitle();
                String src = currentBanner.getNewSrc();
                String statusTime = currentBanner.getHuoDongTypeId();
                if (!TextUtils.isEmpty(src)) {
                    AgreementUtils.openWebPage(mContext, title, src, statusTime);
                }
            }
        } else {
            String title = currentBanner.getNewTitle();
            String src = currentBanner.getNewSrc();
            if (!TextUtils.isEmpty(src)) {
                Intent intent = new Intent(mContext, ZYNewStudyReportActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", src);
                startActivity(intent);
            }
        }
    }

    /**
     * Runs on the main thread. Page 0 opens the same smart-paper dialog as the shortcut, without
     * checking login, and any other page value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(HomeEvent homeEvent) {
        if (0 == homeEvent.page) {
            zhiNengDialog = new ZhiNengDialog();
            zhiNengDialog.showDialog(getFragmentManager());
            zhiNengDialog.setOnSubjectSelectedListener(new ZhiNengDialog.OnSubjectSelectedListener() {
                @Override
                public void onSubjectSelected(String id) {
                    subjectId = id;
                    zuJuanPresenter.loadSmartPaper(subjectId);
                }
            });
        }
    }

    /**
     * Paired with the registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Presenter errors are shown through the superclass's onWarning.
     */
    @Override
    public void showError(String err) {
        onWarning(err);
    }

    /**
     * Uses dark status-bar icons where the device supports them and otherwise light icons on a
     * black bar. In both cases titleBarMarginTop pushes topBarLayout below the status bar.
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(topBarLayout).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black).titleBarMarginTop(topBarLayout).init();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions_item;
    }

    /**
     * Loads each path as a bitmap, center-cropped, with banner1 shown while the image loads. It
     * does not rewrite paths the way BannerImageLoader does.
     */
    private class PlaceholderBannerLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View view) {
            displayPlaceholderImage(context, path, (ImageView) view);
        }

        public void displayPlaceholderImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .asBitmap()
                    .placeholder(R.drawable.banner1)
                    .centerCrop()
                    .into(imageView);
        }

        @Override
        public void onEmpty(Context context, ImageView imageView) {
        }
    }

    /**
     * The loader set on the carousel in showInformationCarousel. Each path must be a String, as in
     * bannerImageUrls.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View view) {
            displayBannerImage(context, path, (ImageView) view);
        }

        public void displayBannerImage(Context context, Object path, ImageView imageView) {
            String url = (String) path;
            if (!TextUtils.isEmpty(url)) {
                // Relative paths are passed through getFullImageUrl first. A value that already
                // starts with "http", which includes "https", is loaded as it is. An empty path
                // loads nothing.
                if (!url.startsWith("http")) {
                    url = ImageLoaderUtils.getFullImageUrl(url);
                }
                Glide.with(context)
                        .load(url)
                        .into(imageView);
            }
        }

        @Override
        public ImageView createImageView(Context context) {
            // Each carousel page is a RoundedImageView with a corner radius of dp_5. FIT_XY
            // stretches the image to fill the page without cropping.
            RoundedImageView roundedImageView = new RoundedImageView(context);
            roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            roundedImageView.setCornerRadius(getResources().getDimension(R.dimen.dp_5));
            return roundedImageView;
        }

        @Override
        public void onEmpty(Context context, ImageView imageView) {
        }
    }
}
