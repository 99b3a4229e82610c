/*
 * Runs a practice home screen with a banner carousel, a card that resumes an unfinished paper,
 * shortcut tiles that open other activities, and five collapsible chapter lists. The titles, icons
 * and request codes of those lists depend on the selected juan (1, 2 or 3). The selected juan is
 * stored in UserPrefs and mirrored in currentJuan, which refreshJuanPresenter, applyJuanLayout and
 * loadChapterData each re-derive from UserPrefs before acting. A header tap stores a code in
 * requestCode and asks RecordPresenter for chapter records. When the reply reaches onSuccess2,
 * fillChapterList routes it by whatever requestCode then holds. A chapter tap asks
 * KaoDianPaperPresenter2 for a paper, and showKaoDianPaper opens ZYDatiActivity with it. Screens
 * launched from here set needRefresh or needReloadChapter, which onResume consumes once and then
 * resets.
 */
package com.zalronix.fakao.fragment;

import com.zalronix.fakao.utils.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYChapterActivity;
import com.zalronix.fakao.activity.ZYDatiActivity;
import com.zalronix.fakao.activity.ZYDryCompetitionActivity;
import com.zalronix.fakao.activity.ZYErrorSubjectActivity;
import com.zalronix.fakao.activity.ZYFeedBackActivity;
import com.zalronix.fakao.activity.ZYFuntalkActivity;
import com.zalronix.fakao.activity.ZYHistoricalTestActivity;
import com.zalronix.fakao.activity.ZYIntelligentActivity;
import com.zalronix.fakao.activity.ZYLiNianZhenTiActivity;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYPaperDetailActivity;
import com.zalronix.fakao.activity.ZYStudyReportActivity;
import com.zalronix.fakao.activity.ZYTestCollectionActivity;
import com.zalronix.fakao.adapter3.ZYChapterListAdapter;
import com.zalronix.fakao.callback.StringPairListener;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.InformationCarouselContract;
import com.zalronix.fakao.contract.KaoDianPaperSearchContract;
import com.zalronix.fakao.customview.CommentPopup;
import com.zalronix.fakao.customview.LoginPopupWindow;
import com.zalronix.fakao.customview.NestedExpandaleListView;
import com.zalronix.fakao.customview.PtrClassicListHeader;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.httpbean.ZYShouYeListBean;
import com.zalronix.fakao.httpbean.ZYWeiWanChengBean;
import com.zalronix.fakao.httpbean.ZYZhangJieExamListBean;
import com.zalronix.fakao.presenter.CategoryPresenter;
import com.zalronix.fakao.presenter.InformationPresenter;
import com.zalronix.fakao.presenter.KaoDianPaperPresenter2;
import com.zalronix.fakao.presenter.PaperQuestionPresenter;
import com.zalronix.fakao.presenter.RecordPresenter;
import com.zalronix.fakao.service.HomeBroadcastReceiver;
import com.zalronix.fakao.update.DirectoryPopup;
import com.zalronix.fakao.utils.AgreementUtils;
import com.zalronix.fakao.utils.ArrowAnimator;
import com.zalronix.fakao.utils.PtrClassicRefreshLayout;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷题页面
 */
public class ZYQuestionsFragment extends BaseFragment implements OnBannerListener, StringPairListener, InformationCarouselContract.View2, KaoDianPaperSearchContract.View2 {
    /**
     * ButterKnife injects these views in onCreateView and releases them in onDestroyView, so no
     * handler may touch them after unbinder.unbind(). The "shangjingfa" views form the fifth
     * section header: applyJuanLayout shows it under juan 1 and hides it under juan 2, and its
     * list is homeXingshisusongfaRecyclerview.
     */
    @BindView(R.id.home_shangjingfa_image)
    ImageView homeShangjingfaImage;
    @BindView(R.id.home_shangjingfa_Line)
    TextView homeShangjingfaLine;
    @BindView(R.id.home_shangjingfa_text)
    TextView homeShangjingfaText;
    @BindView(R.id.home_shangjingfa_rela)
    RelativeLayout homeShangjingfaRela;
    @BindView(R.id.home_shangjingfa_xiala)
    ImageView homeShangjingfaXiala;
    /**
     * These three texts sit on the unfinished-paper card questionsCradView. Of the three, only
     * weiwanchengMessage is written by this class, with the exam name, in onSuccess2.
     */
    @BindView(R.id.weiwancheng)
    TextView weiwancheng;
    @BindView(R.id.weiwancheng_message)
    TextView weiwanchengMessage;
    @BindView(R.id.weiwancheng_Go)
    TextView weiwanchengGO;
    /**
     * First set of shortcut tiles. For the error, collection and history tiles in this set,
     * onClick puts key_kaoshi_moshi 2 on the launch intent.
     */
    @BindView(R.id.year_topic)
    LinearLayout yearTopic;
    @BindView(R.id.my_Error)
    LinearLayout myError;
    @BindView(R.id.my_collection)
    LinearLayout myCollection;
    @BindView(R.id.my_history)
    LinearLayout myHistory;

    @BindView(R.id.Study_Report)
    LinearLayout StudyReport;

    @BindView(R.id.Intelligent_test)
    LinearLayout IntelligentTest;
    @BindView(R.id.fragment_questions_dry_competition)
    LinearLayout fragmentQuestionsDryCompetition;
    @BindView(R.id.Test_practice)
    LinearLayout TestPractice;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView, and onDestroyView calls
     * unbind on it. It is null until the view has been created, so onDestroyView depends on
     * onCreateView having run first.
     */
    Unbinder unbinder;

    /**
     * Set when a launched screen may change what this page shows. The next onResume then reruns
     * refreshJuanPresenter and applyJuanLayout and clears the flag, so each launch causes at most
     * one reload.
     */
    private boolean needRefresh;
    /**
     * Set by every tap on a section header, whether it opens or closes the list. The next onResume
     * then calls loadChapterData with the last stored requestCode and clears the flag.
     */
    private boolean needReloadChapter;
    @BindView(R.id.fragment_questions_service)
    ImageView fragmentQuestionsService;
    /**
     * Carousel that showInformationCarousel configures and starts. onStart and onStop resume and
     * pause its auto play, so the view must already be bound when those lifecycle calls arrive.
     */
    @BindView(R.id.questions_bander)
    Banner questionsBander;
    /**
     * Card for resuming an unfinished paper. onSuccess2 shows it only when the first returned
     * entry has a non-empty exam name, and tapping it calls openUnfinishedPaper.
     */
    @BindView(R.id.questions_cradView)
    CardView questionsCradView;
    /**
     * initView grows this bar by the status bar height and pads its top by the same amount.
     */
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    /**
     * Pull-to-refresh container. initView gives it a PtrClassicListHeader and a PtrHandler that
     * reloads the banner and the category.
     */
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;

    /**
     * Second set of tiles, shown through questionsLinear2 when 卷三 is chosen in the directory menu.
     * The error, collection and history tiles here put key_kaoshi_moshi 3 instead of 2.
     */
    @BindView(R.id.year_topic2)
    LinearLayout yearTopic2;
    @BindView(R.id.my_Error2)
    LinearLayout myError2;
    @BindView(R.id.my_history2)
    LinearLayout myHistory2;
    @BindView(R.id.Study_Report2)
    LinearLayout StudyReport2;
    @BindView(R.id.my_collection2)
    LinearLayout myCollection2;
    /**
     * Section headers, each with an icon, divider, title and arrow. Tapping a header toggles its
     * own list and collapses the other four. applyJuanLayout rewrites the titles and icons for
     * juan 1 and juan 2.
     */
    @BindView(R.id.home_fagui)
    RelativeLayout homeFagui;
    @BindView(R.id.home_fagui_image)
    ImageView homeFaguiImage;
    @BindView(R.id.home_fagui_text)
    TextView homeFaguiText;
    @BindView(R.id.home_guanli_Line)
    TextView homeGuanliLine;
    @BindView(R.id.home_fagui_xiala)
    ImageView home_fagui_xiala;

    @BindView(R.id.home_zhishi_one)
    RelativeLayout homeZhishiOne;
    @BindView(R.id.home_zhishi_one_image)
    ImageView homeZhishiOneImage;
    @BindView(R.id.home_zhishi_one_Line)
    TextView homeZhishiOneLine;
    @BindView(R.id.home_zhishi_one_text)
    TextView homeZhishiOneText;
    @BindView(R.id.home_zhishi_one_xiala)
    ImageView home_zhishi_one_xiala;

    @BindView(R.id.home_zhishi_two)
    RelativeLayout homeZhishiTwo;
    @BindView(R.id.home_zhishi_two_image)
    ImageView homeZhishiTwoImage;
    @BindView(R.id.home_zhishi_two_Line)
    TextView homeZhishiTwoLine;
    @BindView(R.id.home_zhishi_two_text)
    TextView homeZhishiTwoText;
    @BindView(R.id.home_zhishi_two_xiala)
    ImageView home_zhishi_two_xiala;

    @BindView(R.id.home_zhishi_jineng)
    RelativeLayout homeZhishiJineng;
    @BindView(R.id.home_zhishi_jineng_image)
    ImageView homeZhishiJinengImage;
    @BindView(R.id.home_zhishi_jineng_Line)
    TextView homeZhishiJinengLine;
    @BindView(R.id.home_zhishi_jineng_text)
    TextView homeZhishiJinengText;
    @BindView(R.id.home_zhishi_jineng_xiala)
    ImageView home_zhishi_jineng_xiala;

    /**
     * The five expandable chapter lists. Each one shows its data list through the
     * ZYChapterListAdapter set in initRecyclerAdapters, and their visibility changes only through
     * header taps and the directory-menu reset.
     */
    @BindView(R.id.home_fagui_recyclerview)
    NestedExpandaleListView homeFaguiRecyclerview;
    @BindView(R.id.home_zhishi_one_recyclerview)
    NestedExpandaleListView homeZhishiOneRecyclerview;
    @BindView(R.id.home_zhishi_two_recyclerview)
    NestedExpandaleListView homeZhishiTwoRecyclerview;
    @BindView(R.id.home_zhishi_jineng_recyclerview)
    NestedExpandaleListView homeZhishiJinengRecyclerview;
    @BindView(R.id.home_xingshisusongfa_recyclerview)
    NestedExpandaleListView homeXingshisusongfaRecyclerview;
    /**
     * When 卷一 or 卷二 is chosen, questionsLinear and homeFalvLinear are shown. When 卷三 is chosen,
     * both are hidden and questionsLinear2 is shown instead.
     */
    @BindView(R.id.questions_linear)
    LinearLayout questionsLinear;
    @BindView(R.id.questions_linear2)
    LinearLayout questionsLinear2;
    @BindView(R.id.home_falv_linear)
    LinearLayout homeFalvLinear;
    /**
     * Directory selector in the top bar. urmTopTv displays the chosen title and is also the anchor
     * for the DirectoryPopup that opens when urmTopLl is tapped.
     */
    @BindView(R.id.urm_top_tv)
    TextView urmTopTv;
    @BindView(R.id.urm_top_ll)
    LinearLayout urmTopLl;
    @BindView(R.id.urm_top_iv)
    ImageView urmTopIv;
    /**
     * Code of the most recent chapter request; the listeners and header taps use the values 1020
     * to 1027. fillChapterList reads it when a reply arrives to choose the target list, and
     * openDatiActivity sends it as key_lanmuid. A later write between a request and its reply
     * therefore changes which list that reply lands in.
     */
    private int requestCode;

    /**
     * Used as the paper name when showKaoDianPaper opens a paper. A chapter tap sets it before
     * sending the request, so it always names the chapter tapped last.
     */
    private String chapterName;

    /**
     * Static, so these values are shared by every instance and overwritten by each call to
     * initScreenSize. Both are passed to the DirectoryPopup constructor.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * A new popup is built on each tap of urmTopLl, and directoryItemClickListener dismisses it.
     */
    private DirectoryPopup directoryPopup;
    /**
     * Titles shown in the popup. onItemClick reads from this list by the tapped position, so it
     * must be the list that buildJuanTitles produced for the popup now on screen.
     */
    private ArrayList<String> juanTitles;
    /**
     * Registered in initView through registerDirectoryReceiver and unregistered in onDestroy.
     */
    private HomeBroadcastReceiver homeBroadcastReceiver;

    /**
     * Image addresses for the carousel. showInformationCarousel fills it with only the non-empty
     * image strings, in the order the items arrive.
     */
    private List<String> bannerImages;
    private KaoDianPaperPresenter2 kaoDianPresenter;
    /**
     * A single Intent reused for most tile launches. setClass only swaps the target, and putExtra
     * adds to the same extras, so a value such as key_kaoshi_moshi set for one screen is still
     * attached when the intent later starts another screen.
     */
    private Intent navIntent = new Intent();
    private RecordPresenter listPresenter;
    private PaperQuestionPresenter examPresenter;
    private InformationPresenter consultationPresenter;

    /**
     * Banner items from the last non-empty reply. OnBannerClick reads from this list by the
     * position the Banner reports.
     */
    private List<ZYInformationCarousel.DataBean> bannerData;

    /**
     * Handles the choice made in the rating popup. Every choice sets the star-comment flag, which
     * stops initView from showing the popup again.
     */
    private CommentPopup.OnCommentSelectListener consultationListener = new CommentPopup.OnCommentSelectListener() {
        @Override
        public void onCommentSelected(int commentType) {
            UserPrefs.setStarComment(true);
            // Type 2 opens the feedback screen; any other type calls openAppMarket with this app's
            // package name.
            if (commentType == 2) {
                Intent ff = new Intent(activity, ZYFeedBackActivity.class);
                activity.startActivity(ff);
            } else {
                openAppMarket(activity.getPackageName());
            }
        }
    };
    /**
     * Created lazily by refreshJuanPresenter and then reused for every loadCategory call.
     */
    private CategoryPresenter juanPresenter;
    /**
     * Selected juan. The shown code only ever assigns 1, 2 or 3, and the initial 1 applies until
     * UserPrefs is first read. It chooses the request codes and is sent along with every paper
     * request.
     */
    private int currentJuan = 1;

    /**
     * Sent as key_paper_type by openDatiActivity and openPaperDetail. No method in this class
     * assigns it after initialization.
     */
    private int paperType = 2;
    /**
     * One data list per section, each paired with its own adapter. The lists are only changed in
     * place with clear and addAll, never reassigned, and each change is followed by
     * notifyDataSetChanged on the matching adapter.
     */
    private List<ZYZhangJieExamListBean.DataBean> faguiData = new ArrayList<>();
    private ZYChapterListAdapter faguiAdapter;
    private List<ZYZhangJieExamListBean.DataBean> zhishiOneData = new ArrayList<>();
    private ZYChapterListAdapter zhishiOneAdapter;
    private List<ZYZhangJieExamListBean.DataBean> zhishiTwoData = new ArrayList<>();
    private ZYChapterListAdapter zhishiTwoAdapter;
    private List<ZYZhangJieExamListBean.DataBean> zhishiJinengData = new ArrayList<>();
    private ZYChapterListAdapter zhishiJinengAdapter;
    private List<ZYZhangJieExamListBean.DataBean> xingshiData = new ArrayList<>();
    private ZYChapterListAdapter xingshiAdapter;
    private List<ZYShouYeListBean.DataBean> homeData = new ArrayList<>();


    /**
     * The order here matters. The receiver and adapters are set up before any request is made, the
     * banner and category requests start next, and screen metrics are measured before the selector
     * can open a popup.
     */
    @Override
    public void initView() {
        //星级评分
        boolean show = UserPrefs.getStarComment();
        // The launch counter is read and then saved incremented on every call, even once the popup
        // is no longer wanted. The popup appears only while the star-comment flag is false and the
        // old count is a non-zero multiple of 10. With a stored count of 0, nothing shows and 1 is
        // saved; with 10, the popup shows and 11 is saved; with 15, nothing shows and 16 is saved.
        int starNumber = UserPrefs.getStarNumber();
        int nextStarNumber = starNumber + 1;
        UserPrefs.setStarNumber(nextStarNumber);
        if (!show) {//未点击五星评论
            //按照次数进行评论显示="每10次启动弹出一次"
            if (starNumber != 0) {
                if (starNumber % 10 == 0) {
                    CommentPopup commentPopup = new CommentPopup(activity);
                    commentPopup.setListener(consultationListener);
                    commentPopup.show();
                    UserPrefs.setStarNumber(nextStarNumber);
                } else {
                    UserPrefs.setStarNumber(nextStarNumber);
                }
            } else {
                UserPrefs.setStarNumber(nextStarNumber);
            }
        }
        // The receiver must be in place before the directory menu broadcasts, and the adapters
        // must exist before any chapter reply reaches fillChapterList, which calls
        // notifyDataSetChanged on them without null checks.
        registerDirectoryReceiver();
        initRecyclerAdapters();
        // The banner is requested here and again on each pull-to-refresh. The "85" argument is
        // passed to the presenter unchanged.
        consultationPresenter = new InformationPresenter(this, "85");
        consultationPresenter.submitBannerAd();

        bannerImages = new ArrayList<>();
        // 沉侵式状态栏
        int statusBarHeight = CommonUtils.getStatusBarHeight(activity);
        // Adding the status bar height to the bar and padding its top by the same amount keeps the
        // bar's contents below the status bar while its background reaches under it. For example,
        // a 48 px bar with a 24 px status bar becomes 72 px tall with 24 px of top padding.
        ViewGroup.LayoutParams layoutParams = topBarLayout.getLayoutParams();
        layoutParams.height += statusBarHeight;
        topBarLayout.setLayoutParams(layoutParams);
        topBarLayout.setPadding(0, statusBarHeight, 0, 0);
        // 头部下拉刷新
        PtrClassicListHeader header = new PtrClassicListHeader(activity);
        // The header is both the visible header view and a UI handler, so it receives pull
        // progress. Its last-update time is keyed to this fragment.
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);

        // 下拉刷新
        fragmentConsultationPtr.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether a pull can start is decided by PtrDefaultHandler's standard content
                // check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
                        header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshComplete is called before the reloads, so the header closes at once
                // instead of waiting for the banner and category replies requested on the next two
                // lines.
                fragmentConsultationPtr.refreshComplete();
                consultationPresenter.submitBannerAd();
                refreshJuanPresenter();
            }
        });
        // Initial category load for the stored juan. The chapter lists stay empty until a section
        // header is tapped.
        refreshJuanPresenter();
        // Must run before the first popup is built, because DirectoryPopup receives screenWidth
        // and screenHeight.
        initScreenSize();

        urmTopLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rebuilds the popup and, through buildJuanTitles, the juanTitles list.
                // Position 0 is passed every time, whatever the current selection is.
                initDirectoryPopup(0);
                directoryPopup.show(urmTopTv);
            }
        });
    }


    /**
     * Each flag records whether its arrow was last rotated open. Every rotateImage call is paired
     * with an update of its flag, and the closing calls are guarded by the flag so that an arrow
     * already closed is not rotated again.
     */
    private boolean faguiArrowOpen = false;
    private boolean zhishiOneArrowOpen = false;
    private boolean zhishiTwoArrowOpen = false;
    private boolean zhishiJinengArrowOpen = false;
    private boolean xingshiArrowOpen = false;

    /**
     * The popup receives the shared screen size, this fragment's item listener and a freshly built
     * title list, which becomes the juanTitles that onItemClick reads.
     */
    private void initDirectoryPopup(int position) {
        directoryPopup = new DirectoryPopup(activity, screenWidth, screenHeight, directoryItemClickListener, buildJuanTitles(), position);
    }

    /**
     * 弹出的菜单listener
     */
    private AdapterView.OnItemClickListener directoryItemClickListener = new AdapterView.OnItemClickListener() {
        // Dismisses the popup, shows the chosen title, swaps the tile rows, saves the title with
        // UserPrefs.setDirectory and broadcasts ACTION_INTENT_DIRECTORY. The "directory" extra
        // carries the number currentJuan already holds, not the chosen position; only
        // "directoryStr" carries the chosen title. For example, with currentJuan 2, choosing 卷一
        // sends directory "2" and directoryStr "卷一", and currentJuan stays 2.
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            directoryPopup.dismiss();
            urmTopTv.setText(juanTitles.get(i));
            // Choosing the title that matches the current juan also resets the page: all five
            // lists are emptied, their views hidden and any open arrow rotated back, so the next
            // header tap loads again. Choosing a different title skips this reset.
            if (juanTitles.get(i).equals("卷一")) {
                questionsLinear.setVisibility(View.VISIBLE);
                questionsLinear2.setVisibility(View.GONE);
                homeFalvLinear.setVisibility(View.VISIBLE);
                // currentJuan is compared as a string and then assigned the value it already has.
                // The branch therefore only decides whether to reset and which number goes into
                // the extra.
                if ((currentJuan + "").equals("1")) {
                    currentJuan = 1;
                    // registerDirectoryReceiver registered this fragment's own receiver for this
                    // action, so the broadcast reaches it as well.
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 1 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);

                    //界面重置

                    faguiData.clear();
                    if (faguiAdapter != null) {
                        faguiAdapter.notifyDataSetChanged();
                    }
                    zhishiOneData.clear();
                    if (zhishiOneAdapter != null) {
                        zhishiOneAdapter.notifyDataSetChanged();
                    }
                    zhishiTwoData.clear();
                    if (zhishiTwoAdapter != null) {
                        zhishiTwoAdapter.notifyDataSetChanged();
                    }
                    zhishiJinengData.clear();
                    if (zhishiJinengAdapter != null) {
                        zhishiJinengAdapter.notifyDataSetChanged();
                    }
                    xingshiData.clear();
                    if (xingshiAdapter != null) {
                        xingshiAdapter.notifyDataSetChanged();
                    }
                    // The lists are hidden along with being emptied, so no expanded view is left
                    // showing an empty adapter.
                    homeFaguiRecyclerview.setVisibility(View.GONE);
                    homeZhishiOneRecyclerview.setVisibility(View.GONE);
                    homeZhishiTwoRecyclerview.setVisibility(View.GONE);
                    homeZhishiJinengRecyclerview.setVisibility(View.GONE);
                    homeXingshisusongfaRecyclerview.setVisibility(View.GONE);

                    // Each arrow flag is cleared together with its rotation, so the next tap on
                    // that header rotates the arrow open rather than closed.
                    if (faguiArrowOpen) {
                        ArrowAnimator.rotateImage(home_fagui_xiala, false);
                        faguiArrowOpen = false;
                    }
                    if (zhishiOneArrowOpen) {
                        ArrowAnimator.rotateImage(home_zhishi_one_xiala, false);
                        zhishiOneArrowOpen = false;
                    }
                    if (zhishiTwoArrowOpen) {
                        ArrowAnimator.rotateImage(home_zhishi_two_xiala, false);
                        zhishiTwoArrowOpen = false;
                    }
                    if (zhishiJinengArrowOpen) {
                        ArrowAnimator.rotateImage(home_zhishi_jineng_xiala, false);
                        zhishiJinengArrowOpen = false;
                    }
                    if (xingshiArrowOpen) {
                        ArrowAnimator.rotateImage(homeShangjingfaXiala, false);
                        xingshiArrowOpen = false;
                    }
                } else if ((currentJuan + "").equals("2")) {
                    currentJuan = 2;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 2 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                } else if ((currentJuan + "").equals("3")) {
                    currentJuan = 3;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 3 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                } else {
                    currentJuan = 1;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 1 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                }
            } else if (juanTitles.get(i).equals("卷二")) {
                // 卷二 follows the 卷一 branch: the reset runs only when currentJuan is already 2, and
                // otherwise the title is saved and broadcast with currentJuan's own number.
                questionsLinear.setVisibility(View.VISIBLE);
                questionsLinear2.setVisibility(View.GONE);
                homeFalvLinear.setVisibility(View.VISIBLE);
                if ((currentJuan + "").equals("2")) {
                    currentJuan = 2;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 2 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);

                    //界面重置

                    faguiData.clear();
                    if (faguiAdapter != null) {
                        faguiAdapter.notifyDataSetChanged();
                    }
                    zhishiOneData.clear();
                    if (zhishiOneAdapter != null) {
                        zhishiOneAdapter.notifyDataSetChanged();
                    }
                    zhishiTwoData.clear();
                    if (zhishiTwoAdapter != null) {
                        zhishiTwoAdapter.notifyDataSetChanged();
                    }
                    zhishiJinengData.clear();
                    if (zhishiJinengAdapter != null) {
                        zhishiJinengAdapter.notifyDataSetChanged();
                    }
                    xingshiData.clear();
                    if (xingshiAdapter != null) {
                        xingshiAdapter.notifyDataSetChanged();
                    }
                    homeFaguiRecyclerview.setVisibility(View.GONE);
                    homeZhishiOneRecyclerview.setVisibility(View.GONE);
                    homeZhishiTwoRecyclerview.setVisibility(View.GONE);
                    homeZhishiJinengRecyclerview.setVisibility(View.GONE);
                    homeXingshisusongfaRecyclerview.setVisibility(View.GONE);

                    if (faguiArrowOpen) {
                        ArrowAnimator.rotateImage(home_fagui_xiala, false);
                        faguiArrowOpen = false;
                    }
                    if (zhishiOneArrowOpen) {
                        ArrowAnimator.rotateImage(home_zhishi_one_xiala, false);
                        zhishiOneArrowOpen = false;
                    }
                    if (zhishiTwoArrowOpen) {
                        ArrowAnimator.rotateImage(home_zhishi_two_xiala, false);
                        zhishiTwoArrowOpen = false;
                    }
                    if (zhishiJinengArrowOpen) {
                        ArrowAnimator.rotateImage(home_zhishi_jineng_xiala, false);
                        zhishiJinengArrowOpen = false;
                    }
                    if (xingshiArrowOpen) {
                        ArrowAnimator.rotateImage(homeShangjingfaXiala, false);
                        xingshiArrowOpen = false;
                    }
                } else if ((currentJuan + "").equals("1")) {
                    currentJuan = 1;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 1 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                } else if ((currentJuan + "").equals("3")) {
                    currentJuan = 3;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 3 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                } else {
                    currentJuan = 2;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 2 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                }
            } else if (juanTitles.get(i).equals("卷三")) {
                // For 卷三, the second tile row replaces the first and homeFalvLinear is hidden.
                // None of the branches under 卷三 clear the lists or reset the arrows.
                questionsLinear2.setVisibility(View.VISIBLE);
                questionsLinear.setVisibility(View.GONE);
                homeFalvLinear.setVisibility(View.GONE);
                if ((currentJuan + "").equals("3")) {
                    currentJuan = 3;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 3 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                } else if ((currentJuan + "").equals("1")) {
                    currentJuan = 1;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 1 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                } else if ((currentJuan + "").equals("2")) {
                    currentJuan = 2;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 2 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                } else {
                    currentJuan = 3;
                    Intent mIntent = new Intent("ACTION_INTENT_DIRECTORY");
                    String directoryTwo = urmTopTv.getText().toString().trim();
                    UserPrefs.setDirectory(directoryTwo);
                    mIntent.putExtra("directory", 3 + "");
                    mIntent.putExtra("directoryStr", directoryTwo);
                    activity.sendBroadcast(mIntent);
                }
            }
        }
    };

    /**
     * Each call builds a new three-item list and stores it in juanTitles, so positions match the
     * popup just built: 0 is 卷一, 1 is 卷二 and 2 is 卷三.
     */
    private ArrayList<String> buildJuanTitles() {
        juanTitles = new ArrayList<>();
        juanTitles.add("卷一");
        juanTitles.add("卷二");
        juanTitles.add("卷三");
        return juanTitles;
    }

    /**
     * Reads the default display's width and height in pixels into the static fields, replacing any
     * values another instance stored there.
     */
    public void initScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    /**
     * The filter matches only ACTION_INTENT_DIRECTORY. This fragment becomes the receiver's
     * StringPairListener, whose callback is onStringPairChosen, and onDestroy undoes the
     * registration.
     */
    private void registerDirectoryReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_INTENT_DIRECTORY");
        homeBroadcastReceiver = new HomeBroadcastReceiver();
        homeBroadcastReceiver.setListener(this);
        activity.registerReceiver(homeBroadcastReceiver, intentFilter);
    }

    /**
     * 初始化章节列表
     */
    private void initRecyclerAdapters() {
        // 法规
        faguiAdapter = new ZYChapterListAdapter(faguiData, activity);
        // All five sections are wired the same way: an adapter over the section's data list, a
        // chapter-level ChapterClickListener and a child click listener. Only the list and the
        // request codes differ. For juan 1 and juan 2 the codes are: fagui 1022/1023, zhishiOne
        // 1024/1027, zhishiTwo 1020/1025, zhishiJineng 1026/1021, and xingshi 1021 for both.
        // onClick and fillChapterList use the same pairs.
        faguiAdapter.setListener(new ZYChapterListAdapter.ChapterClickListener() {
            @Override
            public void onZhangJieClick(String zhangjieId, String zhangjieName) {
                // The chapter callback sets requestCode for its own section before requesting the
                // paper.
                if (!UserPrefs.isLoggedIn()) {
                    // Without a login, a toast and the login screen take the place of the request,
                    // and requestCode and chapterName keep their old values.
                    Toast.makeText(activity, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                } else {
                    // Any juan other than 2 takes the juan 1 code, so juan 3 also sends 1022 here.
                    // The section id "0" is the same value the child listener sends for a chapter
                    // that has no sections.
                    requestCode = currentJuan == 2 ? 1023 : 1022;
                    chapterName = zhangjieName;
                    startKaoDianPaper(Integer.toString(requestCode), zhangjieId, "0");// 章节关联问题
                }
            }
        });
        homeFaguiRecyclerview.setAdapter(faguiAdapter);
        // The chapter is looked up by group position in faguiData and the section by child
        // position in its small list. Returning false leaves the click unconsumed for
        // ExpandableListView. Without a login, this path opens the login screen without a toast.
        homeFaguiRecyclerview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (UserPrefs.isLoggedIn()) {
                    // This switch gives the same result as the ternary above: case 1 and default
                    // give 1022, and case 2 gives 1023.
                    switch (currentJuan) {
                        case 1:
                            requestCode = 1022;
                            break;
                        case 2:
                            requestCode = 1023;
                            break;
                        default:
                            requestCode = 1022;
                            break;
                    }
                    // requestCode and chapterName are set before startKaoDianPaper because
                    // showKaoDianPaper and openDatiActivity read both when the reply arrives.
                    ZYZhangJieExamListBean.DataBean dataBean = faguiData.get(groupPosition);
                    chapterName = dataBean.getBigZhangJieName();
                    String bigZhangJieId = faguiData.get(groupPosition).getBigZhangJieId();
                    // When the chapter has no sections, childPosition is not used and "0" is sent
                    // as the section id instead.
                    if (dataBean.getSmallZhangJieList().size() != 0) {
                        String smallZhangJieId = dataBean.getSmallZhangJieList().get(childPosition).getSmallZhangJieId();
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "" + smallZhangJieId);// 知识关联问题
                    } else {
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "0");// 知识关联问题
                    }
                } else {
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        // 知识点1
        zhishiOneAdapter = new ZYChapterListAdapter(zhishiOneData, activity);
        // zhishiOne is wired the same way: 1024 under juan 1 and juan 3, and 1027 under juan 2.
        zhishiOneAdapter.setListener(new ZYChapterListAdapter.ChapterClickListener() {
            @Override
            public void onZhangJieClick(String zhangjieId, String zhangjieName) {
                if (!UserPrefs.isLoggedIn()) {
                    Toast.makeText(activity, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                } else {
                    requestCode = currentJuan == 2 ? 1027 : 1024;
                    chapterName = zhangjieName;
                    startKaoDianPaper(Integer.toString(requestCode), zhangjieId, "0");// 章节关联问题
                }
            }
        });
        homeZhishiOneRecyclerview.setAdapter(zhishiOneAdapter);
        homeZhishiOneRecyclerview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (UserPrefs.isLoggedIn()) {
                    switch (currentJuan) {
                        case 1:
                            requestCode = 1024;
                            break;
                        case 2:
                            requestCode = 1027;
                            break;
                        default:
                            requestCode = 1024;
                            break;
                    }
                    ZYZhangJieExamListBean.DataBean dataBean = zhishiOneData.get(groupPosition);
                    chapterName = dataBean.getBigZhangJieName();
                    String bigZhangJieId = zhishiOneData.get(groupPosition).getBigZhangJieId();
                    if (dataBean.getSmallZhangJieList().size() != 0) {
                        String smallZhangJieId = dataBean.getSmallZhangJieList().get(childPosition).getSmallZhangJieId();
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "" + smallZhangJieId);// 知识关联问题
                    } else {
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "0");// 知识关联问题
                    }
                } else {
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        // 知识点2
        zhishiTwoAdapter = new ZYChapterListAdapter(zhishiTwoData, activity);
        // zhishiTwo uses 1020 under juan 1 and juan 3, and 1025 under juan 2.
        zhishiTwoAdapter.setListener(new ZYChapterListAdapter.ChapterClickListener() {
            @Override
            public void onZhangJieClick(String zhangjieId, String zhangjieName) {
                if (!UserPrefs.isLoggedIn()) {
                    Toast.makeText(activity, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                } else {
                    requestCode = currentJuan == 2 ? 1025 : 1020;
                    chapterName = zhangjieName;
                    startKaoDianPaper(Integer.toString(requestCode), zhangjieId, "0");// 章节关联问题
                }
            }
        });
        homeZhishiTwoRecyclerview.setAdapter(zhishiTwoAdapter);
        homeZhishiTwoRecyclerview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (UserPrefs.isLoggedIn()) {
                    switch (currentJuan) {
                        case 1:
                            requestCode = 1020;
                            break;
                        case 2:
                            requestCode = 1025;
                            break;
                        default:
                            requestCode = 1020;
                            break;
                    }
                    ZYZhangJieExamListBean.DataBean dataBean = zhishiTwoData.get(groupPosition);
                    chapterName = dataBean.getBigZhangJieName();
                    String bigZhangJieId = zhishiTwoData.get(groupPosition).getBigZhangJieId();
                    if (dataBean.getSmallZhangJieList().size() != 0) {
                        String smallZhangJieId = dataBean.getSmallZhangJieList().get(childPosition).getSmallZhangJieId();
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "" + smallZhangJieId);// 知识关联问题
                    } else {
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "0");// 知识关联问题
                    }
                } else {
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        // 知识技能
        zhishiJinengAdapter = new ZYChapterListAdapter(zhishiJinengData, activity);
        // zhishiJineng uses 1026 under juan 1 and juan 3, and 1021 under juan 2. Because the juan
        // 2 code is the same 1021 that xingshi uses, fillChapterList separates the two by
        // currentJuan.
        zhishiJinengAdapter.setListener(new ZYChapterListAdapter.ChapterClickListener() {
            @Override
            public void onZhangJieClick(String zhangjieId, String zhangjieName) {
                if (!UserPrefs.isLoggedIn()) {
                    Toast.makeText(activity, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                } else {
                    requestCode = currentJuan == 2 ? 1021 : 1026;
                    chapterName = zhangjieName;
                    startKaoDianPaper(Integer.toString(requestCode), zhangjieId, "0");// 章节关联问题
                }
            }
        });
        homeZhishiJinengRecyclerview.setAdapter(zhishiJinengAdapter);
        homeZhishiJinengRecyclerview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (UserPrefs.isLoggedIn()) {
                    switch (currentJuan) {
                        case 1:
                            requestCode = 1026;
                            break;
                        case 2:
                            requestCode = 1021;
                            break;
                        default:
                            requestCode = 1026;
                            break;
                    }
                    ZYZhangJieExamListBean.DataBean dataBean = zhishiJinengData.get(groupPosition);
                    chapterName = dataBean.getBigZhangJieName();
                    String bigZhangJieId = zhishiJinengData.get(groupPosition).getBigZhangJieId();
                    if (dataBean.getSmallZhangJieList().size() != 0) {
                        String smallZhangJieId = dataBean.getSmallZhangJieList().get(childPosition).getSmallZhangJieId();
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "" + smallZhangJieId);// 知识关联问题
                    } else {
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "0");// 知识关联问题
                    }
                } else {
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        xingshiAdapter = new ZYChapterListAdapter(xingshiData, activity);
        // xingshi sends 1021 in every juan, and the switch in its child listener returns 1021 in
        // every case.
        xingshiAdapter.setListener(new ZYChapterListAdapter.ChapterClickListener() {
            @Override
            public void onZhangJieClick(String zhangjieId, String zhangjieName) {
                if (!UserPrefs.isLoggedIn()) {
                    Toast.makeText(activity, "请登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                } else {
                    requestCode = 1021;
                    chapterName = zhangjieName;
                    startKaoDianPaper(Integer.toString(requestCode), zhangjieId, "0");// 章节关联问题
                }
            }
        });
        homeXingshisusongfaRecyclerview.setAdapter(xingshiAdapter);
        homeXingshisusongfaRecyclerview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                if (UserPrefs.isLoggedIn()) {
                    switch (currentJuan) {
                        case 1:
                            requestCode = 1021;
                            break;
                        case 2:
                            requestCode = 1021;
                            break;
                        default:
                            requestCode = 1021;
                            break;
                    }
                    ZYZhangJieExamListBean.DataBean dataBean = xingshiData.get(groupPosition);
                    chapterName = dataBean.getBigZhangJieName();
                    String bigZhangJieId = xingshiData.get(groupPosition).getBigZhangJieId();
                    if (dataBean.getSmallZhangJieList().size() != 0) {
                        String smallZhangJieId = dataBean.getSmallZhangJieList().get(childPosition).getSmallZhangJieId();
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "" + smallZhangJieId);// 知识关联问题
                    } else {
                        startKaoDianPaper(Integer.toString(requestCode), "" + bigZhangJieId, "0");// 知识关联问题
                    }
                } else {
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    /**
     * Consumes the flags that launches and header taps set. applyJuanLayout runs before
     * loadChapterData, so a reload in the same resume fills lists that were just emptied. Both
     * flags are cleared afterwards whether or not the requests succeed.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needRefresh) {
            refreshJuanPresenter();
            applyJuanLayout();
        }

        if (needReloadChapter) {
            // requestCode here is whatever was stored last, which may come from a chapter tap
            // rather than a header tap.
            loadChapterData(requestCode);
        }

        needRefresh = false;
        needReloadChapter = false;
    }

    // 请求卷
    private void refreshJuanPresenter() {
        // Picks the juan: 1 when the stored directory equals R.string.juanOne; otherwise 2 when
        // UserPrefs.getDefaultDirectoryTwo equals R.string.juanTwo; otherwise 3. The second test
        // reads a different preference from the first. The presenter is created once and reused
        // for later calls.
        String juanStr = UserPrefs.getDirectory();
        String juanOne = getResources().getString(R.string.juanOne);
        String defaultDirectoryTwo = UserPrefs.getDefaultDirectoryTwo();
        String juanTwo = getResources().getString(R.string.juanTwo);
        if (juanOne.equals(juanStr)) {
            currentJuan = 1;
            if (juanPresenter == null) juanPresenter = new CategoryPresenter(this);
            juanPresenter.loadCategory(currentJuan);
        } else if (juanTwo.equals(defaultDirectoryTwo)) {
            currentJuan = 2;
            if (juanPresenter == null) juanPresenter = new CategoryPresenter(this);
            juanPresenter.loadCategory(currentJuan);
        } else {
            currentJuan = 3;
            if (juanPresenter == null) juanPresenter = new CategoryPresenter(this);
            juanPresenter.loadCategory(currentJuan);
        }
    }

    /**
     * Uses the same two tests as refreshJuanPresenter. Juan 1 relabels all five headers and shows
     * the fifth; juan 2 relabels four and hides the fifth. Any other case changes no labels and
     * leaves currentJuan as it was.
     */
    private void applyJuanLayout() {
        String juanStr = UserPrefs.getDirectory();
        String juanOne = getResources().getString(R.string.juanOne);
        String defaultDirectoryTwo = UserPrefs.getDefaultDirectoryTwo();
        String juanTwo = getResources().getString(R.string.juanTwo);
        if (juanOne.equals(juanStr)) {
            currentJuan = 1;
            homeFaguiText.setText("理论法学");
            homeFaguiImage.setImageResource(R.drawable.hllfx);
            homeZhishiOneText.setText("刑法");
            homeZhishiOneImage.setImageResource(R.drawable.hxf);
            homeZhishiTwoText.setText("行政法");
            homeZhishiTwoImage.setImageResource(R.drawable.hxzf);
            homeZhishiJinengText.setText("刑事诉讼法");
            homeZhishiJinengImage.setImageResource(R.drawable.hxsssf);
            homeShangjingfaText.setText("三国法");
            homeShangjingfaImage.setImageResource(R.drawable.hsgf);
            homeShangjingfaText.setVisibility(View.VISIBLE);
            homeShangjingfaImage.setVisibility(View.VISIBLE);
            homeShangjingfaRela.setVisibility(View.VISIBLE);
        } else if (juanTwo.equals(defaultDirectoryTwo)) {//卷二内容
            // Under juan 2, the fourth header takes the label and icon that juan 1 gives the fifth
            // header.
            currentJuan = 2;
            homeFaguiText.setText("民法");
            homeFaguiImage.setImageResource(R.drawable.hmf);
            homeZhishiOneText.setText("民事诉讼法");
            homeZhishiOneImage.setImageResource(R.drawable.hxsssf);
            homeZhishiTwoText.setText("商经法");
            homeZhishiTwoImage.setImageResource(R.drawable.hsjf);
            homeZhishiJinengText.setText("三国法");
            homeZhishiJinengImage.setImageResource(R.drawable.hsgf);
            homeShangjingfaText.setVisibility(View.GONE);
            homeShangjingfaImage.setVisibility(View.GONE);
            homeShangjingfaRela.setVisibility(View.GONE);
        }

        // 清空数据先
        faguiData.clear();
        zhishiOneData.clear();
        zhishiTwoData.clear();
        zhishiJinengData.clear();
        xingshiData.clear();
        if (faguiAdapter != null) {
            faguiAdapter.notifyDataSetChanged();
        }
        if (zhishiOneAdapter != null) {
            zhishiOneAdapter.notifyDataSetChanged();
        }
        if (zhishiTwoAdapter != null) {
            zhishiTwoAdapter.notifyDataSetChanged();
        }
        if (zhishiJinengAdapter != null) {
            zhishiJinengAdapter.notifyDataSetChanged();
        }
        if (xingshiAdapter != null) {
            xingshiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the code first so that fillChapterList can route the reply, and creates the presenter
     * lazily. Unlike refreshJuanPresenter, the fallback branch sets currentJuan to 1. For example,
     * when the stored directory is not juanOne and the default is not juanTwo, records are
     * requested for juan 1, and a 1021 reply then goes to xingshiData.
     */
    private void loadChapterData(int zhishidian) {
        requestCode = zhishidian;
        if (listPresenter == null) listPresenter = new RecordPresenter(this);

        String juanStr = UserPrefs.getDirectory();
        String juanOne = getResources().getString(R.string.juanOne);
        String juanTwo = getResources().getString(R.string.juanTwo);
        String defaultDirectoryTwo = UserPrefs.getDefaultDirectoryTwo();
        if (juanOne.equals(juanStr)) {
            currentJuan = 1;
            listPresenter.loadRecords(currentJuan, requestCode);
        } else if (juanTwo.equals(defaultDirectoryTwo)) {
            currentJuan = 2;
            listPresenter.loadRecords(currentJuan, requestCode);
        } else {
            currentJuan = 1;
            listPresenter.loadRecords(currentJuan, requestCode);
        }

    }

    /**
     * The body is empty, so a pair delivered here changes nothing on screen.
     */
    public void showPairData(Object first, Object second) {

    }

    /**
     * ButterKnife routes every listed id to this one handler. Each case either launches a screen
     * or toggles a section. Launches after which this page's data may differ set needRefresh so
     * that onResume reloads.
     */
    @OnClick({R.id.my_collection, R.id.my_Error, R.id.year_topic, R.id.my_history, R.id.Study_Report, R.id.Test_practice, R.id.Intelligent_test,

            R.id.year_topic2, R.id.my_Error2, R.id.my_history2, R.id.Study_Report2, R.id.my_collection2,

            R.id.fragment_questions_dry_competition, R.id.questions_cradView, R.id.fragment_questions_service,//服务、未完成
            R.id.home_fagui, R.id.home_zhishi_one, R.id.home_zhishi_two, R.id.home_zhishi_jineng, R.id.home_shangjingfa_rela,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // The card's tap goes through openUnfinishedPaper, which handles login and missing
            // data itself.
            case R.id.questions_cradView:
                openUnfinishedPaper();
                break;
            // 历年真题
            case R.id.year_topic:
                // The real-exam screen opens without a login check, and an analytics event is
                // recorded through MobclickAgent.
                navIntent.setClass(activity, ZYLiNianZhenTiActivity.class);
                startActivity(navIntent);
                MobclickAgent.onEvent(activity, "real_problems");
                needRefresh = true;
                break;

            // 历年真题
            case R.id.year_topic2:
                navIntent.setClass(activity, ZYLiNianZhenTiActivity.class);
                startActivity(navIntent);
                MobclickAgent.onEvent(activity, "real_problems");
                needRefresh = true;
                break;

            //我的错题
            case R.id.my_Error:
                // The error screen requires a login. needRefresh is set only when the screen
                // actually opens, while the analytics event is recorded in both cases.
                if (UserPrefs.isLoggedIn()) {
                    needRefresh = true;
                    navIntent.setClass(activity, ZYErrorSubjectActivity.class);
                    navIntent.putExtra("key_kaoshi_moshi", 2);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                MobclickAgent.onEvent(activity, "wrong_problem");
                break;

            //我的错题
            case R.id.my_Error2:
                if (UserPrefs.isLoggedIn()) {
                    needRefresh = true;
                    navIntent.setClass(activity, ZYErrorSubjectActivity.class);
                    navIntent.putExtra("key_kaoshi_moshi", 3);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                MobclickAgent.onEvent(activity, "wrong_problem");
                break;

            //我的收藏
            case R.id.my_collection:
                // The collection and history screens also require a login, but they do not set
                // needRefresh, so returning from them leaves the page unchanged.
                if (UserPrefs.isLoggedIn()) {
                    navIntent.setClass(activity, ZYTestCollectionActivity.class);
                    navIntent.putExtra("key_kaoshi_moshi", 2);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                break;

            //我的收藏
            case R.id.my_collection2:
                if (UserPrefs.isLoggedIn()) {
                    navIntent.setClass(activity, ZYTestCollectionActivity.class);
                    navIntent.putExtra("key_kaoshi_moshi", 3);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                break;

            //历史测试
            case R.id.my_history:
                if (UserPrefs.isLoggedIn()) {
                    navIntent.setClass(activity, ZYHistoricalTestActivity.class);
                    navIntent.putExtra("key_kaoshi_moshi", 2);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                break;

            //历史测试
            case R.id.my_history2:
                if (UserPrefs.isLoggedIn()) {
                    navIntent.setClass(activity, ZYHistoricalTestActivity.class);
                    navIntent.putExtra("key_kaoshi_moshi", 3);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                break;

            //学习报告
            case R.id.Study_Report:
                // No extras are added for the study report, but the reused navIntent may still
                // carry key_kaoshi_moshi from an earlier tile.
                if (UserPrefs.isLoggedIn()) {
                    navIntent.setClass(activity, ZYStudyReportActivity.class);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                break;

            //学习报告2
            case R.id.Study_Report2:
                if (UserPrefs.isLoggedIn()) {
                    navIntent.setClass(activity, ZYStudyReportActivity.class);
                    startActivity(navIntent);
                } else {
                    navIntent.setClass(activity, ZYLoginActivity.class);
                    startActivity(navIntent);
                }
                break;

            // 模考竞赛
            case R.id.fragment_questions_dry_competition:
                // Uses a fresh Intent with key_paper_type 4 and has no login check.
                Intent intent3 = new Intent(getActivity(), ZYDryCompetitionActivity.class);
                intent3.putExtra("key_paper_type", 4);
                startActivity(intent3);
                MobclickAgent.onEvent(activity, "model_test_contest");
                break;

            // 智能测试
            case R.id.Intelligent_test:
                // Without a login, a fresh Intent opens the login screen, leaving navIntent
                // unchanged.
                if (UserPrefs.isLoggedIn()) {
                    needRefresh = true;
                    navIntent.setClass(activity, ZYIntelligentActivity.class);
                    startActivity(navIntent);
                } else {
                    startActivity(new Intent(activity, ZYLoginActivity.class));
                }
                MobclickAgent.onEvent(activity, "intelligent_test_paper");
                break;

            // 测试练习
            case R.id.Test_practice:
                // Opens the chapter screen through a fresh Intent with key_paper_type 2. There is
                // no login check, and needRefresh is set.
                Intent intent = new Intent(getActivity(),
                        ZYChapterActivity.class);
                intent.putExtra("key_paper_type", 2);
                startActivity(intent);
                MobclickAgent.onEvent(activity, "test_practice");
                needRefresh = true;
                break;

            // 法规
            case R.id.home_fagui:
                // The tapped section's list flips between visible and gone, and the other four are
                // hidden. The arrow then toggles and any other open arrow closes.
                // needReloadChapter is set on every tap, including taps that close the list.
                needReloadChapter = true;
                if (homeFaguiRecyclerview.getVisibility() == View.GONE) {
                    homeFaguiRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    homeFaguiRecyclerview.setVisibility(View.GONE);
                }
                homeZhishiOneRecyclerview.setVisibility(View.GONE);
                homeZhishiTwoRecyclerview.setVisibility(View.GONE);
                homeZhishiJinengRecyclerview.setVisibility(View.GONE);
                homeXingshisusongfaRecyclerview.setVisibility(View.GONE);
                // Records load only while both the adapter and the list are empty, and the request
                // fires even when the tap closes the list. Only juan 1 and juan 2 have a code
                // here, so under juan 3 no request is made. For example, under juan 2 with an
                // empty list, loadChapterData(1023) runs and fillChapterList adds the reply to
                // faguiData.
                if (faguiAdapter.getGroupCount() == 0 && faguiData != null && faguiData.size() < 1) {
                    if (currentJuan == 1) {
                        loadChapterData(1022);
                    }
                    if (currentJuan == 2) {
                        loadChapterData(1023);
                    }
                }


                // The arrow is rotated to the opposite of its flag and then the flag flips, so the
                // flag follows the taps rather than the list's visibility.
                ArrowAnimator.rotateImage(home_fagui_xiala, !faguiArrowOpen);
                faguiArrowOpen = !faguiArrowOpen;
                if (zhishiOneArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_one_xiala, false);
                    zhishiOneArrowOpen = false;
                }
                if (zhishiTwoArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_two_xiala, false);
                    zhishiTwoArrowOpen = false;
                }
                if (zhishiJinengArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_jineng_xiala, false);
                    zhishiJinengArrowOpen = false;
                }
                if (xingshiArrowOpen) {
                    ArrowAnimator.rotateImage(homeShangjingfaXiala, false);
                    xingshiArrowOpen = false;
                }
                break;
            // 知识点1
            case R.id.home_zhishi_one:
                needReloadChapter = true;
                if (homeZhishiOneRecyclerview.getVisibility() == View.GONE) {
                    homeZhishiOneRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    homeZhishiOneRecyclerview.setVisibility(View.GONE);
                }
                homeFaguiRecyclerview.setVisibility(View.GONE);
                homeZhishiTwoRecyclerview.setVisibility(View.GONE);
                homeZhishiJinengRecyclerview.setVisibility(View.GONE);
                homeXingshisusongfaRecyclerview.setVisibility(View.GONE);
                // juan 1 loads 1024; any other juan, including 3, loads 1027.
                if (zhishiOneAdapter.getGroupCount() == 0 && zhishiOneData != null && zhishiOneData.size() < 1) {
                    if (currentJuan == 1) {
                        loadChapterData(1024);
                    } else {
                        loadChapterData(1027);
                    }
                }

                ArrowAnimator.rotateImage(home_zhishi_one_xiala, !zhishiOneArrowOpen);
                zhishiOneArrowOpen = !zhishiOneArrowOpen;
                if (faguiArrowOpen) {
                    ArrowAnimator.rotateImage(home_fagui_xiala, false);
                    faguiArrowOpen = false;
                }
                if (zhishiTwoArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_two_xiala, false);
                    zhishiTwoArrowOpen = false;
                }
                if (zhishiJinengArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_jineng_xiala, false);
                    zhishiJinengArrowOpen = false;
                }
                if (xingshiArrowOpen) {
                    ArrowAnimator.rotateImage(homeShangjingfaXiala, false);
                    xingshiArrowOpen = false;
                }
                break;
            // 知识点2
            case R.id.home_zhishi_two:
                needReloadChapter = true;
                if (homeZhishiTwoRecyclerview.getVisibility() == View.GONE) {
                    homeZhishiTwoRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    homeZhishiTwoRecyclerview.setVisibility(View.GONE);
                }
                homeFaguiRecyclerview.setVisibility(View.GONE);
                homeZhishiOneRecyclerview.setVisibility(View.GONE);
                homeZhishiJinengRecyclerview.setVisibility(View.GONE);
                homeXingshisusongfaRecyclerview.setVisibility(View.GONE);
                // juan 1 loads 1020; any other juan loads 1025.
                if (zhishiTwoAdapter.getGroupCount() == 0 && zhishiTwoData != null && zhishiTwoData.size() < 1) {
                    if (currentJuan == 1) {
                        loadChapterData(1020);
                    } else {
                        loadChapterData(1025);
                    }
                }


                ArrowAnimator.rotateImage(home_zhishi_two_xiala, !zhishiTwoArrowOpen);
                zhishiTwoArrowOpen = !zhishiTwoArrowOpen;
                if (faguiArrowOpen) {
                    ArrowAnimator.rotateImage(home_fagui_xiala, false);
                    faguiArrowOpen = false;
                }
                if (zhishiOneArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_one_xiala, false);
                    zhishiOneArrowOpen = false;
                }
                if (zhishiJinengArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_jineng_xiala, false);
                    zhishiJinengArrowOpen = false;
                }
                if (xingshiArrowOpen) {
                    ArrowAnimator.rotateImage(homeShangjingfaXiala, false);
                    xingshiArrowOpen = false;
                }
                break;
            // 知识点技能
            case R.id.home_zhishi_jineng:
                needReloadChapter = true;
                if (homeZhishiJinengRecyclerview.getVisibility() == View.GONE) {
                    homeZhishiJinengRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    homeZhishiJinengRecyclerview.setVisibility(View.GONE);
                }
                homeFaguiRecyclerview.setVisibility(View.GONE);
                homeZhishiOneRecyclerview.setVisibility(View.GONE);
                homeZhishiTwoRecyclerview.setVisibility(View.GONE);
                homeXingshisusongfaRecyclerview.setVisibility(View.GONE);
                // juan 1 loads 1026; any other juan loads 1021, which fillChapterList puts into
                // zhishiJinengData only when currentJuan is 2.
                if (zhishiJinengAdapter.getGroupCount() == 0 && zhishiJinengData != null && zhishiJinengData.size() < 1) {
                    if (currentJuan == 1) {
                        loadChapterData(1026);
                    } else {
                        loadChapterData(1021);
                    }
                }

                ArrowAnimator.rotateImage(home_zhishi_jineng_xiala, !zhishiJinengArrowOpen);
                zhishiJinengArrowOpen = !zhishiJinengArrowOpen;
                if (faguiArrowOpen) {
                    ArrowAnimator.rotateImage(home_fagui_xiala, false);
                    faguiArrowOpen = false;
                }
                if (zhishiOneArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_one_xiala, false);
                    zhishiOneArrowOpen = false;
                }
                if (zhishiTwoArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_two_xiala, false);
                    zhishiTwoArrowOpen = false;
                }
                if (xingshiArrowOpen) {
                    ArrowAnimator.rotateImage(homeShangjingfaXiala, false);
                    xingshiArrowOpen = false;
                }
                break;
            case R.id.home_shangjingfa_rela:
                needReloadChapter = true;
                if (homeXingshisusongfaRecyclerview.getVisibility() == View.GONE) {
                    homeXingshisusongfaRecyclerview.setVisibility(View.VISIBLE);
                } else {
                    homeXingshisusongfaRecyclerview.setVisibility(View.GONE);
                }
                homeFaguiRecyclerview.setVisibility(View.GONE);
                homeZhishiOneRecyclerview.setVisibility(View.GONE);
                homeZhishiJinengRecyclerview.setVisibility(View.GONE);
                homeZhishiTwoRecyclerview.setVisibility(View.GONE);
                // Both branches load 1021, so this section's request is the same in every juan;
                // the reply fills xingshiData unless currentJuan is 2.
                if (xingshiAdapter.getGroupCount() == 0 && xingshiData != null && xingshiData.size() < 1) {
                    if (currentJuan == 1) {
                        loadChapterData(1021);
                    } else {
                        loadChapterData(1021);
                    }
                }

                ArrowAnimator.rotateImage(homeShangjingfaXiala, !xingshiArrowOpen);
                xingshiArrowOpen = !xingshiArrowOpen;
                if (faguiArrowOpen) {
                    ArrowAnimator.rotateImage(home_fagui_xiala, false);
                    faguiArrowOpen = false;
                }
                if (zhishiOneArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_one_xiala, false);
                    zhishiOneArrowOpen = false;
                }
                if (zhishiTwoArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_two_xiala, false);
                    zhishiTwoArrowOpen = false;
                }
                if (zhishiJinengArrowOpen) {
                    ArrowAnimator.rotateImage(home_zhishi_jineng_xiala, false);
                    zhishiJinengArrowOpen = false;
                }
                break;
            // 服务管理
            case R.id.fragment_questions_service:
                // Opens the service screen through the reused navIntent, with no login check.
                navIntent.setClass(activity, ZYFuntalkActivity.class);
                startActivity(navIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the value as the directory and writes the "Builder" preference: "2" when the value
     * equals R.string.juanOne, and "1" for anything else. The category and the labels are then
     * reloaded in that order, and the key argument is not read.
     */
    @Override
    public void onStringPairChosen(String key, String value) {
        UserPrefs.setDirectory(value);
        if (value.equals(activity.getResources().getString(R.string.juanOne))) {
            SpUtils.put(activity, "Builder", 2 + "");
        } else {
            SpUtils.put(activity, "Builder", 1 + "");
        }
        refreshJuanPresenter();
        applyJuanLayout();
    }

    /**
     * Last unfinished-paper reply received in onSuccess2; it stays null until one arrives.
     */
    private ZYWeiWanChengBean unfinishedBean;

    /**
     * 打开未完成的试卷
     */
    private void openUnfinishedPaper() {
        // Requires a login and shows the login popup otherwise. Only the first entry is used, and
        // a missing bean, list or entry each shows the questions_title toast.
        if (UserPrefs.isLoggedIn()) {
            if (unfinishedBean != null) {
                List<ZYWeiWanChengBean.DataBean> datas = unfinishedBean.getData();
                if (datas != null) {
                    ZYWeiWanChengBean.DataBean dataBean = datas.get(0);
                    if (dataBean != null) {
                        int paperId = dataBean.getPaperId();
                        // Both branches open ZYDatiActivity with key_mode 2 and key_redo 0. For
                        // ZuoTiMoShi 2, key_weiwancehng is 1 and key_tixing is not sent. For any
                        // other mode, the time limit goes in key_tixing and key_weiwancehng is 2.
                        // needRefresh is set before each launch.
                        if (dataBean.getZuoTiMoShi() == 2) {
                            Intent it = new Intent(activity, ZYDatiActivity.class);
                            it.putExtra("key_paper_id", paperId);
                            it.putExtra("key_paper_name", dataBean.getExamName());
                            it.putExtra("key_paper_type", dataBean.getTExamType());
                            it.putExtra("key_mode", 2);
                            it.putExtra("key_kaoshi_moshi", dataBean.getZuoTiMoShi());
                            it.putExtra("key_lanmuid", dataBean.getLanMuId());
                            it.putExtra("key_yizuoshiti", dataBean.getYiZuoTiMuShu());
                            it.putExtra("key_spendtime", dataBean.getShengYuShiJian());
                            it.putExtra("key_weiwancehng", 1);
                            it.putExtra("key_redo", 0);
                            needRefresh = true;
                            startActivity(it);
                        } else {
                            Intent it = new Intent(activity, ZYDatiActivity.class);
                            it.putExtra("key_paper_id", paperId);
                            it.putExtra("key_paper_name", dataBean.getExamName());
                            it.putExtra("key_paper_type", dataBean.getTExamType());
                            it.putExtra("key_mode", 2);
                            it.putExtra("key_kaoshi_moshi", dataBean.getZuoTiMoShi());
                            it.putExtra("key_lanmuid", dataBean.getLanMuId());
                            it.putExtra("key_yizuoshiti", dataBean.getYiZuoTiMuShu());
                            it.putExtra("key_spendtime", dataBean.getShengYuShiJian());
                            it.putExtra("key_tixing", dataBean.getTimeLimit());
                            it.putExtra("key_weiwancehng", 2);
                            it.putExtra("key_redo", 0);
                            needRefresh = true;
                            startActivity(it);
                        }
                    } else {
                        showToast(R.string.questions_title);
                    }
                } else {
                    showToast(R.string.questions_title);
                }
            } else {
                showToast(R.string.questions_title);
            }
        } else {
            new LoginPopupWindow(activity).showAtCenter();
        }
    }

    /**
     * Dispatches on the runtime type of the reply. Unfinished-paper replies drive the resume card,
     * and chapter-list replies go to fillChapterList. A ZYPaperQuestionListBean is only cast, with
     * no view updated.
     */
    @Override
    public void onSuccess2(ZYBaseHttpBean baseBean) {
        if (baseBean instanceof ZYWeiWanChengBean) {
            unfinishedBean = (ZYWeiWanChengBean) baseBean;
            List<ZYWeiWanChengBean.DataBean> weiWanCeng = unfinishedBean.getData();
            // The card is hidden when the list is null or empty, when its first entry is null, or
            // when the exam name is empty; otherwise it shows that name.
            if (weiWanCeng == null || weiWanCeng.size() <= 0 || weiWanCeng.get(0) == null) {
                questionsCradView.setVisibility(View.GONE);
            } else {
                ZYWeiWanChengBean.DataBean dataBean = weiWanCeng.get(0);
                if (dataBean != null) {
                    if (!dataBean.getExamName().equals("")) {
                        questionsCradView.setVisibility(View.VISIBLE);
                        String examname = dataBean.getExamName();
                        weiwanchengMessage.setText(examname);
                    } else {
                        questionsCradView.setVisibility(View.GONE);
                    }
                } else {
                    questionsCradView.setVisibility(View.GONE);
                }
            }
        } else if (baseBean instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean bean = (ZYPaperQuestionListBean) baseBean;
        } else if (baseBean instanceof ZYZhangJieExamListBean) {
            // 章节数据集
            ZYZhangJieExamListBean zhangJieExamListBean = (ZYZhangJieExamListBean) baseBean;
            fillChapterList(zhangJieExamListBean);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_questions;
    }

    /**
     * onWarning and onMessage have empty bodies, so messages sent to them are not displayed.
     */
    @Override
    public void onWarning(String message) {
    }

    @Override
    public void onMessage(String message) {
    }

    /**
     * showBannerAd and showEmpty also have empty bodies; the carousel is driven only by
     * showInformationCarousel.
     */
    @Override
    public void showBannerAd(BannerAdBean item2) {

    }

    @Override
    public void showEmpty(EmptyBean item3) {

    }

    /**
     * 显示轮播图内容
     */
    @Override
    public void showInformationCarousel(List<ZYInformationCarousel.DataBean> banners) {
        // A null or empty list, or an unbound banner view, leaves the current carousel unchanged.
        // Otherwise bannerData takes the new list and bannerImages is rebuilt from it. For
        // example, three items where the second has an empty image give two images, while
        // bannerData keeps three.
        if (banners != null) {
            if (banners.size() > 0 && questionsBander != null) {
                // The old list is cleared before the field is replaced with the new one.
                if (bannerData != null && bannerData.size() != 0) {
                    bannerData.clear();
                }
                bannerData = banners;
                if (bannerImages != null && bannerImages.size() != 0) {
                    bannerImages.clear();
                }
                // Null items and items whose image string is empty are both skipped.
                for (int i = 0; i < banners.size(); i++) {
                    ZYInformationCarousel.DataBean bannerBean = banners.get(i);
                    if (bannerBean != null) {
                        String newImage = bannerBean.getNewImage();
                        if (TextUtils.isEmpty(newImage)) {
                            continue;
                        }
                        bannerImages.add(newImage);
                    }
                }
                // 根据轮播图获得的数据
                questionsBander.setBannerStyle(1).setImageLoader(new BannerImageLoader())
                        .setImages(bannerImages).setBannerAnimation(Transformer.Default).setDelayTime(3000)
                        .isAutoPlay(true).setIndicatorGravity(6).setOnBannerListener(this).start();
            }
        }
    }

    /**
     * A position past the end of bannerData is ignored. An item with a link opens a web page with
     * its title, link and HuoDongTypeId; an item without one opens the chapter screen with
     * key_paper_type 2.
     */
    @Override
    public void OnBannerClick(int i) {
        if (bannerData == null || i >= bannerData.size()) return;
        ZYInformationCarousel.DataBean dataBean = bannerData.get(i);
        String title = dataBean.getNewTitle();
        String str = dataBean.getNewSrc();
        String class_id = dataBean.getHuoDongTypeId();
        if (!TextUtils.isEmpty(str)) {
            AgreementUtils.openWebPage(activity, title, str, class_id);
        } else {
            Intent it = new Intent(activity, ZYChapterActivity.class);
            it.putExtra("key_paper_type", 2);
            startActivity(it);
        }
    }

    /**
     * The presenter is created lazily, and every request carries the current juan along with the
     * string codes passed in.
     */
    private void startKaoDianPaper(String lanmuId, String zhangjieId, String jieId) {
        if (kaoDianPresenter == null) {
            kaoDianPresenter = new KaoDianPaperPresenter2(this);
        }
        kaoDianPresenter.submitKaoDianPaper(currentJuan, lanmuId, zhangjieId, jieId);
    }

    /**
     * Only a result of "true" with data and a non-empty paper id opens a paper. The id is parsed
     * as an int and opened with mode 2, exam mode 2 and the stored chapterName. A missing paper
     * shows a fixed toast, and any other result shows the server's error message.
     */
    @Override
    public void showKaoDianPaper(ZYKaoDianPaperBean kaoDianPaperBean) {
        String result = kaoDianPaperBean.getResult();
        if (result.equals("true")) {
            if (kaoDianPaperBean.getData() != null) {
                if (!TextUtils.isEmpty(kaoDianPaperBean.getData().getPaperId())) {
                    int paperId = Integer.parseInt(kaoDianPaperBean.getData().getPaperId());
                    openDatiActivity(paperId, 2, chapterName, 2);
                } else {
                    ToastHelper.showToast("试卷出错，请联系班主任");
                }
            } else {
                ToastHelper.showToast("试卷出错，请联系班主任");
            }
        } else {
            ToastHelper.showToast(kaoDianPaperBean.getErrMsg());
        }
    }

    /**
     * 填充章节数据
     */
    private void fillChapterList(ZYZhangJieExamListBean bean) {
        // Appends rather than replaces, and a reply with null data is ignored. The target list is
        // chosen from requestCode and currentJuan as they stand when the reply arrives. For
        // example, 1023 adds to faguiData, while 1021 adds to zhishiJinengData under juan 2 and to
        // xingshiData otherwise.
        if (bean.getData() != null) {
            if (requestCode == 1022 || requestCode == 1023) {
                faguiData.addAll(bean.getData());
                faguiAdapter.notifyDataSetChanged();
            }
            if (requestCode == 1024 || requestCode == 1027) {
                zhishiOneData.addAll(bean.getData());
                zhishiOneAdapter.notifyDataSetChanged();
            }
            if (requestCode == 1020 || requestCode == 1025) {
                zhishiTwoData.addAll(bean.getData());
                zhishiTwoAdapter.notifyDataSetChanged();
            }
            // A 1021 response goes to zhishiJinengData under juan 2 and to xingshiData otherwise.
            if (requestCode == 1026 || (requestCode == 1021 && currentJuan == 2)) {
                zhishiJinengData.addAll(bean.getData());
                zhishiJinengAdapter.notifyDataSetChanged();
            }
            if (requestCode == 1021 && currentJuan != 2) {
                xingshiData.addAll(bean.getData());
                xingshiAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * key_paper_type comes from the paperType field rather than an argument, and key_lanmuid is
     * the requestCode held at launch time. needRefresh is set after the launch, so onResume
     * reloads when the user comes back.
     */
    private void openDatiActivity(int paperId, int mode, String paperName, int kaoshiMode) {
        Intent it = new Intent(activity, ZYDatiActivity.class);
        it.putExtra("key_paper_id", paperId);
        it.putExtra("key_paper_name", paperName);
        it.putExtra("key_paper_type", paperType);
        it.putExtra("key_mode", mode);
        it.putExtra("key_lanmuid", requestCode);
        it.putExtra("key_kaoshi_moshi", kaoshiMode);
        it.putExtra("key_redo", 0);
        startActivity(it);
        needRefresh = true;
    }

    // 本页面轮播图
    private class BannerImageLoader extends ImageLoader {

        /**
         * Banner passes each entry of bannerImages here as the path.
         */
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        /**
         * The body is empty, so an empty entry leaves the view as it is.
         */
        @Override
        public void onEmpty(Context context, ImageView imageView) {
        }

        public void loadImage(Context context, Object path, ImageView imageView) {
            // The path is cast to String, so the Banner must be given string addresses. Picasso
            // shows light gray while loading and on failure.
            Picasso.with(context).load((String) path).placeholder(R.color.lightgray).error(R.color.lightgray).into(imageView);
        }
    }

    /**
     * The presenter is created lazily, and the call passes zeros for the last three arguments.
     */
    private void requestExamPaper(int paperType, int mode) {
        if (examPresenter == null) {
            examPresenter = new PaperQuestionPresenter(this, activity);
        }
        examPresenter.loadQuestions(paperType, mode, 0, 0, 0);
    }

    /**
     * Sends the paper bean along with the paperType field, the given mode and a fixed key_lanmuid
     * of 18.
     */
    private void openPaperDetail(PaperBean paper, int mode) {
        Intent it = new Intent(activity, ZYPaperDetailActivity.class);
        it.putExtra("key_paper_type", paperType);
        it.putExtra("key_paperbean", paper);
        it.putExtra("key_lanmuid", 18);
        it.putExtra("key_mode", mode);
        startActivity(it);
    }

    /**
     * A page start is reported only when the fragment is resumed, visible and isPrepared is true.
     * Every other case, including becoming visible before resume, reports a page end.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (this.isResumed() && isVisibleToUser && isPrepared) {
            MobclickAgent.onPageStart(ZYQuestionsFragment.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(ZYQuestionsFragment.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding happens after the base class returns the root view, so the injected fields are
        // ready before this method returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * After unbind, the injected views are released, so no callback should use them once this has
     * run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The view must still be bound here, because the carousel is used without a null check.
     */
    @Override
    public void onStart() {
        super.onStart();
        // 开始轮播
        questionsBander.startAutoPlay();
    }

    /**
     * Auto play pauses while the fragment is stopped and resumes in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        // 结束轮播
        questionsBander.stopAutoPlay();
    }


    /**
     * Undoes the registration made in initView. Android throws when a receiver is not registered,
     * and the catch discards that error.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            activity.unregisterReceiver(homeBroadcastReceiver);//注销广播，避免内存泄露
        } catch (Exception e) {
        }
    }

    /**
     * Tries the market scheme for the given package first. If no activity can handle it, the
     * intent falls back to a web page for this app's own package. If that fails too, only a toast
     * is shown.
     */
    public void openAppMarket(String appPkg) {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW);
        goToMarket.setData(Uri.parse("market://details?id=" + appPkg));
        if (goToMarket.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(goToMarket);
        } else {
            // The fallback builds its address from getPackageName, not from the appPkg argument.
            goToMarket.setData(Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=" + activity.getPackageName()));
            if (goToMarket.resolveActivity(activity.getPackageManager()) != null) {
                startActivity(goToMarket);
            } else {
                ToastHelper.showToast("天啊，您没安装应用市场，连浏览器也没有，您买个手机干啥？");
            }
        }
    }

    /**
     * The body is empty, so data delivered here is not displayed.
     */
    public void showData(Object data) {

    }

    /**
     * The body is empty, so a back-time reply changes nothing on this page.
     */
    @Override
    public void showBackTime(ZYBackTimeBean backTimeBean) {

    }
}
