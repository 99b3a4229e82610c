/*
 * Shows the result report after a practice paper is handed in, filling the score, time,
 * correct-rate and answer-card views from the ExamDataManager singleton. initViews reads the
 * intent extras and picks one of two layouts by exam mode. With no record id it reads the local
 * paper and uploads the answers. Otherwise it fetches the paper from the server, and onSuccess3
 * re-indexes it, stores it in ExamDataManager and reuses the same local path. The upload response
 * supplies the record id, score and banner conditions that the carousel and its click handler read
 * later. Buttons open review, redo, a single question or sharing.
 */
package com.zalronix.fakao.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.DatikaAdapter;
import com.zalronix.fakao.adapter3.QuestionAdapter;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.SubjectTimeStore;
import com.zalronix.fakao.contract.InformationCarouselContract;
import com.zalronix.fakao.customview.ArcProgress;
import com.zalronix.fakao.customview.RoundedImageView;
import com.zalronix.fakao.customview.share.ShareBean;
import com.zalronix.fakao.customview.share.ShareDialog;
import com.zalronix.fakao.customview.share.ShareItemClickListener;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.BannerAdBean;
import com.zalronix.fakao.httpbean.DatikaBean;
import com.zalronix.fakao.httpbean.EmptyBean;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.httpbean.ZYBackTimeBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYInformationCarousel;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.fakao.httpbean.event.HomeEvent;
import com.zalronix.fakao.listener.question.QuestionIndexListener;
import com.zalronix.fakao.paper.AppInitializer;
import com.zalronix.fakao.paper.ExamDataManager;
import com.zalronix.fakao.presenter.AnswerUploadPresenter;
import com.zalronix.fakao.presenter.InformationPresenter;
import com.zalronix.fakao.presenter.PaperQuestionPresenter;
import com.zalronix.fakao.update.EventReporter;
import com.zalronix.fakao.utils.DialogHelper;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.ShareHelper;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 做完练习题后交卷弹出的报告
 */
public class ZYSubjectReportActivity extends BaseActivity implements InformationCarouselContract.View2 {
    @BindView(R.id.dati_report_tv)
    TextView datiReportTv;
    /**
     * Only one of this container and the next is visible; initViews chooses by exam mode, with
     * mode 2 showing the second.
     */
    @BindView(R.id.activity_subject_report_rl)
    RelativeLayout activitySubjectReportRl;
    @BindView(R.id.activity_subject_report_rl_two)
    RelativeLayout activitySubjectReportRlTwo;
    private ZYPaperQuestionListBean paperListBean;

    /**
     * Read from preferences in initViews and passed to both answer-card adapters and to
     * applyTheme.
     */
    private boolean nightMode = false;

    @BindView(R.id.dati_report_recyclerview)
    RecyclerView mRecyclerView;
    private String scoreLabel;

    /**
     * Shows the raw score string from the server: getDeFen from a fetched paper, or the score from
     * an upload response.
     */
    @BindView(R.id.dati_report_defentwo)
    TextView mDefenTwoTextview;
    /**
     * Comes from the "key_rid" extra or from the upload response. When empty, the report is built
     * from local data and uploaded. When set from the intent it is parsed as an int in onDismiss2,
     * so it must be numeric.
     */
    private String recordId; // 考试记录Id

    private int mode; // 考试模式
    /**
     * Read from "key_baocun" and only forwarded to uploadAnswers.
     */
    private int saveFlag;
    /**
     * Value 2 selects the grid answer card and the second layout; it defaults to 2 when the extra
     * is absent.
     */
    private int examMode;
    /**
     * Forwarded unchanged to uploadAnswers.
     */
    private int answeredMode; // 是否获取过已做试题
    private int columnId; // 栏目的Id
    private String shareUrl; // 分享的Url
    private String paperName;
    private String score; // 得分
    /**
     * From "key_manfen"; when null, the total line uses the paper's own getTotalScore instead.
     */
    private String fullScore; // 满分

    /**
     * Defaults to 3. It selects the type label in initViews, the banner-click destination, and
     * goes into the share URL as PaperType.
     */
    private int paperType;

    private ShareDialog shareDialog;
    /**
     * Set by shareListener before share() runs; share() dereferences it, so share must only be
     * reached through that listener.
     */
    private ShareBean shareItem;

    private AnswerUploadPresenter recordSaver;
    /**
     * Snapshot of ExamDataManager's paper; saveRecord reads its spend time, so it must be non-null
     * before an upload.
     */
    private ZYPaperQuestionListBean currentPaper;
    /**
     * Starts from "key_paper_id" but is overwritten with the loaded paper's id in loadLocalRecord.
     */
    private int paperId;
    private DecimalFormat scoreFormat2 = new DecimalFormat("0.0");

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    @BindView(R.id.top_share_view)
    ImageView topShareView;
    @BindView(R.id.report_zongfen)
    TextView mZongFenView; // 总分的显示View

    @BindView(R.id.report_zongfen_text)
    TextView reportZongfenText;
    @BindView(R.id.report_use_time_text)
    TextView reportUseTimeText;
    @BindView(R.id.report_defen_zhengquelv_text)
    TextView reportDefenZhengquelvText;
    /**
     * Arc used by the grid layout (exam mode 2); mArcProgress below serves the list layout.
     */
    @BindView(R.id.report_defen_progress_text)
    ArcProgress reportDefenProgressText;

    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.llAllPingJun)
    LinearLayout llAllPingJun;
    @BindView(R.id.activity_subject_number)
    TextView activitySubjectNumber;
    @BindView(R.id.activity_subject_number_total)
    TextView activitySubjectNumberTotal;

    @BindView(R.id.report_defen_progress)
    ArcProgress mArcProgress; // 得分的显示View
    @BindView(R.id.report_use_time)
    TextView mSpendTimeView; // 用时的显示View
    @BindView(R.id.report_defen_zhengquelv)
    TextView mZhengQueLvTextView; // 正确率的显示View
    @BindView(R.id.dati_top_total)
    TextView datiTopTotal;

    @BindView(R.id.dati_top_arc_progress_text)
    RelativeLayout datiTopArcProgressText;


    @BindView(R.id.activity_subject_all)
    LinearLayout activitySubjectAll;

    @BindView(R.id.dati_top_arc_progress)
    RelativeLayout datiTopArcProgress;

    @BindView(R.id.activity_subject_title_tv)
    TextView activitySubjectTitleTv;


    @BindView(R.id.activity_subject_title)
    TextView activitySubjectTitle;

    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvSubjectType)
    TextView tvSubjectType;

    @BindView(R.id.tvTrueTitle)
    TextView tvTrueTitle;
    @BindView(R.id.tvRemindTile)
    TextView tvRemindTile;
    @BindView(R.id.tvTimeTitle)
    TextView tvTimeTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tcDeFen)
    TextView tcDeFen;

    @BindView(R.id.tvZhengQueLv2)
    TextView tvZhengQueLv2;
    @BindView(R.id.tvZhengQueLv)
    TextView tvZhengQueLv;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvMyTime)
    TextView tvMyTime;
    @BindView(R.id.tvMyTime2)
    TextView tvMyTime2;

    @BindView(R.id.activity_subject_bt)
    TextView activitySubjectBt;

    @BindView(R.id.report_error_subject_jiexi)
    TextView reportErrorSubjectJiexi;
    @BindView(R.id.report_all_subject_jiexi)
    TextView reportAllSubjectJiexi;
    @BindView(R.id.report_redo)
    TextView reportRedo;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.lineBottom)
    View lineBottom;


    //无限轮播图组件
    @BindView(R.id.bannerReport)
    Banner bannerReport;

    /**
     * Created in initViews and refilled on each carousel callback.
     */
    private ArrayList<String> bannerImages;
    /**
     * Submission count from the upload response; "1" selects the first-submission branches for the
     * banner request and the banner click.
     */
    private String submitCount;
    /**
     * Percent from getCorrectRate() * 100, truncated to int. It is only set when recordType is not
     * 1, so it stays 0 for those records.
     */
    private int correctRate;
    /**
     * From the upload response. "0" skips the banner request, and only "1" makes banner clicks
     * navigate.
     */
    private String matchCondition;

    @Override
    public int getLayoutId() {

        return R.layout.activity_subject_report;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated layout.
        ButterKnife.bind(this);
    }


    @Override
    public void initViews() {
        // The stored value is cast to boolean, so that key must hold a Boolean; false is used when
        // it is absent.
        nightMode = (boolean) SpUtils.get(this, "subjectId", false);


        mTitleView.setText(R.string.strDatiReport);
        scoreLabel = getString(R.string.strScore);
        ZYApplicationLike.getInstance().addActivity(this);
        topShareView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Defaults apply when an extra is missing: type 3, mode 1, answered mode 1, exam mode 2,
        // index 0, record type 0.
        saveFlag = intent.getIntExtra("key_baocun", 0);
        paperId = intent.getIntExtra("key_paper_id", 0);
        paperName = intent.getStringExtra("key_paper_name");
        paperType = intent.getIntExtra("key_paper_type", 3);
        mode = intent.getIntExtra("key_mode", 1);
        answeredMode = intent.getIntExtra("key_yizuoshiti", 1);
        columnId = intent.getIntExtra("key_lanmuid", 0);
        examMode = intent.getIntExtra("key_kaoshi_moshi", 2);
        fullScore = intent.getStringExtra("key_manfen");
        index = intent.getIntExtra("key_index", 0);
        recordType = intent.getIntExtra("key_type_record", 0);

        if (examMode == 2) {
            datiReportTv.setText("答题卡");

            // INVISIBLE keeps this block's space in the layout, unlike the GONE container below.
            activitySubjectAll.setVisibility(View.INVISIBLE);

            activitySubjectReportRl.setVisibility(View.GONE);
            activitySubjectReportRlTwo.setVisibility(View.VISIBLE);
        } else {
            datiReportTv.setText("答题情况");

            activitySubjectAll.setVisibility(View.VISIBLE);

            activitySubjectReportRlTwo.setVisibility(View.GONE);
            activitySubjectReportRl.setVisibility(View.VISIBLE);
        }

        // Created before any network call so showInformationCarousel always has a list to fill.
        bannerImages = new ArrayList<>();
        // The field is only replaced when the extra exists; otherwise it stays null and the local
        // branch below is taken.
        if (intent.getStringExtra("key_rid") != null) {
            recordId = intent.getStringExtra("key_rid");
        }


        // 没有记录Id时用本地数据并上传答案, 否则从服务器加载
        if (TextUtils.isEmpty(recordId)) {
            loadLocalRecord();
            // saveRecord reads currentPaper, so the upload is skipped when loadLocalRecord found
            // no paper; that method has already shown the data error.
            if (currentPaper != null) {
                saveRecord();
            }
        } else {
            // Server path: the fetched paper arrives in onSuccess3, which then runs
            // loadLocalRecord.
            onDismiss2();
        }

        // Only types 1, 2, 3, 4 and 11 set a label; any other value leaves the layout's text.
        switch (paperType) {
            case 1:
                tvSubjectType.setText("智能组卷");
                break;
            case 2:
                tvSubjectType.setText("章节练习");
                break;
            case 3:
                tvSubjectType.setText("历年真题");
                break;
            case 4:
                tvSubjectType.setText("模考大赛");
                break;
            case 11:
                tvSubjectType.setText("分科月测");
                break;
            default:
                break;
        }

        // Runs last so colors apply to the texts and backgrounds already set above.
        applyTheme();

    }

    /**
     * Requests the paper's questions with the record id parsed as an int. The presenter is created
     * once and reused. A paperId of 0 or less shows an error instead of calling the server.
     */
    private void onDismiss2() {
        if (paperId > 0) {
            if (paperPresenter == null) {
                paperPresenter = new PaperQuestionPresenter(this, this);
            }
            paperPresenter.loadQuestions(paperId, examMode, 0, Integer.parseInt(recordId), 0);
        } else {
            onStateChanged(R.string.strPaperIdError);
        }
    }

    /**
     * Forwarded as "key_index". onSuccess3 sets it to the total count of leaf questions, and
     * openAnalysis and openQuestion overwrite it before each launch.
     */
    private int index;
    private PaperQuestionPresenter paperPresenter;


    /**
     * Fills the report from ExamDataManager for either layout and ends by picking the status text
     * from the correct rate. With no paper it only shows a data error.
     */
    @SuppressLint("SetTextI18n")
    private void loadLocalRecord() {
        currentPaper = ExamDataManager.getInstance().getPaperQuestionList();
        if (currentPaper != null) {
            paperId = currentPaper.getPaperId();
            // Total score as a float; it is cast to int for the arcs, so 62.5 is drawn as 62.
            float progressValue = ExamDataManager.getInstance().getTotalScore();
            // Time comes from getSpendTime when present, else from getShengYuShiJian if non-empty.
            // Both are parsed as whole seconds, so "125" is passed to formatSeconds as 125.
            if (currentPaper.getSpendTime() == null) {
                if (!TextUtils.isEmpty(currentPaper.getShengYuShiJian())) {
                    mSpendTimeView.setText(ListUtils.formatSeconds(Integer.parseInt(currentPaper.getShengYuShiJian())));

                    reportZongfenText.setText(ListUtils.formatSeconds(Integer.parseInt(currentPaper.getShengYuShiJian())));

                }
            } else {
                if (currentPaper.getSpendTime() != null) {
                    mSpendTimeView.setText(ListUtils.formatSeconds(Integer.parseInt(currentPaper.getSpendTime())));
                    reportZongfenText.setText(ListUtils.formatSeconds(Integer.parseInt(currentPaper.getSpendTime())));
                }
            }


            if (examMode == 2) {
                // Five answer-card cells per row. Nested scrolling is off, so the list does not
                // take part in its parent's nested scroll.
                mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<QuestionsBean> list = ExamDataManager.getInstance().getFilteredQuestions(false);
                QuestionAdapter adapter = new QuestionAdapter(activity, list, examMode, 0, nightMode);
                adapter.setListener(answerCardListener);
                mRecyclerView.setAdapter(adapter);

                // Concatenating with "" turns the int counts into text, e.g. 7 of 10 shows "7" and
                // "10".
                activitySubjectNumber.setText("" + ExamDataManager.getInstance().getCorrectCount());
                activitySubjectNumberTotal.setText("" + ExamDataManager.getInstance().getTotalCount());

                float maxScore = ExamDataManager.getInstance().getMaxScore();
                // Max and progress are both truncated, so a max of 100.0 and a score of 62.5 draw
                // 62 of 100.
                reportDefenProgressText.setMax((int) maxScore);
                reportDefenProgressText.setProgress((int) progressValue);

                // A rate of 0.857 becomes 85.7 and truncates to "85%".
                reportDefenZhengquelvText.setText((int) (ExamDataManager.getInstance().getCorrectRate() * 100) + "%");

                // Captured only for records whose type is not 1; the upload response later stores
                // this value and uses it for the banner code.
                if (recordType != 1) {
                    correctRate = (int) (ExamDataManager.getInstance().getCorrectRate() * 100);
                }
            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<DatikaBean> list = ExamDataManager.getInstance().getDatikaList(false);
                DatikaAdapter adapter = new DatikaAdapter(this, list, examMode, 0, nightMode);
                adapter.setListener(answerCardListener);
                mRecyclerView.setAdapter(adapter);
                // Re-reads the same paper already loaded above, so paperId matches what is shown.
                currentPaper = ExamDataManager.getInstance().getPaperQuestionList();
                paperId = currentPaper.getPaperId();
                float maxScore = ExamDataManager.getInstance().getMaxScore();
                // 总分
                mZongFenView.setText(Float.parseFloat(ExamDataManager.getInstance().getPaperQuestionList().getQuanZhanScore()) + "分");
                // 得分-- 圆星图的值

                mArcProgress.setMax((int) maxScore);
                mArcProgress.setProgress((int) progressValue);

                // An explicit full score from the intent takes precedence over the paper's total.
                if (fullScore == null) {
                    datiTopTotal.setText("总分:" + currentPaper.getTotalScore() + "分");

                } else {
                    datiTopTotal.setText("总分:" + fullScore + "分");
                }

                // 正确率

                mZhengQueLvTextView.setText((int) (ExamDataManager.getInstance().getCorrectRate() * 100) + "%");

                if (recordType != 1) {
                    correctRate = (int) (ExamDataManager.getInstance().getCorrectRate() * 100);
                }

            }
            updateStatusText((int) (ExamDataManager.getInstance().getCorrectRate() * 100));
        } else {
            onStateChanged(R.string.strDataError);
        }
    }

    /**
     * Picks one of four title/text pairs by rate: [0,50), [50,70), [70,86), and everything else.
     * For example, 69 gives the second pair and 86 the fourth. A negative rate fails the first
     * three tests and also gets the fourth.
     */
    private void updateStatusText(int rate) {
        if (rate >= 0 && rate < 50) {
            activitySubjectTitle.setText(R.string.strStudyLowTitle);
            activitySubjectTitleTv.setText(R.string.strStudyLow);
        } else if (50 <= rate && rate < 70) {
            activitySubjectTitle.setText(R.string.strStudyTitleTwo);
            activitySubjectTitleTv.setText(R.string.strStudyTwo);
        } else if (70 <= rate && rate < 86) {
            activitySubjectTitle.setText(R.string.strStudyTitleThree);
            activitySubjectTitleTv.setText(R.string.strStudyThree);
        } else {
            activitySubjectTitle.setText(R.string.strStudyTitleFour);
            activitySubjectTitleTv.setText(R.string.strStudyFour);
        }
    }


    /**
     * Uploads the answers built by ExamDataManager with the stored start time for this paper and
     * the current time as the end. Spend time is parsed from the paper, or 0 when null. The
     * response comes back in onSuccess3 as ZYUploadExamAnswersBean.
     */
    private void saveRecord() {
        if (recordSaver == null) {
            recordSaver = new AnswerUploadPresenter(this);
        }
        long startTime = SubjectTimeStore.getStartTime(this, paperId);
        long currentTimeMillis = System.currentTimeMillis();
        if (currentPaper.getSpendTime() != null) {
            recordSaver.uploadAnswers(paperId, startTime, currentTimeMillis, ExamDataManager.getInstance()
                    .buildAnswerJson(), Integer.parseInt(currentPaper.getSpendTime()), saveFlag, examMode, answeredMode);
        } else {

            recordSaver.uploadAnswers(paperId, startTime, currentTimeMillis, ExamDataManager.getInstance()
                    .buildAnswerJson(), Integer.parseInt("0"), saveFlag, examMode, answeredMode);
        }

    }


    /**
     * Back and redo both call AppInitializer.init() before leaving. The two analysis buttons
     * differ only in showing errors only or all questions.
     */
    @OnClick({R.id.top_title_back, R.id.top_share_view, R.id.activity_subject_bt, R.id.report_error_subject_jiexi, R.id.report_all_subject_jiexi, R.id.report_redo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                AppInitializer.init();
                finish();
                break;
            case R.id.top_share_view:
                shareDialog = new ShareDialog(this);
                shareDialog.setOnShareItemClickListener(shareListener);
                shareDialog.show();
                break;

            case R.id.report_error_subject_jiexi:
                openAnalysis(true, 0);
                break;
            case R.id.report_all_subject_jiexi:
                openAnalysis(false, 0);
                break;
            case R.id.report_redo:
                AppInitializer.init();
                redoPaper();
                break;
            case R.id.activity_subject_bt:
                // Opens ZYFuntalkActivity without closing the report.
                Intent intent = new Intent(this, ZYFuntalkActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, matching the back-arrow path in onClick.
        AppInitializer.init();
    }

    /**
     * Not used by this screen; the View2 contract requires these callbacks.
     */
    @Override
    public void showBackTime(ZYBackTimeBean info) {

    }

    @Override
    public void showEmpty(EmptyBean info) {

    }

    @Override
    public void showBannerAd(BannerAdBean info) {
    }

    /**
     * Handles two response types: a fetched paper for the server path, and the upload result for
     * the local path.
     */
    @Override
    public void onSuccess3(ZYBaseHttpBean info) {
        if (info instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean paperList = (ZYPaperQuestionListBean) info;

            String deFen = paperList.getDeFen();

            mDefenTwoTextview.setText(deFen);


            tvTime.setText(paperList.getJiaojuanTime());


            // Gives every leaf question a running index. Sub-questions get their parent's position
            // as bigIndex, and the parent keeps the index of its last sub. For example, question A
            // with two subs followed by plain B gives A's subs 0 and 1, A index 1, B index 2 with
            // bigIndex 1, and a final count of 3.
            int i, j;
            index = 0;
            for (i = 0; i < paperList.getQuestions().size(); i++) {
                QuestionsBean questionsBean = paperList.getQuestions().get(i);
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (j = 0; j < sbjSubContentList.size(); j++) {
                        sbjSubContentList.get(j).setBigIndex(i);
                        sbjSubContentList.get(j).setIndex(index);
                        questionsBean.setIndex(index);
                        index++;
                    }

                } else {
                    questionsBean.setIndex(index);
                    questionsBean.setBigIndex(i);
                    index++;
                }

            }
            // Must happen before loadLocalRecord, which reads the paper back from ExamDataManager.
            ExamDataManager.getInstance().setPaperQuestionList(paperList);
            loadLocalRecord();
        } else if (info instanceof ZYUploadExamAnswersBean) {
            ZYUploadExamAnswersBean uploadAnswersBean = (ZYUploadExamAnswersBean) info;
            tvTime.setText(uploadAnswersBean.getJiaoJuanTime());

            // The returned rid replaces the empty id, so sharing afterwards includes this record.
            recordId = uploadAnswersBean.getRid();
            score = uploadAnswersBean.getScore();
            mDefenTwoTextview.setText(score);

            hideProgress();
            // Records of type 1 skip the accuracy save, the analytics events and the banner
            // request.
            if (recordType != 1) {
                submitCount = uploadAnswersBean.getJiaoJuanCount();
                // Written before the banner is requested, so the later banner-click check can read
                // it.
                AppPrefs2.setLastAccuracy(correctRate);

                matchCondition = uploadAnswersBean.getMatchCondition();
                // Both values must be present, and a matchCondition of "0" requests no banner.
                if (submitCount != null && matchCondition != null) {
                    if (!matchCondition.equals("0")) {
                        // The presenter code is "10" or "11" for a first submission and "12" or
                        // "13" otherwise, chosen by correctRate of at least 60. For example, rate
                        // 72 on submission "3" uses "12".
                        if (submitCount.equals("1")) {
                            MobclickAgent.onEvent(activity, "first_test_click");
                            EventReporter.getInstance().updateLabel("first_test_click");
                            ToastUtils.show("first_test_click");
                            if (correctRate >= 60) {
                                answerSubmitter = new InformationPresenter(this, "10");
                            } else {
                                answerSubmitter = new InformationPresenter(this, "11");
                            }
                        } else {
                            if (correctRate >= 60) {
                                answerSubmitter = new InformationPresenter(this, "12");
                            } else {
                                answerSubmitter = new InformationPresenter(this, "13");
                            }
                            // On repeat submissions the extra event fires only when matchCondition
                            // is "1".
                            if (!TextUtils.isEmpty(matchCondition) && matchCondition.equals("1")) {
                                MobclickAgent.onEvent(activity, "twice_test_click");
                                EventReporter.getInstance().updateLabel("twice_test_click");
                                ToastUtils.show("twice_test_click");
                            }
                        }
                        // Requests banner content using the code chosen above.
                        answerSubmitter.submitBannerAd();
                    }
                }

            }


        }
    }

    /**
     * Created only in the upload branch of onSuccess3, with a code that depends on submission
     * count and rate.
     */
    InformationPresenter answerSubmitter;

    /**
     * Returns early on an empty list or an unbound banner. Otherwise it rebuilds the image list
     * from non-empty getNewImage values: three items, one with no image, give two slides.
     */
    @Override
    public void showInformationCarousel(List<ZYInformationCarousel.DataBean> List) {
        if (List == null || List.size() <= 0) {                 //无数据时不处理
            return;
        }
        if (bannerReport == null) {
            return;
        }
        bannerReport.setVisibility(View.VISIBLE);
        if (bannerImages != null && bannerImages.size() != 0) {    //判断轮播图片是否为空  为空 不做操作  不为空  清空所有
            bannerImages.clear();
        }
        for (int i = 0; i < List.size(); i++) {
            ZYInformationCarousel.DataBean dataBean = List.get(i);
            if (dataBean == null) {
                continue;
            }
            String adImage = dataBean.getNewImage();
            if (TextUtils.isEmpty(adImage)) {
                continue;
            }
            bannerImages.add(adImage);
        }

        bannerReport.setBannerStyle(4);//设置样式
        bannerReport.setImageLoader(new BannerImageLoader());
        bannerReport.setImages(bannerImages);

        bannerReport.isAutoPlay(true);
        // Auto-plays, moving every 5000 ms.
        bannerReport.setDelayTime(5000);
        bannerReport.setBannerViewPagerMarginZero();
        bannerReport.setIndicatorGravity(6);

        // Clicks act only when matchCondition is "1". On the first submission, a rate of at least
        // 60 navigates by paper type (1 opens ZYNewLiNianZhenTiActivity; 2 to 4 open MainActivity
        // and post HomeEvent(0)), and a lower rate opens MainActivity and posts HomeEvent(2). Each
        // branch records its own analytics event and toast.
        bannerReport.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent;
                if (!TextUtils.isEmpty(matchCondition)) {
                    if (matchCondition.equals("1")) {

                        if (submitCount.equals("1")) {


                            if (correctRate >= 60) {
                                switch (paperType) {
                                    case 1:
                                        startActivity(new Intent(activity, ZYNewLiNianZhenTiActivity.class));

                                        break;
                                    case 2:
                                    case 3:
                                    case 4:
                                        intent = new Intent(activity, MainActivity.class);
                                        startActivity(intent);
                                        EventBus.getDefault().post(new HomeEvent(0));
                                        break;
                                    default:
                                        break;
                                }

                                EventReporter.getInstance().updateLabel("fail_banner_click");
                                MobclickAgent.onEvent(activity, "fail_banner_click");
                                ToastUtils.show("fail_banner_click");
                            } else {

                                EventReporter.getInstance().updateLabel("pass_banner_click");
                                MobclickAgent.onEvent(activity, "pass_banner_click");
                                intent = new Intent(activity, MainActivity.class);
                                EventBus.getDefault().post(new HomeEvent(2));
                                startActivity(intent);
                                ToastUtils.show("pass_banner_click");
                            }
                        } else {
                            // Repeat submission: when both the current rate and the stored last
                            // accuracy are at least 60, MainActivity opens without an event post;
                            // otherwise it opens with HomeEvent(2).
                            if (correctRate >= 60 && AppPrefs2.getLastAccuracy() >= 60) {
                                MobclickAgent.onEvent(activity, "second_pass_banner_click");
                                EventReporter.getInstance().updateLabel("second_pass_banner_click");
                                intent = new Intent(activity, MainActivity.class);
                                ToastUtils.show("second_pass_banner_click");
                                startActivity(intent);
                            } else {
                                MobclickAgent.onEvent(activity, "second_fail_banner_click");
                                EventReporter.getInstance().updateLabel("second_fail_banner_click");
                                intent = new Intent(activity, MainActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post(new HomeEvent(2));
                                ToastUtils.show("second_fail_banner_click");
                            }
                        }
                    }
                }
            }
        });
        // Starts only after images, loader, timing and listener are all set.
        bannerReport.start();

    }

    /**
     * Supplies rounded, stretch-to-fit image views and loads each slide with Glide.
     */
    public class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            loadImage(context, path, ((ImageView) imageView));
        }

        public void loadImage(Context context, Object data, ImageView imageView) {

            // The cast holds because bannerImages only ever receives strings.
            String imagePath = (String) data;
            String fullImageUrl = imagePath;
            if (!TextUtils.isEmpty(fullImageUrl)) {
                // Only paths not starting with "http" are completed by ImageLoaderUtils; an
                // "https" address also passes this test and is used as is. Empty paths load
                // nothing.
                if (!fullImageUrl.startsWith("http")) {          //如果是不完整的图片地址 拼接服务器路径
                    fullImageUrl = ImageLoaderUtils.getFullImageUrl(imagePath);
                }
                Glide.with(context)
                        .load(fullImageUrl)
                        .into(imageView);
            }
        }

        @Override
        public ImageView createImageView(Context context) {
            ImageView simpleDraweeView = new RoundedImageView(context);
            simpleDraweeView.setScaleType(ImageView.ScaleType.FIT_XY);
            return simpleDraweeView;
        }

        @Override
        public void onEmpty(Context context, ImageView imageView) {

        }
    }


    /**
     * The error view first needs wrong questions: an empty or null list shows a message and opens
     * nothing, and otherwise the field index becomes their count. The all view uses getIndexCount.
     * The index parameter (0 from both callers) goes to "key_subject_id", and the field goes to
     * "key_index". Mode 3 opens ZYDatiActivity for review.
     */
    private void openAnalysis(boolean isOpenError, int index) {

        if (isOpenError) {
            List<QuestionsBean> list = ExamDataManager.getInstance().getWrongQuestions(true);
            this.index = list == null ? 0 : list.size();
            if (list == null || list.size() == 0) {
                onError2("当前无错题");
                return;
            }
        } else {
            this.index = ExamDataManager.getInstance().getIndexCount();
        }
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_view_error", isOpenError);
        intent.putExtra("key_subject_id", index);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_index", this.index);
        intent.putExtra("key_isIndex", "0");
        intent.putExtra("key_subject_type", 3);
        startActivity(intent);

    }

    /**
     * Starts a new attempt in mode 1 with "key_redo" set to 1 and the same exam mode, then
     * finishes the report so going back does not return here.
     */
    private void redoPaper() {
        Intent intent = new Intent(ZYSubjectReportActivity.this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 1);
        intent.putExtra("key_kaoshi_moshi", examMode);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_isIndex", "0");
        intent.putExtra("key_subject_type", 3);
        startActivity(intent);
        finish();
    }

    /**
     * Shared by both adapters, so grid and list cells open the same review screen.
     */
    private QuestionIndexListener answerCardListener = new QuestionIndexListener() {
        @Override
        public void onQuestionChanged(QuestionsBean bean, int position, int small) {
            openQuestion(position, small);
        }
    };

    /**
     * Opens review (mode 3, no redo) at the tapped question and sub-question, with the current
     * index count as "key_index".
     */
    private void openQuestion(int position, int small) {
        index = ExamDataManager.getInstance().getIndexCount();
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_view_error", false);
        intent.putExtra("key_lanmuid", columnId);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_kaoshi_moshi", examMode);
        intent.putExtra("position", position);
        intent.putExtra("key_smallpostion", small);
        intent.putExtra("key_index", index);
        intent.putExtra("key_subject_type", 3);
        startActivity(intent);
    }

    /**
     * Uses the paper's getBaoGaoFenXiangLianJie when present, otherwise keeps an earlier shareUrl.
     * A missing URL or paper name shows a message. The local shareUrl shadows the field and adds
     * the record and type, e.g. record "58" with type 3 gives base + "?Rid=58&PaperType=3".
     */
    private void share() {
        if (ExamDataManager.getInstance().getPaperQuestionList() != null) {
            if (ExamDataManager.getInstance().getPaperQuestionList().getBaoGaoFenXiangLianJie() != null) {
                shareUrl = ExamDataManager.getInstance().getPaperQuestionList().getBaoGaoFenXiangLianJie();
            }
        }

        if (TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(paperName)) {
            onStateChanged(R.string.strShareUrlNotExist);
            return;
        }

        String shareBase = shareUrl;
        String shareUrl = shareBase + "?Rid=" + recordId + "&PaperType=" + paperType;
        ShareHelper shareHelper = new ShareHelper(this);
        shareHelper.share(shareItem.getSnsPlatform(), getString(
                R.string.app_name), getString(R.string.strShare), shareUrl);
        trackShare(shareItem.getSnsPlatform().mKeyword);
    }

    /**
     * Stores the chosen platform and sharing runs only when the confirmation dialog is confirmed.
     * The platform dialog is dismissed right away either way.
     */
    private ShareItemClickListener shareListener = new ShareItemClickListener() {
        @Override
        public void onShareItemClick(ShareBean item) {
            shareItem = item;
            DialogHelper.show(ZYSubjectReportActivity.this, 8, new DialogHelper.DialogCallback() {
                @Override
                public void onConfirm(int Mode) {
                    share();
                }

            });
            if (shareDialog != null) {
                shareDialog.dismiss();
            }

        }
    };


    /**
     * Matches the platform keyword case-insensitively to one of four events; any other platform
     * records nothing.
     */
    public void trackShare(String platform) {
        if (platform.equalsIgnoreCase("qq")) {
            MobclickAgent.onEvent(activity, "events_qq_share_answer");
        } else if (platform.equalsIgnoreCase("qzone")) {
            MobclickAgent.onEvent(activity, "events_qq_platform_share_answer");
        } else if (platform.equalsIgnoreCase("wechat")) {
            MobclickAgent.onEvent(activity, "events_wx_share_answer");
        } else if (platform.equalsIgnoreCase("wxcircle")) {
            MobclickAgent.onEvent(activity, "events_wx_platform_share_answer");
        }
    }

    /**
     * After the base class handles the message, the report closes.
     */
    @Override
    public void onMessage(String message) {
        super.onMessage(message);
        finish();
    }

    /**
     * From "key_type_record"; 1 suppresses the correctRate capture and everything after the upload
     * except the score and time display.
     */
    int recordType = 0;

    /**
     * Applies day or night colors to texts, buttons, divider lines and the background. At night
     * the status bar uses light icons. By day it uses dark icons when supported, or else a black
     * bar with light icons.
     */
    private void applyTheme() {
        ListUtils.setPrimaryTextColor(tvSubjectType, nightMode);
        ListUtils.setPrimaryTextColor(tvType, nightMode);

        ListUtils.setSubTextColor(tvTimeTitle, nightMode);
        ListUtils.setSubTextColor(tvTime, nightMode);

        ListUtils.setPrimaryTextColor(mTitleView, nightMode);
        ListUtils.setBackIconTheme(topTitleBack, nightMode);

        ListUtils.setTextColorOrDefault(tcDeFen, activity.getResources().getColor(R.color.color_blue_night), 0, nightMode);

        ListUtils.setSubTextColor(tvZhengQueLv, nightMode);
        ListUtils.setSubTextColor(tvZhengQueLv2, nightMode);
        ListUtils.setSubTextColor(tvScore, nightMode);
        ListUtils.setSubTextColor(tvMyTime, nightMode);
        ListUtils.setSubTextColor(tvMyTime2, nightMode);

        ListUtils.setPrimaryTextColor(activitySubjectTitleTv, nightMode);


        ListUtils.setTitleTextColor(reportErrorSubjectJiexi, nightMode);
        ListUtils.setTitleTextColor(reportAllSubjectJiexi, nightMode);
        ListUtils.setPrimaryTextColor(reportRedo, nightMode);


        ListUtils.setTitleTextColor(datiReportTv, nightMode);
        ListUtils.setTitleTextColor(tvTrueTitle, nightMode);
        ListUtils.setTitleTextColor(tvRemindTile, nightMode);

        if (nightMode) {

            reportErrorSubjectJiexi.setBackgroundColor(activity.getResources().getColor(R.color.color_report_btn_bg_night));
            reportAllSubjectJiexi.setBackgroundColor(activity.getResources().getColor(R.color.color_report_btn_bg_night));
            reportRedo.setBackgroundColor(activity.getResources().getColor(R.color.color_report_btn_bg_night));

            line1.setBackgroundColor(activity.getResources().getColor(R.color.color_line_night));
            line2.setBackgroundColor(activity.getResources().getColor(R.color.color_line_night));
            lineBottom.setBackgroundColor(activity.getResources().getColor(R.color.color_line_night));


            ImmersionBar.with(this).reset().statusBarDarkFont(false).init();
            llAll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_night));
            activitySubjectBt.setBackgroundResource(R.drawable.btn_night_login);

        } else {


            activitySubjectBt.setBackgroundResource(R.drawable.bg_btn_gradient2);


            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                ImmersionBar.with(this).reset().statusBarDarkFont(true).fitsSystemWindows(true).init();

            } else {
                ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color.black).fitsSystemWindows(true).init();

            }
            llAll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_day));
        }
    }


}
