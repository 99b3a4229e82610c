/*
 * Shows the details of one exam paper before it starts and then opens ZYDatiActivity for it.
 * initViews reads the paper from intent extras. With a PaperBean it fills the header and loads the
 * questions at once. For paperType 1 without one, it first asks KaoDianPaperPresenter for the
 * paper, and showKaoDianPaper then fills the header and loads the questions. onSuccess3 numbers
 * the loaded questions and stores them in ExamDataManager, and their saved flag later decides
 * which startDati variant the throttled start button opens. Leaving sends a delete request or
 * re-initialises through AppInitializer, depending on paperType.
 */
package com.zalronix.fakao.activity;


import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.fakao.R;
import com.zalronix.fakao.analytics.DeviceInfoUtils;
import com.zalronix.fakao.analytics.TrackingEvent;
import com.zalronix.fakao.analytics.TrackingStore;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.contract.DeleteAppPaperContract;
import com.zalronix.fakao.contract.KaoDianPaperContract;
import com.zalronix.fakao.customview.dialog.ConfirmDialog;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.httpbean.ZYBaseHttpBean;
import com.zalronix.fakao.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.fakao.httpbean.ZYKaoDianPaperBean;
import com.zalronix.fakao.httpbean.ZYPaperQuestionListBean;
import com.zalronix.fakao.paper.AppInitializer;
import com.zalronix.fakao.paper.ExamDataManager;
import com.zalronix.fakao.presenter.AppPaperDeletePresenter;
import com.zalronix.fakao.presenter.KaoDianPaperPresenter;
import com.zalronix.fakao.presenter.PaperQuestionPresenter;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.List;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ZYPaperDetailActivity extends BaseActivity implements DeleteAppPaperContract.View2, KaoDianPaperContract.View2 {
    @BindView(R.id.top_title_back)


    ImageView top_title_back;
    @BindView(R.id.top_title_content_tv)
    TextView mTopTitleView;
    @BindView(R.id.paper_details_kaoshi_type)
    TextView mPaperTypeView;
    @BindView(R.id.paper_details_name_textview)
    TextView mPaperNameView;
    @BindView(R.id.paper_details_count_textview)
    TextView mPaperCountView;
    @BindView(R.id.paper_details_time_textview)
    TextView mTimeView;
    @BindView(R.id.paper_details_manfen_textview)
    TextView mManFenView;
    @BindView(R.id.paper_start_button)
    View mStartButton;

    @BindView(R.id.paper_mPaperDec)
    TextView paperMPaperDec;
    @BindView(R.id.zypaper_title_layout)
    RelativeLayout rlTitleFater;
    @BindView(R.id.ll_papers_details_content)
    LinearLayout llPapersDetailsContent;
    @BindView(R.id.ll_papers_details_content_info)
    LinearLayout llPapersDetailsContentInfo;
    @BindView(R.id.tv_papers_model)
    TextView mPaperNameViewTitle;
    @BindView(R.id.tv_papers_question_num)
    TextView mPaperCountViewTitle;
    @BindView(R.id.tv_papers_time)
    TextView mTimeViewTitle;
    @BindView(R.id.tv_papers_standard)
    TextView mManFenViewTitle;
    @BindView(R.id.tv_papers_topic)
    TextView tvSubjectIns;
    @BindView(R.id.rl_papers_details_info)
    RelativeLayout rlPapersDetailsInfo;
    /**
     * Set from the intent, then overwritten by the PaperBean or by the parsed server id.
     * loadPaperQuestions refuses values of 0 or below.
     */
    private int paperId;
    /**
     * The paper's name, shown in the header and sent as key_paper_name.
     */
    private String subjectName;
    //试卷类型
    private int paperType;
    private String paperDec;
    private String fullScore;
    /**
     * Minutes as text. It is shown in the header, sent as key_tixing and, when not empty, parsed
     * into the question list's time limit.
     */
    private String paperTime;
    //做题模式
    private int mode;
    private int lanmuId;
    //考试模式
    private int kaoshiMoshi;
    /**
     * Created with the field so both exit paths can call it without a null check.
     */
    private AppPaperDeletePresenter exitPresenter = new AppPaperDeletePresenter(this);
    /**
     * Both presenters are created lazily on first use and reused after that.
     */
    private KaoDianPaperPresenter lanmuPresenter;
    private PaperQuestionPresenter paperPresenter;
    /**
     * After onSuccess3, the count of answerable items over all questions and their sub-items. It
     * stays 0 until then and is sent as key_index.
     */
    private int questionIndex;
    /**
     * Read in initViews before any view is styled. applyThemeMode bases every colour choice on it.
     */
    private boolean nightMode = false;
    /**
     * Holds the RxView click subscription so onDestroy can dispose it.
     */
    private Disposable startClickDisposable;

    public void onResult(Object resultCode, ZYBaseHttpBean baseBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zypaper_detail;
    }

    @Override
    public void initViews() {


        // Reads a boolean preference stored under the key "subjectId", falling back to false, the
        // field's initial value.
        nightMode = (boolean) SpUtils.get(this, "subjectId", nightMode);

        ZYApplicationLike.getInstance().addActivity(this);
        Intent intent = getIntent();
        // When the extra is absent the paper is treated as type 2, so shouldSubmitOnExit returns
        // true for it.
        paperType = intent.getIntExtra("key_paper_type", 2);
        lanmuId = intent.getIntExtra("key_lanmuid", 0);
        paperId = intent.getIntExtra("key_paper_id", 0);
        subjectName = intent.getStringExtra("key_subject_name");
        kaoshiMoshi = intent.getIntExtra("key_kaoshi_moshi", 0);

        // Types other than 1, 2, 3, 4 and 11 keep whatever label the layout gives.
        switch (paperType) {
            case 1:
                mPaperNameView.setText(R.string.Intelligent_test);
                break;

            case 2:
                mPaperNameView.setText(R.string.chapter_Practice);
                break;
            case 3:
                mPaperNameView.setText(R.string.year_topic);
                break;
            case 4:
                mPaperNameView.setText(R.string.Dry_Competition);
                break;
            case 11:
                mPaperNameView.setText(R.string.fenke_yuece);
                break;
        }
        // Type 4 papers show the exam rules dialog on every open and store errorNotice as true.
        if (paperType == 4) {
            ConfirmDialog.newInstance("提示", "1.考试期间内不能暂停考试。\n2.考试结束前15分钟发出交卷提醒。\n3.请学员认真作答,祝考取好成绩", "", "知道了").show(getDialogManager());
            SpUtils.put(activity, "errorNotice", true);
        }
        mode = intent.getIntExtra("key_mode", 1);
        PaperBean paperBean = (PaperBean) intent.getSerializableExtra("key_paperbean");

        // A PaperBean from the caller carries everything needed, and its id replaces any
        // key_paper_id extra. Without one, only type 1 papers are fetched by lanmu id; other types
        // show no paper data and load no questions.
        if (paperBean != null) {
            paperId = paperBean.getPaperId();
            //试卷名称
            subjectName = paperBean.getPaperName();
            paperDec = paperBean.getPaperDec();
            fullScore = paperBean.getManFen();
            paperTime = paperBean.getTime();
            //设置页面的值
            mPaperTypeView.setText(subjectName);
            // <HH> markers become blank lines here, while showKaoDianPaper turns them into single
            // line breaks.
            String tempDec = paperDec.replace("<HH>", "\n\n");
            paperMPaperDec.setText(tempDec.trim());
            // Html.fromHtml colours only the number. For example, a count of 50 renders 50 in
            // #FB5E48 followed by 道.
            mPaperCountView.setText(Html.fromHtml("<font color='#FB5E48'>" + paperBean.getAllCount() + "</font>道"));
            mTimeView.setText(Html.fromHtml("<font color='#FB5E48'>" + paperTime + "</font>分钟"));
            mManFenView.setText(Html.fromHtml("满分<font color='#FB5E48'>" + fullScore + "</font>，合格<font color='#FB5E48'>" + paperBean.getHegeFen() + "</font>分"));
            loadPaperQuestions();
        } else {
            if (paperType == 1) {
                loadLanmuPaper(Integer.toString(lanmuId));
            }
        }
        applyThemeMode();
        // Installs the throttled start-button listener once, so the first tap already starts.
        onClick(mStartButton);
    }

    /**
     * Requires a positive paperId; otherwise only the state error string is shown. It passes
     * kaoshiMoshi plus three zero arguments. onSuccess3 is where a ZYPaperQuestionListBean is
     * numbered and stored.
     */
    private void loadPaperQuestions() {
        if (paperId > 0) {
            if (paperPresenter == null) paperPresenter = new PaperQuestionPresenter(this, this);
            paperPresenter.loadQuestions(paperId, kaoshiMoshi, 0, 0, 0);
        } else {
            onStateChanged(R.string.strPaperIdError);
        }
    }

    /**
     * Sends the directory type from UserPrefs together with the lanmu id as text.
     * showKaoDianPaper, from the same contract, processes a ZYKaoDianPaperBean.
     */
    private void loadLanmuPaper(String lanmuId) {
        if (lanmuPresenter == null) lanmuPresenter = new KaoDianPaperPresenter(this);
        lanmuPresenter.submitKaoDianPaper(UserPrefs.getDirectoryType(), lanmuId);
    }

    /**
     * Also called directly from initViews with mStartButton, and that call is what subscribes the
     * throttled start listener.
     */
    @OnClick({R.id.top_title_back, R.id.paper_start_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back://返回按钮
                // When the paper must be submitted on exit, the screen stays open until
                // showDeleteAppPaper finishes it. Otherwise it re-initialises and closes at once.
                if (shouldSubmitOnExit())
                    exitPresenter.deleteAppPaper(paperId);
                else {
                    AppInitializer.init();
                    finish();
                }
                break;
            // RxView.clicks puts its own listener on the button, and throttleFirst passes a tap
            // and drops the next ones for 2 seconds. For example, taps at 0 s and 1.5 s open the
            // answer screen only once.
            case R.id.paper_start_button://开始按钮
                // 2次点击间隔必须大于2秒
                RxView.clicks(mStartButton).throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(new Observer<Object>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                // Kept so onDestroy can dispose the subscription.
                                startClickDisposable = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                //点击间隔大于2秒后要执行的代码
                                // A saved attempt of this paper (the loaded IsBaoCun "1") is
                                // continued; otherwise the paper starts clean.
                                ZYPaperQuestionListBean loaded = ExamDataManager.getInstance().getPaperQuestionList();
                                // The question list must be stored before the tap for a saved
                                // attempt to resume. With no list stored, the redo path runs with
                                // questionIndex still 0.
                                if (loaded != null && "1".equals(loaded.getIsBaoCun())) startDatiFresh();
                                else startDatiRedo();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
        }
    }


    @Override
    public void onSuccess3(ZYBaseHttpBean httpBean) {
        // Only question-list responses are handled; other bean types are ignored.
        if (httpBean instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean bean = (ZYPaperQuestionListBean) httpBean;
            // bigIndex counts top-level questions, and questionIndex counts answerable items: each
            // sub-item counts as one, and so does a question without sub-items. For example, with
            // questions A (none), B (3 sub-items) and C (none), A gets bigIndex 0 and index 0. B's
            // sub-items get indexes 1, 2 and 3, and B itself gets 3, the last one assigned. C gets
            // bigIndex 2 and index 4, and questionIndex ends at 5.
            int bigIndex = 0;
            // Reset so a second response recounts from zero instead of adding to the first.
            questionIndex = 0;
            for (int i = 0; i < bean.getQuestions().size(); i++) {
                QuestionsBean item = bean.getQuestions().get(i);
                item.setBigIndex(bigIndex);
                List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = item.getSbjSubContentList();
                if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                        sbjSubContentList.get(j).setBigIndex(bigIndex);
                        sbjSubContentList.get(j).setIndex(questionIndex);
                        item.setIndex(questionIndex);
                        questionIndex++;
                    }
                } else {
                    item.setIndex(questionIndex);
                    questionIndex++;
                }
                bigIndex++;
            }
            // paperTime must be numeric text; for example, "90" becomes 90.0. When it is empty,
            // the bean keeps its own limit.
            if (!TextUtils.isEmpty(paperTime)) {
                bean.setTimeLimit(Float.valueOf(paperTime));
            }
            // Stored in the shared ExamDataManager, where the start button's onNext reads its
            // saved flag.
            ExamDataManager.getInstance().setPaperQuestionList(bean);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showKaoDianPaper(ZYKaoDianPaperBean kaoDianPaperBean) {
        // The result is compared as text, so only the exact string "true" counts as success.
        if (kaoDianPaperBean.getResult().equals("true")) {
            //试卷获取成功
            if (kaoDianPaperBean.getData() != null) {
                if (!TextUtils.isEmpty(kaoDianPaperBean.getData().getPaperId())) {
                    paperTime = kaoDianPaperBean.getData().getKaoShiTime();
                    // the paper's name, shown and passed on to the answer screen and its report
                    subjectName = kaoDianPaperBean.getData().getLanMuName();
                    mPaperTypeView.setText(subjectName);
                    // The id arrives as a string that must parse as an int. It replaces the intent
                    // value before loadPaperQuestions checks it.
                    paperId = Integer.parseInt(kaoDianPaperBean.getData().getPaperId());
                    fullScore = kaoDianPaperBean.getData().getManFen();
                    mPaperCountView.setText(Html.fromHtml("<font color='#FB5E48'>" + kaoDianPaperBean.getData().getZongTiShu() + "</font>道"));
                    mTimeView.setText(Html.fromHtml("<font color='#FB5E48'>" + paperTime + "</font>分钟"));
                    mManFenView.setText(Html.fromHtml("满分<font color='#FB5E48'>" + fullScore + "</font>，合格<font color='#FB5E48'>" + kaoDianPaperBean.getData().getHeGeFen() + "</font>分"));
                    String dec = kaoDianPaperBean.getData().getPaperDec();
                    // An empty description leaves the layout's text in place.
                    if (!TextUtils.isEmpty(dec)) {
                        String tempDec = dec.replace("<HH>", "\n");
                        paperMPaperDec.setText(tempDec.trim());
                    }
                    loadPaperQuestions();
                } else {
                    ToastHelper.showToast("试卷出错，请联系班主任");
                }
            } else {
                ToastHelper.showToast(kaoDianPaperBean.getErrMsg());
            }
        } else {
            ToastHelper.showToast(kaoDianPaperBean.getErrMsg());
        }
    }

    //打开答题页，key_redo 为 1，带题目数
    private void startDatiRedo() {
        // Opens the answer screen with key_redo 1, no key_spendtime, and key_index set to the
        // counted questionIndex. key_detele 1 is added only for type 1 papers, and finishing this
        // screen keeps back from returning to it.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (paperType == 1) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", subjectName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_lanmuid", lanmuId);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_tixing", paperTime);
        intent.putExtra("key_manfen", fullScore);
        intent.putExtra("key_index", questionIndex);
        startActivity(intent);
        finish();
    }

    //打开答题页，key_redo 为 0
    private void startDatiFresh() {
        // Same extras as startDatiRedo except key_redo 0 and the added key_spendtime.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (paperType == 1) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", subjectName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_lanmuid", lanmuId);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_tixing", paperTime);
        intent.putExtra("key_manfen", fullScore);
        // the saved attempt's time, which the answer screen's timer goes on from
        ZYPaperQuestionListBean saved = ExamDataManager.getInstance().getPaperQuestionList();
        // The stored spent time must be integer text; for example, "120" sends 120. With no stored
        // list or an empty value it sends 0.
        intent.putExtra("key_spendtime", saved == null || TextUtils.isEmpty(saved.getSpendTime()) ? 0 : Integer.parseInt(saved.getSpendTime()));
        intent.putExtra("key_index", questionIndex);
        startActivity(intent);
        finish();
    }

    //打开答题页，不带 key_tixing
    private void startDatiWithoutTixing() {
        // Differs from startDatiRedo by sending neither key_tixing nor key_index.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        if (paperType == 1) {
            intent.putExtra("key_detele", 1);
        }
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", subjectName);
        intent.putExtra("key_paper_type", paperType);
        intent.putExtra("key_mode", 2);
        intent.putExtra("key_lanmuid", lanmuId);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_manfen", fullScore);
        startActivity(intent);
        finish();
    }

    /**
     * super.onBackPressed closes the screen right after the delete request is sent, without
     * waiting for showDeleteAppPaper.
     */
    @Override
    public void onBackPressed() {
        if (shouldSubmitOnExit())
            exitPresenter.deleteAppPaper(paperId);
        else AppInitializer.init();
        super.onBackPressed();
    }

    /**
     * Re-initialises and closes the screen whatever the reply bean contains.
     */
    @Override
    public void showDeleteAppPaper(ZYDeleteAppPaperBean deleteAppPaperBean) {
        AppInitializer.init();
        finish();
    }

    /**
     * Only paper types 3 and 4 skip the delete request on exit; 1, 2, 11 and any other value
     * return true. For example, type 4 just closes, while type 2 calls deleteAppPaper(paperId).
     */
    private boolean shouldSubmitOnExit() {
        if (paperType == 2) return true;
        else if (paperType == 4) return false;
        else if (paperType == 3) return false;
        else if (paperType == 1)
            return true;
        else return true;
    }


    /**
     * Applies day or night colours to the bound views. In night mode the status bar gets light
     * icons. In day mode it gets dark icons when the device supports them, otherwise light icons
     * on a black bar.
     */
    private void applyThemeMode() {
        ListUtils.setBackgroundNightMode(rlTitleFater, nightMode);
        ListUtils.setPrimaryTextColor(mTopTitleView, nightMode);
        ListUtils.setBackIconTheme(top_title_back, nightMode);
        ListUtils.setPrimaryTextColor(mPaperTypeView, nightMode);
        ListUtils.setPrimaryTextColor(mPaperNameViewTitle, nightMode);
        ListUtils.setPrimaryTextColor(mPaperCountViewTitle, nightMode);
        ListUtils.setPrimaryTextColor(mTimeViewTitle, nightMode);
        ListUtils.setPrimaryTextColor(mManFenViewTitle, nightMode);
        ListUtils.setPrimaryTextColor(mPaperNameView, nightMode);
        ListUtils.setPrimaryTextColor(mPaperCountView, nightMode);
        ListUtils.setPrimaryTextColor(mTimeView, nightMode);
        ListUtils.setPrimaryTextColor(mManFenView, nightMode);
        ListUtils.setPrimaryTextColor(tvSubjectIns, nightMode);
        ListUtils.setSubTextColor(paperMPaperDec, nightMode);
        if (nightMode) {
            ImmersionBar.with(this).reset().statusBarDarkFont(false).init();
            rlPapersDetailsInfo.setBackgroundColor(activity.getResources().getColor(R.color.color_black_2A2A2A));
            llPapersDetailsContent.setBackgroundResource(R.drawable.shape_round_balck_333333_5);
            llPapersDetailsContentInfo.setBackgroundResource(R.drawable.shape_square_for_papers_night_bottom);
            mPaperTypeView.setBackgroundResource(R.drawable.shape_square_for_papers_night_bottom);
        } else {
            rlPapersDetailsInfo.setBackgroundColor(activity.getResources().getColor(R.color.color_my));
            llPapersDetailsContent.setBackgroundResource(R.drawable.paper_detail_bg);
            llPapersDetailsContentInfo.setBackgroundResource(R.drawable.shape_square_for_papers_day_bottom);
            mPaperTypeView.setBackgroundResource(R.drawable.shape_square_for_papers_day_bottom);
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                ImmersionBar.with(this).reset().statusBarDarkFont(true).fitsSystemWindows(true).init();
            } else {
                ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
        }
    }

    // --- 智能试卷做题时间统计（仅 paperType==1 时上报） ---
    private long startTimeMillis = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Only type 1 pages start the timer, so reportStudyDuration stays idle for every other
        // type.
        if (paperType == 1) {
            startTimeMillis = System.currentTimeMillis();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports on every pause, so each visible stretch is sent on its own.
        reportStudyDuration();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The report after disposal is skipped when onPause already sent it, because
        // startTimeMillis is then 0.
        if (startClickDisposable != null) startClickDisposable.dispose();
        reportStudyDuration();
    }

    private void reportStudyDuration() {
        // A zero start means no open stretch, which keeps a pause followed by destroy from sending
        // the same time twice.
        if (startTimeMillis == 0 || paperType != 1) return;
        // For example, resuming at 10,000 ms and pausing at 105,400 ms gives 95,400 ms, sent as 95
        // seconds because the division truncates.
        int timeMillis = (int) (System.currentTimeMillis() - startTimeMillis);
        TrackingEvent trackingEvent = new TrackingEvent(timeMillis / 1000, "G1003_mind_test_paper_page", "G1003_mind_test_paper_page", DeviceInfoUtils.getDeviceId());
        TrackingStore.add(trackingEvent);
        // Clearing marks the stretch as reported until the next onResume.
        startTimeMillis = 0;
    }
}
