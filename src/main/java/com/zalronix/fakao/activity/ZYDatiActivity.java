/*
 * Runs a question-answering screen: each question of one paper is shown on its own ViewPager page
 * through DatiPagerAdapter, in practice, exam or analysis mode taken from the launching intent.
 * Questions come either from the paper cached in the ExamDataManager singleton or from
 * PaperQuestionPresenter, whose reply lands in onSuccess3. There the questions are numbered and
 * passed to showPaperQuestions, which builds the adapter, writes the list back to the cache,
 * restores the last position and starts the TimeView timer. The page listener, answerListener and
 * updateProgress keep the header counter, type label and favorite star in step with the visible
 * page, and charge elapsed seconds to questions as the user swipes. The answer card is reached
 * with request code 2001; sessions end by submitting, saving progress, deleting the paper or
 * giving up, several of these paths also calling AppInitializer.init().
 */
package com.zalronix.fakao.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.DatiPagerAdapter;
import com.zalronix.fakao.common.SubjectTimeStore;
import com.zalronix.fakao.contract.DeleteAppPaperContract;
import com.zalronix.fakao.customview.CommitDialog;
import com.zalronix.fakao.customview.TimeView;
import com.zalronix.fakao.customview.share.ShareBean;
import com.zalronix.fakao.customview.share.ShareDialog;
import com.zalronix.fakao.customview.share.ShareItemClickListener;
import com.zalronix.fakao.customview.subject.BaseSubjectView;
import com.zalronix.fakao.customview.subject.SubjectAnliView;
import com.zalronix.fakao.flycotablayout.SegmentTabLayout;
import com.zalronix.fakao.flycotablayout.listener.OnTabSelectListener;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYCollectionDetails;
import com.zalronix.fakao.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.fakao.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.fakao.httpbean.ZYErrorSubject;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.httpbean.ZYShiTiShouCangBean;
import com.zalronix.fakao.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.fakao.httpbean.event.UploadEvnet;
import com.zalronix.fakao.callback.RangeStringListener;
import com.zalronix.fakao.listener.question.OptionListener;
import com.zalronix.fakao.paper.AppInitializer;
import com.zalronix.fakao.paper.ExamDataManager;
import com.zalronix.fakao.presenter.AnswerUploadPresenter;
import com.zalronix.fakao.presenter.AppPaperDeletePresenter;
import com.zalronix.fakao.presenter.FavoritePresenter;
import com.zalronix.fakao.presenter.PaperQuestionPresenter;
import com.zalronix.fakao.utils.DialogHelper;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ShareHelper;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onSuccess3 and onSuccessTagged receive presenter replies and branch on the returned bean's
 * class. OptionListener lets question pages ask the activity to move on through onPageChanged.
 * DeleteAppPaperContract.View2 delivers the reply to the delete request made from the quit dialog.
 */
public class ZYDatiActivity extends BaseActivity implements OptionListener, DeleteAppPaperContract.View2 {
    //题目列表
    private List<QuestionsBean> questions = new ArrayList<>();
    //viewpage适配器
    private DatiPagerAdapter adapter;
    //科目id
    private int subjectId;
    //科目类型
    private int subjectType = 0;
    //试题id
    private int paperId;
    //答题模式
    private int mode;
    //rid:模拟点评/考试 rid
    private String rid;
    //答题模式
    private DatiPagerAdapter.AnswerListener datiMode;
    //类型
    private int type = 1;
    //头部进度条及问题计数
    private String progressText;
    //进度条格式化字符串
    private String progressFormat;
    //步骤引导layout
    @BindView(R.id.guide_layout)
    RelativeLayout mGuideLayout;
    //答题耗时
    private int spendTime;
    //已做试题数
    private int finishedCount;
    //滑到最后一页时是否还未打开答题卡
    private boolean firstPage = true;
    //是否删除试卷
    private int deleteFlag;
    //试卷类型
    private int paperType;
    //未完成标记
    private int unfinishedMode;
    //栏目id
    private int columnId;
    //是否只看错题
    private boolean viewError;
    //考试时长
    private float timeLimit;
    //tixing
    private String timeLimitText;
    // 是否重做
    private int redo;
    //顶部试题类型
    @BindView(R.id.dati_type_name)
    TextView tvPapersType;
    //是否夜间模式
    private boolean nightMode = false;
    //字体大小
    private int fontSize = 2;
    //顶部进度条
    @BindView(R.id.tv_papers_progress)
    TextView tvPapersProgress;
    //试题分页
    @BindView(R.id.dati_viewpage)
    ViewPager mDatiViewPager;
    //试卷名称
    private String paperName;
    @BindView(R.id.dati_seekbar)
    ProgressBar mDatiProgressBar;
    /**
     * Its icon is swapped between day and night drawables by applyTheme.
     */
    @BindView(R.id.top_title_back)
    ImageView ivBack;
    /**
     * Made visible in analysis mode; tapping it opens ZYTestDaTiKaActivity with request code 2001,
     * and onActivityResult handles the answer card's reply.
     */
    @BindView(R.id.dati_datika_view)
    ImageView mDatiKaView;
    //收藏按钮
    @BindView(R.id.dati_collction_view)
    ImageView ivCollection;
    /**
     * Handed to ImmersionBar as the title bar on every theme change, so the status bar spacing is
     * applied to it.
     */
    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    /**
     * Root layout whose background applyTheme switches between the night color and white.
     */
    @BindView(R.id.dati_layout)
    RelativeLayout datiLayout;
    //更多按钮
    @BindView(R.id.iv_papers_actions_more)
    ImageView ivPapersActionsMore;
    //当前试题位置
    private int currentPosition = 0;
    //分享图层
    private ShareDialog shareDialog;
    /**
     * Platform chosen in the share dialog. It is kept in a field because share() may run later,
     * either from the confirm dialog or after a permission result for request code 8.
     */
    private ShareBean shareInfo;
    //倒计时
    @BindView(R.id.dati_time_textview)
    TimeView mTimeView;
    //是否是错题
    private String wrongQuestion = "1";
    //是否是类目视图
    private String isIndexText = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_dati;
    }

    /**
     * Reads every launch extra first, then picks datiMode and timer visibility, then loads or
     * restores the questions. applyTheme runs last, so icons and colors follow the night mode
     * already read from preferences.
     */
    @Override
    public void initViews() {
        // Registration is paired with unregister in onDestroy; without it upLoadErrorTitle never
        // receives UploadEvnet posts.
        EventBus.getDefault().register(this);
        //设置白天黑夜模式
        nightMode = (boolean) SpUtils.get(this, "subjectId", nightMode);
        fontSize = (int) SpUtils.get(this, "fontSize", 2);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ZYApplicationLike.getInstance().addActivity(this);
        mDatiViewPager.addOnPageChangeListener(pageListener);
        reportPresenter = new AnswerUploadPresenter(this);
        // Two-part HTML counter rendered through Html.fromHtml: the first number is colored, the
        // second grey after a slash. For example, a 0-based sub position of 4 with index 20
        // renders as 5/20.
        progressFormat = "<font color='#6E64FC'>%1$d</font><font color='#999999'>/%2$d</font>";
        //习题传递参数
        Intent intent = getIntent();
        // Defaults to "1". The value "0" hides the timer, clears earlier answers when questions
        // are shown, forces mode 3 on the answer card and lets back exit without a dialog.
        if (intent.getStringExtra("key_wrong_question") != null) {
            wrongQuestion = intent.getStringExtra("key_wrong_question");
        }
        //科目id
        subjectId = intent.getIntExtra("key_subject_id", 0);
        //科目类型
        subjectType = intent.getIntExtra("key_subject_type", 0);
        //paperId
        paperId = intent.getIntExtra("key_paper_id", 0);
        // Sent as a string to loadQuestionsByCode when subjectType is 0 or 1.
        type = intent.getIntExtra("key_type", 1);
        //试卷名称
        paperName = intent.getStringExtra("key_paper_name");
        //做题模式：1 练习 2 考试 3 解析
        mode = intent.getIntExtra("key_mode", 1);
        // Defaults to 2. A value of 4 swaps the quit dialog for the give-up dialog and stops the
        // timer tap from opening the rest dialog.
        kaoShiMode = intent.getIntExtra("key_kaoshi_moshi", 2);
        deleteFlag = intent.getIntExtra("key_detele", 0);
        // Defaults to 3. Value 2 selects the count-up timer instead of the countdown in
        // showPaperQuestions, showRestDialog, saveSpendTime and onDestroy.
        paperType = intent.getIntExtra("key_paper_type", 3);
        //已做试题数
        finishedCount = intent.getIntExtra("key_yizuoshiti", 0);
        //耗时
        spendTime = intent.getIntExtra("key_spendtime", 0);
        // Forwarded to addFavorite and to the report screen.
        columnId = intent.getIntExtra("key_lanmuid", 0);
        //是否重做
        redo = intent.getIntExtra("key_redo", 0);
        // Parsed with Float.valueOf as the countdown limit, so when set it must be a numeric
        // string. When empty in a non-unfinished session, the paper's own time limit is used
        // instead.
        timeLimitText = intent.getStringExtra("key_tixing");
        unfinishedMode = intent.getIntExtra("key_weiwancehng", 0);
        // When 1, the countdown is skipped in favour of counting up, and the last-page overscroll
        // does not open the answer card.
        rebuildFlag = intent.getIntExtra("key_chongzuo", 0);
        // When 1, onDestroy calls AppInitializer.init() whichever way the screen closes.
        clearFlag = intent.getIntExtra("key_clear", 0);
        fullScore = intent.getStringExtra("key_manfen");
        // Denominator of the header counter. It starts from the intent and is overwritten by the
        // numbering in onSuccess3 and by ExamDataManager's count in the analysis path with a rid.
        index = intent.getIntExtra("key_index", 0);
        //是否是类目视图传递数据
        if (intent.getStringExtra("key_isIndex") != null) {
            isIndexText = intent.getStringExtra("key_isIndex");
        }
        recordFlag = intent.getStringExtra("isZuoTiRecord");
        //接收错题id
        errorSubjects = (List<ZYErrorSubject.DataBean.SbjListBean>) getIntent().getSerializableExtra("key_error_id");
        {
            // Maps the numeric mode to the adapter's AnswerListener constant; any value other than
            // 2 or 3 is treated as practice. Only analysis hides the timer unconditionally; the
            // other modes hide it only when wrongQuestion is "0".
            switch (mode) {
                //1:练习模式
                case 1:
                    datiMode = DatiPagerAdapter.AnswerListener.MODE_LIANXI;
                    mTimeView.setVisibility(View.VISIBLE);
                    if (wrongQuestion.equals("0")) {
                        mTimeView.setVisibility(View.INVISIBLE);
                    }
                    break;
                //2:考试模式
                case 2:
                    datiMode = DatiPagerAdapter.AnswerListener.MODE_KAOSHI;
                    mTimeView.setVisibility(View.VISIBLE);
                    if (wrongQuestion.equals("0")) {
                        mTimeView.setVisibility(View.INVISIBLE);
                    }
                    break;
                //3:解析模式
                case 3:
                    datiMode = DatiPagerAdapter.AnswerListener.MODE_JIEXI;
                    mTimeView.setVisibility(View.INVISIBLE);
                    break;
                default:
                    datiMode = DatiPagerAdapter.AnswerListener.MODE_LIANXI;
                    mTimeView.setVisibility(View.VISIBLE);
                    if (wrongQuestion.equals("0")) {
                        mTimeView.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
        // Pages report range selections here: the page position and sub-question key are stored
        // for share(), which parses subIndex as an index into the sub-question list. The header is
        // then redrawn with the reported small position.
        answerListener = new RangeStringListener() {
            @Override
            public void onRangeSelected(int position, int smallPosition, String anliIndex) {
                answerIndex = position;
                subIndex = anliIndex;
                updateProgress(answerIndex, smallPosition);
            }
        };
        // When present, rid is passed through Integer.parseInt to requestPaper, so it must be
        // numeric; when absent, cached or freshly requested questions are used.
        rid = intent.getStringExtra("key_rid");
        //3:解析模式
        if (mode == 3) {
            mDatiKaView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(rid)) {
                // 收藏模式
                collectionDetail = (ZYCollectionDetails.DataBean) intent.getSerializableExtra("key_collection_subjects");
                if (subjectType == 0 || subjectType == 1) {
                    requestPaper(kaoShiMode, 0, 0);
                } else {
                    //查看错题
                    viewError = getIntent().getBooleanExtra("key_view_error", false);
                    //答题卡
                    int position = getIntent().getIntExtra("position", 0);
                    int smallPostion = getIntent().getIntExtra("key_smallpostion", 0);
                    // Reuses the questions cached by ExamDataManager, reduced to wrong ones when
                    // key_view_error is true, then gives them collection numbering before building
                    // the adapter.
                    questions = ExamDataManager.getInstance().getFilteredQuestions(viewError);
                    questions = sortByCollection(questions);
                    if (questions != null && questions.size() > 0) {
                        adapter = new DatiPagerAdapter(isIndexText, answerListener, activity, questions, datiMode, wrongQuestion, rid, kaoShiMode, nightMode, fontSize);
                        adapter.setPaperType(paperType);
                        mDatiViewPager.setAdapter(adapter);
                        // The page is opened at the answer card's selection: smallPostion picks
                        // the sub-question inside the page, position picks the page. The header
                        // shows smallPostion + 1 over the index taken from the intent.
                        adapter.setScrollPosition(smallPostion);
                        progressText = String.format(this.progressFormat, smallPostion + 1, index);
                        tvPapersProgress.setText(Html.fromHtml(progressText));
                        mDatiViewPager.setCurrentItem(position);
                        updateProgress(position, smallPostion);
                    }
                }

            } else {
                requestPaper(kaoShiMode, Integer.parseInt(rid), 0);
            }
        } else {
            // Outside analysis mode without a rid, a paper already held by ExamDataManager is
            // shown directly and onSuccess3 is skipped. In that case the header total keeps the
            // index value from the intent.
            if (TextUtils.isEmpty(rid)) {
                ZYPaperQuestionListBean paperBean = ExamDataManager.getInstance().getPaperQuestionList();
                if (paperBean == null) {
                    requestPaper(kaoShiMode, 0, 0);
                } else {
                    showPaperQuestions(paperBean);
                }
            } else {
                requestPaper(kaoShiMode, Integer.parseInt(rid), 0);
            }
        }
        // Must run after nightMode is read and the views are bound, because it recolors the bound
        // views and the status bar.
        applyTheme();
    }


    /**
     * Runs on the main thread for each UploadEvnet and uploads a record for the question on the
     * current page. Any exception, such as an index past an empty question list, is caught and
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadErrorTitle(UploadEvnet event) {
        try {
            reportPresenter.uploadAnswerRecord(paperId, questions.get(currentPosition).getSbjId());
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        if (adapter != null) {
            // DatiPagerAdapter tags each page view with its simple class name plus the page
            // position, so this lookup finds the view of the visible page and resumes its media
            // player.
            String tag = DatiPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View viewWithTag = mDatiViewPager.findViewWithTag(tag);
            if (viewWithTag != null && viewWithTag instanceof BaseSubjectView) {
                ((BaseSubjectView) viewWithTag).resumePlayer();
            }
        }
        // Re-arms the last-page overscroll, so returning from the answer card lets it open again.
        firstPage = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (adapter != null) {
            String tag = DatiPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View viewWithTag = mDatiViewPager.findViewWithTag(tag);
            // Pauses media on the visible page so playback does not continue while the screen is
            // in the background.
            if (viewWithTag != null && viewWithTag instanceof BaseSubjectView) {
                ((BaseSubjectView) viewWithTag).pausePlayer();
            }
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            String tag = DatiPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View viewWithTag = mDatiViewPager.findViewWithTag(tag);
            if (viewWithTag != null && viewWithTag instanceof BaseSubjectView) {
                ((BaseSubjectView) viewWithTag).stopPlayer();
            }
        }
        if (mTimeView != null) {
            // Stops whichever timer showPaperQuestions started, chosen by the same paperType test.
            if (paperType == 2) {
                mTimeView.cancelCountUp();
            } else {
                mTimeView.cancelCountdown();
            }

        }
        if (clearFlag == 1) {
            AppInitializer.init();
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            // Forwards the configuration change only to the visible page's view, which may need to
            // relayout its player.
            String tag = DatiPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View viewWithTag = mDatiViewPager.findViewWithTag(tag);
            if (viewWithTag != null && viewWithTag instanceof BaseSubjectView) {
                ((BaseSubjectView) viewWithTag).onConfigurationChanged(newConfig);
            }
        }
    }

    /**
     * The visible page gets the first chance to consume back; only if it returns false does the
     * exit logic below run.
     */
    @Override
    public void onBackPressed() {
        if (adapter != null) {
            String tag = DatiPagerAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View viewWithTag = mDatiViewPager.findViewWithTag(tag);
            // 当前试题视图自己处理了返回键时不再退出
            if (viewWithTag != null && viewWithTag instanceof BaseSubjectView && ((BaseSubjectView) viewWithTag).onBackPressed()) {
                return;
            }
        }
        // Same rule as the title back button: answering sessions ask before leaving, while
        // analysis or wrongQuestion "0" finishes at once.
        if (datiMode != DatiPagerAdapter.AnswerListener.MODE_JIEXI && !wrongQuestion.equals("0")) {
            if (kaoShiMode == 4) {
                showGiveUpDialog();
            } else {
                showQuitDialog();
            }
        } else {
            finish();
        }
    }

    private int rebuildFlag;
    private int clearFlag;
    private String fullScore;
    /**
     * Shared header total used by updateProgress and sent to the report screen as key_index.
     */
    private int index;
    private AppPaperDeletePresenter paperDeletePresenter = new AppPaperDeletePresenter(this);
    private boolean scrollFlag;
    /**
     * Created in initViews before any adapter is built, because every adapter receives it.
     */
    private RangeStringListener answerListener;
    private int answerIndex;
    /**
     * Sub-question key from the last range selection, kept as a string and parsed to an int in
     * share().
     */
    private String subIndex;
    /*分享平台点击*/
    private ShareItemClickListener shareListener = new ShareItemClickListener() {

        @Override
        public void onShareItemClick(ShareBean item) {
            shareInfo = item;
            DialogHelper.showConfirm(ZYDatiActivity.this, 8, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm(int type) {
                    share();
                }
            });
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    };
    /*分享入口view*/
    RelativeLayout shareLayout;

    /**
     * ButterKnife binds this single handler to all five views and the switch dispatches on view
     * id.
     */
    @OnClick({R.id.top_title_back, R.id.dati_datika_view, R.id.dati_collction_view, R.id.iv_papers_actions_more, R.id.dati_time_textview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dati_time_textview:
                // The rest dialog pauses the timer, so it is withheld when kaoShiMode is 4.
                if (kaoShiMode != 4) {
                    showRestDialog();
                }
                break;
            case R.id.top_title_back:
                if (datiMode != DatiPagerAdapter.AnswerListener.MODE_JIEXI && !wrongQuestion.equals("0")) {
                    //放弃比赛
                    if (kaoShiMode == 4) {
                        showGiveUpDialog();
                    } else {
                        showQuitDialog();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.dati_datika_view:
                // Both branches open the answer card with request code 2001; in each,
                // wrongQuestion "0" forces the card into mode 3 whatever the session mode is.
                if (paperType == 2) {
                    Intent pIntent = new Intent(this, ZYTestDaTiKaActivity.class);
                    if (wrongQuestion.equals("0")) {
                        pIntent.putExtra("key_mode", 3);
                    } else {
                        pIntent.putExtra("key_mode", mode);
                    }
                    pIntent.putExtra("key_kaoshi_moshi", paperType);
                    pIntent.putExtra("key_wrong_question", wrongQuestion);
                    pIntent.putExtra("key_view_error", viewError);
                    startActivityForResult(pIntent, 2001);
                } else {
                    Intent intent = new Intent(this, ZYTestDaTiKaActivity.class);
                    if (wrongQuestion.equals("0")) {
                        intent.putExtra("key_mode", 3);
                    } else {
                        intent.putExtra("key_mode", mode);
                    }
                    intent.putExtra("key_kaoshi_moshi", paperType);
                    intent.putExtra("key_wrong_question", wrongQuestion);
                    intent.putExtra("key_view_error", viewError);
                    startActivityForResult(intent, 2001);
                }
                break;
            case R.id.dati_collction_view:
                toggleCollection();
                break;
            case R.id.iv_papers_actions_more:
                showPopMenu();
                break;
            default:
                break;
        }
    }

    /*收藏或取消收藏当前题目*/
    private void toggleCollection() {
        // The presenter is created lazily on first use. A positive shouCangId means the question
        // is already a favorite, so the favorite is removed by that id; otherwise it is added.
        // onSuccessTagged later matches the reply by sbjId and updates the star.
        if (collectPresenter == null) {
            collectPresenter = new FavoritePresenter(this);
        }
        int currentItem = mDatiViewPager.getCurrentItem();
        // The page index doubles as the question index because the adapter is built from this same
        // list.
        if (questions != null && currentItem < questions.size()) {
            QuestionsBean moreSubject = questions.get(currentItem);
            int favoriteId = Integer.parseInt(moreSubject.getShouCangId());
            if (favoriteId > 0) {
                collectPresenter.removeFavorite(favoriteId, Integer.parseInt(moreSubject.getSbjId()));
            } else {
                collectPresenter.addFavorite(paperId, Integer.parseInt(moreSubject.getSbjId()), paperType, columnId);
            }
        } else {
            onError2(getString(R.string.strSubjectNotExist));
        }
    }

    /*提示休息一下弹框*/
    private void showRestDialog() {
        // Pauses the timer before the dialog shows; the dismiss listener resumes the same kind of
        // timer on every dismiss path, including closing the dialog without the button.
        if (paperType == 2) {
            mTimeView.stopCountUpTimer();
        } else {
            mTimeView.stopCountdownTimer();
        }
        final CommitDialog dialog = new CommitDialog(this, nightMode);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (paperType == 2) {
                    mTimeView.resumeCountUp();
                } else {
                    mTimeView.resumeCountdown();
                }
            }
        });
        dialog.setTitle("休息一下")
                .setMessage("共" + questions.size() + "道题，还有" + ExamDataManager.getInstance().getUnansweredCount() + "道题未做")
                .setPositiveButton("继续做题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setPositiveColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();

    }

    /*放弃比赛弹框*/
    private void showGiveUpDialog() {
        // Confirming ends the session without saving: the activity finishes and
        // AppInitializer.init() resets shared state.
        final CommitDialog dialog = new CommitDialog(this, nightMode);
        dialog.setTitle("提示")
                .setMessage("确定要放弃比赛么？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                        AppInitializer.init();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setNegativeColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();
    }

    /*退出练习弹框*/
    CommitDialog exitDialog;

    private void showQuitDialog() {
        // Kept in a field so onDestroy can dismiss it and showDeleteAppPaper can close it once the
        // server replies.
        exitDialog = new CommitDialog(this, nightMode);
        exitDialog.setTitle("确定要退出练习？")
                .setMessage("退出后未完成练习，保存在做题记录中")
                .setPositiveButton("结束答题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With deleteFlag 1 and unfinishedMode other than 1, the paper is deleted
                        // on the server and the screen only closes in showDeleteAppPaper. Every
                        // other case finishes and resets at once.
                        if (deleteFlag == 1) {
                            if (unfinishedMode == 1) {
                                exitDialog.dismiss();
                                finish();
                                AppInitializer.init();
                            } else {
                                paperDeletePresenter.deleteAppPaper(paperId);
                            }
                        } else {
                            exitDialog.dismiss();
                            finish();
                            AppInitializer.init();
                        }

                    }
                })
                .setNegativeButton("保存退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Save-and-exit uploads progress; the activity finishes only when the
                        // upload reply reaches onSuccess3.
                        exitDialog.dismiss();
                        submitProgress();
                    }
                })
                .setNegativeColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();
    }

    /**
     * Requires a positive paperId, otherwise only an error message is shown and nothing loads.
     * subjectType 0 and 1 load by subject code with opposite flag pairs, other types load by paper
     * id with rid and offset. Replies arrive in onSuccess3.
     */
    private void requestPaper(int kaoShiMode, int rid, int offset) {

        if (paperId > 0) {
            if (paperPresenter == null) {
                paperPresenter = new PaperQuestionPresenter(this, this);
            }
            if (subjectType == 0) {
                paperPresenter.loadQuestionsByCode(String.valueOf(subjectId), "1", "0", String.valueOf(type), String.valueOf(paperId));
            } else if (subjectType == 1) {
                paperPresenter.loadQuestionsByCode(String.valueOf(subjectId), "0", "1", String.valueOf(type), String.valueOf(paperId));
            } else {
                paperPresenter.loadQuestions(paperId, kaoShiMode, redo, rid, offset);
            }
        } else {
            onError2(getString(R.string.strPaperIdError));
        }
    }

    /**
     * Numbers questions before display. Types up to 5 get one index each; higher types give each
     * sub-question its own index, and the parent ends with its last sub's index. For types [1, 6
     * with three subs, 2] the indexes are 0; 1, 2, 3; 4, and the total becomes 5.
     */
    @Override
    public void onSuccess3(ZYBaseHttpBean result) {
        if (result instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean paperListBean = (ZYPaperQuestionListBean) result;
            // 给题目编号
            int bigIndex = 0;
            index = 0;
            for (int i = 0; i < paperListBean.getQuestions().size(); i++) {
                QuestionsBean questionsBean = paperListBean.getQuestions().get(i);
                // A single question with an empty type aborts the whole load with a toast, leaving
                // the pager empty.
                if (questionsBean.getSbjType() == null || questionsBean.getSbjType().equals("")) {
                    ToastHelper.showToast("试题类型为空,组题失败");
                    return;
                }
                // This local shadows the subjectType field, which keeps the value from the intent.
                int subjectType = Integer.parseInt(questionsBean.getSbjType());
                if (subjectType <= 5) {
                    questionsBean.setBigIndex(bigIndex);
                    questionsBean.setIndex(index);
                    index++;
                } else if (subjectType > 5) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        // 给小题编号
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setBigIndex(bigIndex);
                            sbjSubContentList.get(j).setIndex(index);
                            sbjSubContentList.get(j).setAnliIndex(j);
                            questionsBean.setBigIndex(bigIndex);
                            questionsBean.setIndex(index);
                            index++;
                        }
                    } else {
                        questionsBean.setBigIndex(bigIndex);
                        // 所有 大题小题统一一个序号
                        questionsBean.setIndex(index);
                        index++;
                    }
                }
                bigIndex++;
            }
            showPaperQuestions(paperListBean);
        } else if (result instanceof ZYUploadExamAnswersBean) {
            // Save-and-exit succeeded: the returned rid is kept, then the screen closes and shared
            // state is reset.
            rid = ((ZYUploadExamAnswersBean) result).getRid();
            onFinish2();
            onError2(getString(R.string.strSaveSuccess));
            finish();
            AppInitializer.init();
        } else if (result instanceof EmptyBean) {
            onError2("提交成功");
        }
    }

    private String recordFlag;

    /**
     * Three paths build the adapter: analysis with a rid shows only the error questions, analysis
     * without one shows all, and answering restores position and starts the timer. Each path
     * writes the list back to ExamDataManager, which the page listener later reads.
     */
    private void showPaperQuestions(ZYPaperQuestionListBean paperListBean) {
        if (datiMode == DatiPagerAdapter.AnswerListener.MODE_JIEXI) {
            if (!TextUtils.isEmpty(rid)) {
                // 解析模式
                questions = filterErrorQuestions(paperListBean.getQuestions(), errorSubjects);
                questions = sortByCollection(questions);
                // With wrongQuestion "0", earlier answers are wiped on each question and
                // sub-question so they can be answered afresh, and time restarts at zero.
                if (wrongQuestion.equals("0")) {
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean bean = questions.get(i);
                        bean.setLastAnswer("");
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = bean.getSbjSubContentList();
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            for (int j = 0; j < sbjSubContentList.size(); j++) {
                                sbjSubContentList.get(j).setLastAnswer("");
                            }
                        }
                    }
                    spendTime = 0;
                }
                adapter = new DatiPagerAdapter(isIndexText, answerListener, activity, questions, datiMode, wrongQuestion, rid, kaoShiMode, nightMode, fontSize);
                adapter.setPaperType(paperType);
                adapter.setCallback(this);
                mDatiViewPager.setAdapter(adapter);
                paperListBean.setQuestions(questions);
                ExamDataManager.getInstance().setPaperQuestionList(paperListBean);
                if (redo == 1) {
                    // Both branches take the header total from ExamDataManager's count after the
                    // filtered list is stored.
                    index = ExamDataManager.getInstance().getIndexCount();
                } else {
                    index = ExamDataManager.getInstance().getIndexCount();
                }
                updateProgress(0, 0);
            } else {
                questions = paperListBean.getQuestions();
                questions = sortByCollection(questions);
                adapter = new DatiPagerAdapter(isIndexText, answerListener, activity, questions, datiMode, wrongQuestion, rid, kaoShiMode, nightMode, fontSize);
                adapter.setPaperType(paperType);
                adapter.setCallback(this);
                mDatiViewPager.setAdapter(adapter);
                paperListBean.setQuestions(questions);
                ExamDataManager.getInstance().setPaperQuestionList(paperListBean);
                updateProgress(0, 0);
            }
        } else {
            viewError = getIntent().getBooleanExtra("key_view_error", false);
            questions = paperListBean.getQuestions();
            questions = sortByCollection(questions);
            if (wrongQuestion.equals("0")) {
                for (QuestionsBean bean : questions) {
                    bean.setLastAnswer("");
                }
                spendTime = 0;
            }
            adapter = new DatiPagerAdapter(isIndexText, answerListener, activity, questions, datiMode, wrongQuestion, rid, kaoShiMode, nightMode, fontSize);
            adapter.setPaperType(paperType);
            adapter.setCallback(this);
            mDatiViewPager.setAdapter(adapter);
            int position = 0;
            // Without redo, the answered count from the server (an empty string counts as 0) or,
            // if that is 0, from the intent is matched against each question's tiHao. For example,
            // a count of 7 opens the page whose tiHao is 7. The loop has no break, so the last
            // match wins; no match keeps page 0.
            if (redo == 0) {
                // 定位到上次做到的题号
                int yisuozuositi = Integer.parseInt(TextUtils.isEmpty(paperListBean.getYiZuoTiMuShu()) ? "0" : paperListBean.getYiZuoTiMuShu());
                finishedCount = yisuozuositi > 0 ? yisuozuositi : finishedCount;
                if (questions != null) {
                    for (int i = 0; i < questions.size(); i++) {
                        QuestionsBean questionsBean = questions.get(i);

                        if (questionsBean != null && finishedCount == Integer.parseInt(questionsBean.getTiHao())) {
                            position = i;
                        }
                    }
                }
            } else {
                // 重做时清空作答记录
                for (int i = 0; i < questions.size(); i++) {
                    QuestionsBean bean = questions.get(i);
                    bean.setLastAnswer("");
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = bean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setLastAnswer("");
                        }
                    }
                }
                spendTime = 0;
            }
            updateProgress(position, 0);
            if (datiMode != DatiPagerAdapter.AnswerListener.MODE_JIEXI) {
                /*初始化计时/提醒时间*/
                if (paperType != 2 && rebuildFlag != 1) {
                    mTimeView.setOnFinishListener(new TimeView.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            //计时结束后直接交卷
                            openReport(0);
                        }

                        @Override
                        public void onReminder(int minute) {
                            showTimeWarning();
                        }
                    });
                    // For unfinishedMode 2, timeLimitText is parsed directly, so it must be
                    // numeric; otherwise an empty string falls back to the paper's time limit.
                    if (unfinishedMode == 2) {
                        mTimeView.startCountdown(Float.valueOf(timeLimitText), spendTime, 0);
                    } else {
                        if (TextUtils.isEmpty(timeLimitText) || timeLimitText.equals("")) {
                            timeLimit = paperListBean.getTimeLimit();
                        } else {
                            timeLimit = Float.valueOf(timeLimitText);
                        }
                        mTimeView.startCountdown(timeLimit, spendTime, 0);
                    }
                } else {
                    mTimeView.startCountUp(spendTime);
                }
                //记录开始计时的时间
                SubjectTimeStore.saveStartTime(this, paperId, System.currentTimeMillis());
            }
            // Stored before setCurrentItem, because moving to a later page runs onPageSelected,
            // which reads the cached list to record the previous question's time.
            ExamDataManager.getInstance().setPaperQuestionList(paperListBean);
            mDatiViewPager.setCurrentItem(position);
        }
    }

    /*给试题设置收藏序号*/
    private List<QuestionsBean> sortByCollection(List<QuestionsBean> questionsBeans) {
        // 大题序号
        int bigIndex = 0;
        // 收藏试题顺序
        int shouCangIndex = 0;
        // Assigns collection numbering in place and returns a new list holding the same objects. A
        // question without sub-questions takes the next shouCangIndex, and its ShouCangBigIndex is
        // overwritten with that same value. Sub-questions each take one, and the parent keeps the
        // last. For [single, two subs, single]: 0; 1, 2 (parent 2); 3.
        List<QuestionsBean> questionsList = new ArrayList<>();
        for (int i = 0; i < questionsBeans.size(); i++) {
            QuestionsBean questionsBean = questionsBeans.get(i);
            questionsBean.setShouCangBigIndex(bigIndex);
            List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
            if (sbjSubContentList == null || sbjSubContentList.size() <= 0) {
                questionsBean.setshouCangIndex(shouCangIndex);
                questionsBean.setShouCangBigIndex(shouCangIndex);
                shouCangIndex++;
            } else {
                for (int j = 0; j < sbjSubContentList.size(); j++) {
                    // 给小题编号
                    sbjSubContentList.get(j).setShouCangBigIndex(bigIndex);
                    sbjSubContentList.get(j).setshouCangIndex(shouCangIndex);
                    questionsBean.setshouCangIndex(shouCangIndex);
                    shouCangIndex++;
                }
            }
            bigIndex++;
            questionsList.add(questionsBean);
        }
        return questionsList;
    }

    /*提示剩余15分钟*/
    private void showTimeWarning() {
        // The reminder minute passed in is ignored; the message text is fixed.
        ToastHelper.showToast("提示\n\n还有15分钟就要交卷啦~");
    }

    @Override
    public void onSuccessTagged(Object tag, ZYBaseHttpBean result) {
        // Replies are tagged with the question's sbjId. The first question with that id gets the
        // new favorite id and the star is lit, even if that question is not the one on screen.
        if (result instanceof ZYShiTiShouCangBean) {
            onError2("收藏成功");
            int shouCangId = ((ZYShiTiShouCangBean) result).getShouCangId();
            int sbjId = (int) tag;
            if (questions != null) {
                for (int i = 0; i < questions.size(); i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    if (sbjId == Integer.parseInt(questionsBean.getSbjId())) {
                        ivCollection.setSelected(true);
                        questionsBean.setShouCangId(Integer.toString(shouCangId));
                        return;
                    }
                }
            }
        } else if (result instanceof ZYDeleteShiTiShouCangBean) {
            onError2("取消收藏成功");
            int subId = (int) tag;
            if (questions != null) {
                for (int i = 0; i < questions.size(); i++) {
                    QuestionsBean questionsBean = questions.get(i);
                    if (subId == Integer.parseInt(questionsBean.getSbjId())) {
                        ivCollection.setSelected(false);
                        questionsBean.setShouCangId("0");
                        return;
                    }
                }
            }
        }
    }

    /**
     * Required by OptionListener; option choices need no handling here.
     */
    @Override
    public void onOptionChosen(int type, int index, String option) {
    }

    /*翻到下一页*/
    @Override
    public void onPageChanged(int index) {
        // Moves one page forward when a page asks to advance; ViewPager clamps the item to the
        // last page, so on the last page nothing moves.
        if (mDatiViewPager != null) {
            int currentItem = mDatiViewPager.getCurrentItem();
            mDatiViewPager.setCurrentItem(currentItem + 1);
        }
    }

    /**
     * The index parameter shadows the header-total field, which is read as this.index. The header
     * always shows smallPostion + 1 over the total. The star and the type label are only refreshed
     * when index is inside the list. Type "1" gets only its bracketed name, other types also get
     * the swipe hint.
     */
    private void updateProgress(int index, int smallPostion) {
        if (index < questions.size()) {
            progressText = String.format(progressFormat, smallPostion + 1, this.index);
            tvPapersProgress.setText(Html.fromHtml(progressText));
            QuestionsBean questionsBean = questions.get(index);
            ivCollection.setSelected(Integer.parseInt(questionsBean.getShouCangId()) > 0);
            String sbjType = questionsBean.getSbjTypeName();
            if (TextUtils.equals(questionsBean.getSbjType(), "1")) {
                tvPapersType.setText("[" + sbjType + "]");
            } else {
                tvPapersType.setText("[" + sbjType + "]" + " 滑动切换试题");
            }
        } else {
            progressText = String.format(progressFormat, smallPostion + 1, this.index);
            tvPapersProgress.setText(Html.fromHtml(progressText));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2002 from the answer card jumps to the chosen page and, when the page view is
        // already created and is a case view, to the chosen sub-question. Result 2003 submits the
        // paper.
        if (requestCode == 2001) {
            if (resultCode == 2002) {
                //答题卡选中题目
                int position = 0;
                int index = 0;
                if (data != null) {
                    position = data.getIntExtra("position", 0);
                    index = data.getIntExtra("key_smallpostion", 0);
                    mDatiViewPager.setCurrentItem(position);
                    if (adapter != null) {
                        String tag = DatiPagerAdapter.class.getSimpleName() + position;
                        View viewWithTag = mDatiViewPager.findViewWithTag(tag);
                        if (viewWithTag != null && viewWithTag instanceof SubjectAnliView) {
                            ((SubjectAnliView) viewWithTag).setmAnliInext(index);
                        }
                    }
                }
            } else if (resultCode == 2003) {
                //提交试卷
                {
                    openReport(0);
                }
            }
        }
    }

    /*打开报告*/
    private void openReport(int value) {
        // Saves spent time first so the report reads the final figure, then opens the report with
        // the current question's tiHao and the header total, and finishes. Without a current
        // question it only finishes. Every shown caller passes 0.
        int currentItem = mDatiViewPager.getCurrentItem();
        if (questions != null && currentItem < questions.size()) {
            QuestionsBean moreSubject = questions.get(currentItem);
            saveSpendTime();
            Intent intent = new Intent(this, ZYSubjectReportActivity.class);
            intent.putExtra("key_baocun", value);
            intent.putExtra("key_paper_id", paperId);
            intent.putExtra("key_paper_name", paperName);
            intent.putExtra("key_paper_type", paperType);
            intent.putExtra("key_mode", mode);
            intent.putExtra("key_rid", rid);
            intent.putExtra("key_kaoshi_moshi", kaoShiMode);
            intent.putExtra("key_yizuoshiti", moreSubject.getTiHao());
            intent.putExtra("key_lanmuid", columnId);
            intent.putExtra("key_manfen", fullScore);
            intent.putExtra("key_index", index);
            startActivity(intent);
            finish();
        } else {
            finish();
        }

    }

    /*暂停计时并保存耗时*/
    private void saveSpendTime() {
        // A count-up session (paperType 2) reads getSpendTimes, a countdown session reads
        // getSpendTime; both pause their timer and store the value in ExamDataManager.
        if (mTimeView != null) {
            // 保存耗时
            if (paperType == 2) {
                mTimeView.pauseCountUpTimer();
                int time = mTimeView.getSpendTimes();
                ExamDataManager.getInstance().setSpendTime(time);
            } else {
                mTimeView.pauseCountdownTimer();
                int time = mTimeView.getSpendTime();
                ExamDataManager.getInstance().setSpendTime(time);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 8 triggers sharing once granted. When denied and no rationale should be
        // shown, the entry at position 8 of R.array.permissions names the permission, so that
        // array needs at least nine entries.
        if (requestCode == 8) {
            int result = grantResults[0];
            if (result == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    //权限被拒绝
                    DialogHelper.showPermissionDenied(this, getResources().getStringArray(R.array.permissions)[requestCode]);
                }
            } else if (result == PackageManager.PERMISSION_GRANTED) {
                share();
            }
        }
    }

    /**
     * Returns the position of the first question with the given sbjId. A miss, a null list or a
     * non-positive id all return 0, which cannot be told apart from a match on the first question.
     */
    private int findIndexBySubjectId(List<QuestionsBean> questionsBeans, int subjectId) {
        int position = 0;
        if (questionsBeans != null && subjectId > 0) {
            for (int i = 0; i < questionsBeans.size(); i++) {
                QuestionsBean questionsBean = questionsBeans.get(i);
                if (subjectId == Integer.parseInt(questionsBean.getSbjId())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Same lookup keyed by tiHao; a miss also returns 0.
     */
    private int findPositionByTiHao(int questionId) {
        int position = 0;
        if (questions != null) {
            for (int i = 0; i < questions.size(); i++) {
                QuestionsBean questionsBean = questions.get(i);
                if (questionsBean != null && questionId == Integer.parseInt(questionsBean.getTiHao())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    private AnswerUploadPresenter reportPresenter;
    private PaperQuestionPresenter paperPresenter;
    private ZYCollectionDetails.DataBean collectionDetail;
    private int kaoShiMode;

    /**
     * Builds the link from the current question's share URL plus Sid and Type query parameters.
     * Sid is the selected sub-question's id when subIndex is set and the question has
     * sub-questions, otherwise the question's own id. For sbjId 123 of type 1, "?Sid=123&Type=1"
     * is appended.
     */
    private void share() {
        int currentItem = mDatiViewPager.getCurrentItem();
        if (shareInfo != null && questions != null && currentItem < questions.size()) {
            QuestionsBean moreSubject = questions.get(currentItem);
            String url = moreSubject.getFenXiangLianJie();
            String sbjId;
            if (subIndex != null && !subIndex.equals("") && moreSubject.getSbjSubContentList() != null && moreSubject.getSbjSubContentList().size() > 0) {
                sbjId = moreSubject.getSbjSubContentList().get(Integer.parseInt(subIndex)).getSbjId();
            } else {
                sbjId = moreSubject.getSbjId();
            }
            if (!TextUtils.isEmpty(url)) {
                url += "?Sid=" + sbjId + "&Type=" + moreSubject.getSbjType();
                new ShareHelper(this).share(shareInfo.getSnsPlatform(), getString(R.string.app_name),
                        getString(R.string.strShare), url);
                recordShareEvent(shareInfo.getSnsPlatform().mKeyword);
            } else {
                onError2(getString(R.string.strShareUrlNotExist));
            }
        } else {
            onError2(getString(R.string.strShareSubjectNotExist));
        }
    }

    /*统计分享事件*/
    public void recordShareEvent(String media) {
        // Matches the platform keyword case-insensitively and logs one of four analytics events;
        // any other keyword logs nothing.
        if (media.equalsIgnoreCase("qq")) {
            MobclickAgent.onEvent(activity, "events_qq_share_question");
        } else if (media.equalsIgnoreCase("qzone")) {
            MobclickAgent.onEvent(activity, "events_qq_platform_share_question");
        } else if (media.equalsIgnoreCase("wechat")) {
            MobclickAgent.onEvent(activity, "events_wx_share_question");
        } else if (media.equalsIgnoreCase("wxcircle")) {
            MobclickAgent.onEvent(activity, "events_wx_platform_share_question");
        }
    }

    private List<ZYErrorSubject.DataBean.SbjListBean> errorSubjects;
    private FavoritePresenter collectPresenter;

    /*保存进度并退出*/
    private void submitProgress() {
        // Uploads the current answers with the saved start time, the current time, spent time read
        // from the cached paper (0 when none is cached), flag 1, kaoShiMode and the current tiHao.
        // The reply is handled in onSuccess3, which closes the screen. Without a current question
        // it just finishes.
        int currentItem = mDatiViewPager.getCurrentItem();
        if (questions != null && currentItem < questions.size()) {
            QuestionsBean moreSubject = questions.get(currentItem);
            saveSpendTime();
            if (reportPresenter == null) {
                reportPresenter = new AnswerUploadPresenter(this);
            }
            long startTime = SubjectTimeStore.getStartTime(this, paperId);
            long endTime = System.currentTimeMillis();
            //本地做题数据
            ZYPaperQuestionListBean datas;
            datas = ExamDataManager.getInstance().getPaperQuestionList();
            if (datas != null) {
                reportPresenter.uploadAnswers(this.paperId, startTime, endTime, ExamDataManager.getInstance().buildAnswerJson(), Integer.parseInt(datas.getSpendTime()), 1, kaoShiMode, Integer.parseInt(moreSubject.getTiHao()));
            } else {
                reportPresenter.uploadAnswers(this.paperId, startTime, endTime, ExamDataManager.getInstance().buildAnswerJson(), Integer.parseInt("0"), 1, kaoShiMode, Integer.parseInt(moreSubject.getTiHao()));
            }
        } else {
            finish();
        }
    }

    @Override
    public void showDeleteAppPaper(ZYDeleteAppPaperBean bean) {
        // Reached only after the delete requested from the quit dialog, so exitDialog is already
        // set.
        exitDialog.dismiss();
        finish();
        AppInitializer.init();
    }

    /*页面切换监听*/
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {

        // isLast is set in onPageSelected and isDragging in onPageScrollStateChanged; together
        // with firstPage they detect a drag past the final page.
        boolean isLast;
        boolean isDragging;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position == 0) {
                scrollFlag = true;
                if (!scrollFlag) {
                    scrollFlag = false;
                    ExamDataManager.getInstance().getPaperQuestionList().getQuestions().get(position).setYongShiTime(Integer.toString(mTimeView.getElapsedSeconds(0)));
                    mTimeView.elapsedSeconds = 0;
                }
            }

            //解析模式不打开答题卡
            if (datiMode != DatiPagerAdapter.AnswerListener.MODE_JIEXI) {
                //在最后一页继续拖动时打开答题卡
                if (firstPage && isLast && isDragging) {
                    // On the last page a drag cannot move the pager, so the offset stays 0 while
                    // dragging. This opens the answer card once, until firstPage is re-armed in
                    // onResume.
                    if (positionOffsetPixels == 0) {
                        firstPage = false;
                        // The last question's time is written here because no later page selection
                        // will record it, then the counter restarts.
                        if (rebuildFlag != 1) {
                            // 记录最后一题的用时
                            ExamDataManager.getInstance().getPaperQuestionList().getQuestions().get(position).setYongShiTime(Integer.toString(mTimeView.getElapsedSeconds(0)));
                            // 重置
                            mTimeView.elapsedSeconds = 0;
                            if (paperType == 2) {
                                Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                                intent.putExtra("key_wrong_question", wrongQuestion);
                                intent.putExtra("key_mode", mode);
                                intent.putExtra("key_kaoshi_moshi", kaoShiMode);
                                intent.putExtra("key_view_error", viewError);
                                startActivityForResult(intent, 2001);
                            } else {
                                Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                                intent.putExtra("key_mode", mode);
                                intent.putExtra("key_wrong_question", wrongQuestion);
                                intent.putExtra("key_kaoshi_moshi", kaoShiMode);
                                intent.putExtra("key_view_error", viewError);
                                startActivityForResult(intent, 2001);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Elapsed seconds are charged to the question just before the new position, whichever
            // way the user swiped, and the counter restarts. Analysis mode and page 0 record
            // nothing.
            if (mode != 3 && position != 0) {
                ZYPaperQuestionListBean datas;
                datas = ExamDataManager.getInstance().getPaperQuestionList();
                if (datas != null) {
                    //记录上一题的用时
                    datas.getQuestions().get(position - 1).setYongShiTime(Integer.toString(mTimeView.getElapsedSeconds(0)));
                    // 重置
                    mTimeView.elapsedSeconds = 0;
                }
            }

            // 释放前一个播放器
            BaseSubjectView currentView = adapter.getCurrentView();
            // The adapter's current view still refers to the page being left, so its player is
            // released before the new page is handled.
            if (null != currentView) {
                currentView.releasePlayer();
            }
            if (questions != null && questions.size() > 0) {
                QuestionsBean moreSubject = questions.get(position);
                // Types below 5 show their own number; higher types show their first
                // sub-question's number. When isIndexText is "0" the collection numbering from
                // sortByCollection is used instead of the paper numbering.
                if (Integer.parseInt(moreSubject.getSbjType()) < 5) {
                    if (isIndexText.equals("0")) {
                        updateProgress(position, moreSubject.getshouCangIndex());
                    } else {
                        updateProgress(position, moreSubject.getIndex());
                    }
                } else {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = moreSubject.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        if (isIndexText.equals("0")) {
                            updateProgress(position, sbjSubContentList.get(0).getshouCangIndex());
                        } else {
                            updateProgress(position, sbjSubContentList.get(0).getIndex());
                        }
                    }
                }
            }
            // Used by onPageScrolled to detect an overscroll on the final page.
            isLast = position == (adapter.getCount() - 1);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Only the dragging state counts; settling or idle clears the flag, so a fling that
            // lands on the last page does not open the answer card.
            isDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
        }
    };

    public void setFontSize(int fontSize) {
        // TextView.setTextSize takes sp values; the popup uses 13, 15 and 17 for font levels 1, 2
        // and 3.
        tvPapersType.setTextSize(fontSize);
        tvPapersProgress.setTextSize(fontSize);
    }

    /*更多菜单：分享、字体大小、夜间模式*/
    private void showPopMenu() {
        // Shows the menu below the more button and dims the window to half opacity; the dismiss
        // listener restores full opacity.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_dati, null);
        new CustomPopWindow.PopupWindowBuilder(this)
                .setView(view)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1f);
                    }
                })
                .create()
                .showAsDropDown(ivPapersActionsMore, 200, 10);
        setWindowAlpha(0.5f);
        shareLayout = (RelativeLayout) view.findViewById(R.id.rlShare);
        final TextView small = view.findViewById(R.id.tvSmall);
        final TextView normal = view.findViewById(R.id.tvNormal);
        final TextView big = view.findViewById(R.id.tvBig);
        final RelativeLayout popBg = view.findViewById(R.id.rlPopBg);
        SegmentTabLayout tabLayout = view.findViewById(R.id.tabLayout);
        // Tab 0 is night and tab 1 is day, so day mode selects tab 1 and night mode keeps the
        // default tab.
        tabLayout.setTabData(dayNightNames);
        final TextView shareTitle = view.findViewById(R.id.tvShareTitle);
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareDialog = new ShareDialog(ZYDatiActivity.this);
                shareDialog.setOnShareItemClickListener(shareListener);
                shareDialog.show();
            }
        });
        // Refreshes the favorite star for the current page before the menu is used.
        if (currentPosition < questions.size()) {
            QuestionsBean moreSubject = questions.get(currentPosition);
            if (ivCollection != null) {
                ivCollection.setSelected(Integer.parseInt(moreSubject.getShouCangId()) > 0);
            }
        }
        ListUtils.setTitleTextColor(shareTitle, nightMode);
        applyFontColors(small, normal, big);
        if (nightMode) {
            popBg.setBackgroundResource(R.drawable.shape_round_balck_333333_10);
            ivCollection.setImageResource(R.drawable.subject_shoucang_selector_night);
        } else {
            tabLayout.setCurrentTab(1);
        }

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // With two tabs a selection always means a change, so night mode is simply
                // flipped. The adapter, theme, popup colors and favorite icon follow, and the new
                // value is saved under "subjectId".
                nightMode = !nightMode;
                adapter.setShowAnswer(nightMode);
                applyTheme();
                ListUtils.setTitleTextColor(shareTitle, nightMode);
                applyFontColors(small, normal, big);
                if (nightMode) {
                    popBg.setBackgroundResource(R.drawable.shape_round_balck_333333_10);
                    ivCollection.setImageResource(R.drawable.subject_shoucang_selector_night);
                } else {
                    popBg.setBackgroundResource(R.drawable.shape_round_white_10);
                    ivCollection.setImageResource(R.drawable.subject_shoucang_selector);
                }
                ivCollection.setVisibility(View.VISIBLE);
                SpUtils.put(activity, "subjectId", nightMode);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /*设置屏幕背景透明*/
    public void setWindowAlpha(float bgAlpha) {
        // Dims or restores the whole activity window by changing its layout alpha.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void applyFontColors(TextView small, TextView normal, TextView big) {
        // The saved font level picks which label is highlighted: the brighter color marks the
        // active level and any unknown level is shown as normal. Each label's listener resizes the
        // header, tells the adapter the level and saves it.
        int fontSize = (int) SpUtils.get(activity, "fontSize", 2);
        if (nightMode) {
            if (fontSize == 2) {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#E0E0E0"));
                big.setTextColor(Color.parseColor("#999999"));
            } else if (fontSize == 3) {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#999999"));
                big.setTextColor(Color.parseColor("#E0E0E0"));
            } else if (fontSize == 1) {
                small.setTextColor(Color.parseColor("#E0E0E0"));
                normal.setTextColor(Color.parseColor("#999999"));
                big.setTextColor(Color.parseColor("#999999"));
            } else {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#E0E0E0"));
                big.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            if (fontSize == 2) {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#333333"));
                big.setTextColor(Color.parseColor("#999999"));
            } else if (fontSize == 3) {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#999999"));
                big.setTextColor(Color.parseColor("#333333"));
            } else if (fontSize == 1) {
                small.setTextColor(Color.parseColor("#333333"));
                normal.setTextColor(Color.parseColor("#999999"));
                big.setTextColor(Color.parseColor("#999999"));
            } else {
                small.setTextColor(Color.parseColor("#999999"));
                normal.setTextColor(Color.parseColor("#333333"));
                big.setTextColor(Color.parseColor("#999999"));
            }
        }
        small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFontSize(13);
                adapter.setFontSize(1);
                SpUtils.put(activity, "fontSize", 1);
                if (nightMode) {
                    small.setTextColor(Color.parseColor("#E0E0E0"));
                    normal.setTextColor(Color.parseColor("#999999"));
                    big.setTextColor(Color.parseColor("#999999"));

                } else {
                    small.setTextColor(Color.parseColor("#333333"));
                    normal.setTextColor(Color.parseColor("#999999"));
                    big.setTextColor(Color.parseColor("#999999"));

                }
            }
        });
        normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFontSize(15);
                adapter.setFontSize(2);
                SpUtils.put(activity, "fontSize", 2);
                if (nightMode) {
                    small.setTextColor(Color.parseColor("#999999"));
                    normal.setTextColor(Color.parseColor("#E0E0E0"));
                    big.setTextColor(Color.parseColor("#999999"));

                } else {
                    small.setTextColor(Color.parseColor("#999999"));
                    normal.setTextColor(Color.parseColor("#333333"));
                    big.setTextColor(Color.parseColor("#999999"));

                }
            }
        });
        big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFontSize(17);
                adapter.setFontSize(3);
                SpUtils.put(activity, "fontSize", 3);
                if (nightMode) {
                    small.setTextColor(Color.parseColor("#999999"));
                    normal.setTextColor(Color.parseColor("#999999"));
                    big.setTextColor(Color.parseColor("#E0E0E0"));

                } else {
                    small.setTextColor(Color.parseColor("#999999"));
                    normal.setTextColor(Color.parseColor("#999999"));
                    big.setTextColor(Color.parseColor("#333333"));

                }
            }
        });
    }

    /**
     * Order matters: position 0 is night and position 1 is day.
     */
    private String[] dayNightNames = {"夜间", "日间"};

    /**
     * Swaps every bound icon and text color between night and day sets. In day mode the status bar
     * gets dark text only where ImmersionBar supports it; elsewhere it falls back to a black bar
     * with light text.
     */
    private void applyTheme() {
        if (nightMode) {
            ivBack.setImageResource(R.drawable.ic_back_night);
            mDatiKaView.setImageResource(R.drawable.icon_nav_datika_bai);
            ivCollection.setImageResource(R.drawable.subject_shoucang_selector_night);

            ivPapersActionsMore.setImageResource(R.drawable.icon_nav_more_bai);

            ImmersionBar.with(this).reset().statusBarDarkFont(false)
                    .titleBar(llTitleBar).init();

            mTimeView.setTextColor(activity.getResources().getColor(R.color.color_title_night));
            tvPapersType.setTextColor(activity.getResources().getColor(R.color.color_papers_night));
            datiLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_night));
        } else {
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                ImmersionBar.with(this)
                        .reset()
                        .statusBarDarkFont(true)
                        .titleBar(llTitleBar)
                        .init();
            } else {
                ImmersionBar.with(this)
                        .reset()
                        .statusBarDarkFont(false)
                        .statusBarColor(R.color.black)
                        .titleBar(llTitleBar)
                        .init();
            }
            ivBack.setImageResource(R.drawable.ic_back);
            mDatiKaView.setImageResource(R.drawable.icon_nav_datika_hei);
            ivCollection.setImageResource(R.drawable.subject_shoucang_selector);
            ivPapersActionsMore.setImageResource(R.drawable.icon_nav_more_hei);

            mTimeView.setTextColor(Color.parseColor("#333333"));
            tvPapersType.setTextColor(activity.getResources().getColor(R.color.color_papers_day));
            datiLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Keeps questions whose sbjId appears in the error list, in their original order, and
     * renumbers them from 0. Sub-questions are numbered one by one while the parent's own index is
     * left untouched. For ids [10, 11 with two subs, 12] and errors [11, 12], the subs get 0 and 1
     * and question 12 gets 2.
     */
    private List<QuestionsBean> filterErrorQuestions(List<QuestionsBean> originList, List<ZYErrorSubject.DataBean.SbjListBean> errorSubjects) {
        int position = 0;
        List<QuestionsBean> list = new ArrayList<>();
        if (errorSubjects != null && originList != null && errorSubjects != null) {
            for (int i = 0; i < originList.size(); i++) {
                QuestionsBean questionsBean = originList.get(i);
                int subjectId = Integer.parseInt(questionsBean.getSbjId());
                for (int j = 0; j < errorSubjects.size(); j++) {
                    //匹配错题并重新编号
                    if (errorSubjects.get(j).getSbjId().equals(String.valueOf(subjectId))) {
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            for (int k = 0; k < sbjSubContentList.size(); k++) {
                                sbjSubContentList.get(k).setIndex(position);
                                position++;
                            }
                            questionsBean.setSbjSubContentList(sbjSubContentList);
                            list.add(questionsBean);
                        } else {
                            questionsBean.setIndex(position);
                            list.add(questionsBean);
                            position++;
                        }
                        break;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Collects single questions of type below 5 whose last answer is non-empty and differs from
     * the correct answer. For answer "A", a last answer "B" is wrong and an empty one is skipped.
     */
    private List<QuestionsBean> filterWrongAnswers(List<QuestionsBean> questions) {
        List<QuestionsBean> wrong = new ArrayList<>();

        if (questions != null && questions.size() > 0) {
            for (int index = 0; index < questions.size(); index++) {
                QuestionsBean question = questions.get(index);
                int type = Integer.parseInt(question.getSbjType());
                if (type >= 5) {
                    continue;
                }
                String lastAnswer = question.getLastAnswer();
                String answer = question.getAnswer();
                if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(answer)) {
                    wrong.add(question);
                }
            }
        }
        return wrong;
    }

    /**
     * Keeps questions whose sbjId appears in the collection's id list, preserving the original
     * order; a null detail or null id list yields an empty list.
     */
    private List<QuestionsBean> filterCollected(List<QuestionsBean> originList, ZYCollectionDetails.DataBean collectionDetail) {
        List<QuestionsBean> dataList = new ArrayList<>();
        if (collectionDetail != null && originList != null) {
            List<ZYCollectionDetails.DataBean.SbjIdListBean> sbjIdLists = collectionDetail.getSbjIdList();
            if (sbjIdLists != null) {
                for (int i = 0; i < originList.size(); i++) {
                    QuestionsBean questionsBean = originList.get(i);
                    int subjectId = Integer.parseInt(questionsBean.getSbjId());
                    for (int j = 0; j < sbjIdLists.size(); j++) {
                        if (sbjIdLists.get(j).getSbjId().equals(String.valueOf(subjectId))) {
                            dataList.add(questionsBean);
                            break;
                        }
                    }
                }
            }
        }
        return dataList;
    }

    /**
     * Counts a single question when its id is in the collection list, while a question of type 5
     * or above adds all its sub-questions without checking the list. For [collected single,
     * three-sub case, uncollected single] the count is 1 + 3 = 4.
     */
    private int countCollected(List<QuestionsBean> originList, ZYCollectionDetails.DataBean collectionDetail) {
        List<QuestionsBean> collected = new ArrayList<>();
        int collectedCount = 0;
        if (collectionDetail != null && originList != null) {
            List<ZYCollectionDetails.DataBean.SbjIdListBean> sbjIdLists = collectionDetail.getSbjIdList();
            if (sbjIdLists != null) {
                for (int i = 0; i < originList.size(); i++) {
                    QuestionsBean questionsBean = originList.get(i);
                    int subjectId = Integer.parseInt(questionsBean.getSbjId());
                    if (Integer.parseInt(originList.get(i).getSbjType()) < 5) {
                        for (int j = 0; j < sbjIdLists.size(); j++) {
                            if (sbjIdLists.get(j).getSbjId().equals(String.valueOf(subjectId))) {
                                collected.add(questionsBean);
                                collectedCount++;
                                break;
                            }
                        }
                    } else {
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = originList.get(i).getSbjSubContentList();
                        for (int k = 0; k < sbjSubContentList.size(); k++) {
                            collectedCount++;
                        }
                    }
                }
            }
        }
        return collectedCount;

    }

}
