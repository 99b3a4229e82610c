/*
 * Renders one exam question as a scrollable view with its stem, choices, answer and explanation
 * panels, difficulty stars, statistics and an optional video explanation. renderSubject is the
 * entry point: it stores the mode, session and submit settings in fields and fills the
 * RecyclerViews through the adapter helpers. bindSubmitClick and updateModeVisibility then decide
 * which panels and which submit button state show. A submission starts either from the choice
 * listener (types 1 and 3, on selection) or from the submit button, and both first store the
 * question and its index in fields. The presenter's showSingleSubmit callback reads that stored
 * question to reveal the answer and lock the choices, while bindQuestion reveals the answer for a
 * given bean without a submission.
 */
package com.zalronix.fakao.customview.subject;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.edge.pcdn.PcdnManager;
import com.zalronix.fakao.R;
import com.zalronix.fakao.ZPlayer;
import com.zalronix.fakao.adapter3.ChoiceAdapter;
import com.zalronix.fakao.adapter3.ContentAdapter;
import com.zalronix.fakao.adapter3.DatiPagerAdapter;
import com.zalronix.fakao.adapter3.DetailedExplainAdapter;
import com.zalronix.fakao.adapter3.ExplainAdapter;
import com.zalronix.fakao.callback.QuestionActionListener;
import com.zalronix.fakao.callback.RangeStringListener;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.httpbean.ZYSingleSubmit;
import com.zalronix.fakao.httpbean.event.UploadEvnet;
import com.zalronix.fakao.presenter.SingleSubmitPresenter;
import com.zalronix.fakao.contract.SingleSubmitContract;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The constructors take an Activity rather than a Context and AttributeSet pair, which is what the
 * ViewConstructor lint check warns about; that warning is suppressed here.
 */
@SuppressLint("ViewConstructor")
public class SubjectChoiceView extends BaseSubjectView implements SingleSubmitContract.View2 {

    /**
     * These widgets are looked up once in initViews and restyled for night mode and text size at
     * the end of every renderSubject call.
     */
    private TextView hardTitleText, rightCountText, statisticsText, correctText, easyWrongText, kaoDianText, userAnswerTimeText,
            doItOverText, reportErrorButton, allAnswerText,
            examinationText, allParsingText, errorParsingText, scoreText, submitButton, dividerLine;

    TextView rightAnswerText, userAnswerText;

    View answerViewLayout, answerView, referenceLayout, rightAnswerLayout,
            explainLayout, answerLayout;

    RecyclerView stemRecyclerView, choiceRecyclerView, referenceRecyclerView, answerRecyclerView;

    private ImageLoaderUtils listener;

    /**
     * Holds the position of the question most recently submitted, written by the choice listener
     * or the submit button just before a submission and read back in showSingleSubmit.
     */
    private int questionIndex;

    private String sessionId;

    /**
     * Holds the bean being shown or submitted; renderSubject sets it, both submission paths
     * overwrite it, and showSingleSubmit and updateModeVisibility read it.
     */
    private QuestionsBean question;

    ImageView difficultyOneImage, difficultyTwoImage, difficultyThreeImage, difficultyFourImage, difficultyFiveImage;

    private NestedScrollView scrollContainer;

    private TextView explanationText;


    private QuestionActionListener answerListener;

    /**
     * submitMode is compared with equals, so it must be non-null once renderSubject has stored it;
     * pendingTag only keeps the tag of the last auto-submitted choice.
     */
    private String pendingTag, submitMode;//0代表单做

    private int difficulty, subjectType, displayMode;
    private LinearLayout examinationLayout, borderLayout;

    private SingleSubmitPresenter submitPresenter;

    /**
     * Set only by the three-argument constructor; bindQuestion and showSingleSubmit use this
     * value, while renderSubject styles with its own night argument.
     */
    private boolean nightMode;

    /**
     * The answer mode from the pager adapter decides whether the explanation, practice or plain
     * answering layout is used.
     */
    private DatiPagerAdapter.AnswerListener mode;

    /**
     * The chained constructor runs initViews before these two fields are assigned, so during
     * inflation they still hold false and 0; initViews does not read them.
     */
    public SubjectChoiceView(Activity context, boolean isNight, int displayMode) {
        this(context, null);
        this.nightMode = isNight;
        this.displayMode = displayMode;
    }

    /**
     * Passes -1 as the style attribute so both public entry points end in the same constructor
     * that inflates the layout.
     */
    public SubjectChoiceView(Activity activity, AttributeSet attrs) {
        this(activity, attrs, -1);
    }

    public SubjectChoiceView(Activity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        initViews(activity);
    }

    @SuppressLint("NewApi")
    private void initViews(Activity activity) {
        this.activity = activity;
        // The layout is inflated into this view itself, so every findViewById below searches the
        // inflated tree and needs these ids to exist in item_dati_layout.
        LayoutInflater.from(this.activity).inflate(R.layout.item_dati_layout, this);
        hardTitleText = findViewById(R.id.tvHardTitle);
        statisticsText = findViewById(R.id.tvTongJi);
        correctText = findViewById(R.id.tvCorrect);
        easyWrongText = findViewById(R.id.tvEasyWrong);
        scrollContainer = findViewById(R.id.scrollView);
        allAnswerText = findViewById(R.id.tvAllAnswer);
        rightCountText = findViewById(R.id.tvRightCount);
        dividerLine = findViewById(R.id.tvLine);
        reportErrorButton = findViewById(R.id.tvError);
        stemRecyclerView = findViewById(R.id.dati_item_tigan_recyclerview);
        choiceRecyclerView = findViewById(R.id.dati_item_choice_recyclerview);
        explanationText = findViewById(R.id.dati_item_jiexie_textview);
        // The presenter gets this view as its SingleSubmitContract.View2, so a finished submission
        // comes back through showSingleSubmit.
        submitPresenter = new SingleSubmitPresenter(this);
        submitButton = findViewById(R.id.dati_item_choice_submit_single);
        // The submit button starts disabled until a listener or updateModeVisibility finds a user
        // answer.
        submitButton.setText("提交答案");
        submitButton.setEnabled(false);
        submitButton.setBackground(this.activity.getResources().getDrawable(R.drawable.shape_mokao_star));
        answerViewLayout = findViewById(R.id.dati_item_view_answer_layout);
        answerView = findViewById(R.id.dati_item_view_answer_view);
        examinationLayout = findViewById(R.id.dati_item_examination_ll);
        answerLayout = findViewById(R.id.dati_item_anwer_layout);
        userAnswerTimeText = findViewById(R.id.dati_item_user_anwer_time);
        rightAnswerLayout = findViewById(R.id.dati_item_right_anwer_layout);
        rightAnswerText = findViewById(R.id.dati_item_right_anwer_textview);
        userAnswerText = findViewById(R.id.dati_item_user_anwer_textview);
        referenceLayout = findViewById(R.id.dati_item_cankao_layout);
        referenceRecyclerView = findViewById(R.id.dati_item_cankao_recyclerview);
        explainLayout = findViewById(R.id.dati_item_jiexie_layout);
        answerRecyclerView = findViewById(R.id.dati_item_answer_recyclerview);
        container = findViewById(R.id.dati_item_jiexie_video_layout);
        coverImage = findViewById(R.id.dati_item_jiexie_video_imageview);
        difficultyOneImage = findViewById(R.id.paper_nandu_one);
        difficultyTwoImage = findViewById(R.id.paper_nandu_two);
        difficultyThreeImage = findViewById(R.id.paper_nandu_three);
        difficultyFourImage = findViewById(R.id.paper_nandu_four);
        difficultyFiveImage = findViewById(R.id.paper_nandu_five);
        errorParsingText = findViewById(R.id.dati_item_Error_parsing);
        allParsingText = findViewById(R.id.dati_item_All_parsing);
        doItOverText = findViewById(R.id.dati_item_do_it_over);
        examinationText = findViewById(R.id.dati_Examination);
        kaoDianText = findViewById(R.id.dati_kaodian);
        borderLayout = findViewById(R.id.linear_bian_kuang);


        // All four lists turn off nested scrolling so that they lay out in full and scroll
        // together inside the outer NestedScrollView.
        stemRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        stemRecyclerView.setItemAnimator(new DefaultItemAnimator());
        stemRecyclerView.setNestedScrollingEnabled(false);

        choiceRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        choiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        choiceRecyclerView.setNestedScrollingEnabled(false);

        referenceRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        referenceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        referenceRecyclerView.setNestedScrollingEnabled(false);

        answerRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        answerRecyclerView.setItemAnimator(new DefaultItemAnimator());
        answerRecyclerView.setNestedScrollingEnabled(false);

        // Choice adapters call this listener when an option is tapped. It handles auto-submission
        // and the submit button's enabled state.
        answerListener = new QuestionActionListener() {
            @Override
            public void onQuestionAction(QuestionsBean question, int questionPosition, String tag) {
                // sbjType is parsed as an integer, so a non-numeric value throws. Types 1 and 3
                // submit at once with the tag as the answer and "0" as the time point, after the
                // index and bean are stored for showSingleSubmit.
                if (Integer.parseInt(question.getSbjType()) == 1 || Integer.parseInt(question.getSbjType()) == 3) {
                    //单选题和判断题选中后直接提交
                    questionIndex = questionPosition;
                    SubjectChoiceView.this.question = question;
                    pendingTag = tag;
                    //传的是用户的答案，时间点0
                    submitPresenter.loadSingleSubmit(tag, question.getSbjType() + "", sessionId, question.getSbjId() + "", "0");
                }
                // This runs for every type. Any of the letters A to E anywhere in the last answer
                // enables the button: "AC" enables it, while an empty string disables it and
                // switches to the end-state drawable.
                if (question.getLastAnswer().contains("A") || question.getLastAnswer().contains("B") || question.getLastAnswer().contains("C") || question.getLastAnswer().contains("D") || question.getLastAnswer().contains("E")) {
                    //有选项时允许提交
                    submitButton.setEnabled(true);
                    submitButton.setBackground(SubjectChoiceView.this.activity.getResources().getDrawable(R.drawable.shape_mokao_star));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackground(SubjectChoiceView.this.activity.getResources().getDrawable(R.drawable.shape_mokao_end));
                }

            }
        };

        // Tapping the report button greys its text and posts an UploadEvnet on the default
        // EventBus, where any subscriber handles the upload.
        reportErrorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reportErrorButton.setTextColor(Color.parseColor("#999999"));
                EventBus.getDefault().post(new UploadEvnet());
            }
        });


    }


    /**
     * 渲染题目
     */
    @Override
    public void renderSubject(QuestionsBean sbjsBean, QuestionsBean.SbjSubContentListBean item,
                              int groupIndex, int questionIndex, String type, String tag,
                              ImageLoaderUtils listener, DatiPagerAdapter.AnswerListener mode,
                              String submitModele, String sessionId, int subjectType, RangeStringListener listener2,
                              String hasScoreRange, boolean night, int displayMode) {
        // These settings are kept in fields because the adapter helpers, updateModeVisibility and
        // the submit paths read them after this call returns.
        this.listener = listener;
        this.mode = mode;
        this.subjectType = subjectType;
        this.sessionId = sessionId;
        this.submitMode = submitModele;

        // All content binding depends on the bean. tiHao and sbjType are parsed with
        // Integer.parseInt and must be numeric.
        if (sbjsBean != null) {
            //大题不为空
            question = sbjsBean;
            List<QuestionsBean.SbjContentListBean> sbjContentList = sbjsBean.getSbjContentList();
            List<QuestionsBean.SbjChoiceBean> sbjChoiceList = sbjsBean.getSbjChoice();
            List<QuestionsBean.ExplainListBean> explainList = sbjsBean.getExplainList();

            stemRecyclerView.setVisibility(View.VISIBLE);//题干数据项

            //展示题干数据
            setContentAdapter(stemRecyclerView, Integer.parseInt(sbjsBean.getTiHao()), sbjsBean.getSbjTypeName(),
                    groupIndex, sbjContentList, night, displayMode);

            if (sbjChoiceList != null && sbjChoiceList.size() > 0) {
                choiceRecyclerView.setVisibility(View.VISIBLE);//选项数据项
                // In single-do mode the options stay tappable until the answer has been viewed. In
                // other modes they lock in explanation mode or once the answer was viewed.
                if (submitMode.equals("0")) {
                    setChoiceAdapter(choiceRecyclerView, Integer.parseInt(sbjsBean.getSbjType()), sbjChoiceList, sbjsBean.getAnswer(), questionIndex, sbjsBean.getLastAnswer(), !sbjsBean.isHasViewAnswer(), sbjsBean, night, displayMode);
                } else {
                    if (mode == DatiPagerAdapter.AnswerListener.MODE_JIEXI || sbjsBean.isHasViewAnswer()) {
                        setChoiceAdapter(choiceRecyclerView, Integer.parseInt(sbjsBean.getSbjType()), sbjChoiceList, sbjsBean.getAnswer(), questionIndex, sbjsBean.getLastAnswer(), false, sbjsBean, night, displayMode);
                    } else {
                        setChoiceAdapter(choiceRecyclerView, Integer.parseInt(sbjsBean.getSbjType()), sbjChoiceList, sbjsBean.getAnswer(), questionIndex, sbjsBean.getLastAnswer(), true, sbjsBean, night, displayMode);
                    }
                }
            } else {
                choiceRecyclerView.setVisibility(View.GONE);
            }
            // The explanation section is shown only when the bean has a non-empty explanation
            // list, using the detailed adapter in answerRecyclerView.
            if (explainList != null && explainList.size() > 0) {
                explainLayout.setVisibility(View.VISIBLE);
                setDetailedExplainAdapter(answerRecyclerView, explainList, night, displayMode);
            } else {
                //都没有不显示
                explainLayout.setVisibility(View.GONE);

            }
            // An empty standard answer is replaced by a placeholder text, so the later comparison
            // with the user's answer never matches an empty answer.
            String answer = sbjsBean.getAnswer();
            if (TextUtils.isEmpty(answer)) {
                answer = "无标准答案";
            }
            // Only the label colour changes between night and day. The answer itself is always
            // green, and the markup is built as HTML and parsed with Html.fromHtml.
            if (night) {
                String format = "<font color=\"#ffffff\">正确答案 </font>" + "<font color=\"#34B861\">"
                        + answer + "</font>" + "<font color=\"#ffffff\">， </font>";
                rightAnswerText.setText(Html.fromHtml(format));
            } else {
                String format = "<font color=\"#333333\">正确答案 </font>" + "<font color=\"#34B861\">"
                        + answer + "</font>" + "<font color=\"#333333\">， </font>";
                rightAnswerText.setText(Html.fromHtml(format));
            }
            // With no user answer the time line is hidden. Otherwise the answer is compared to the
            // standard answer by exact string equality, so "AB" against "BA" shows as wrong in
            // red.
            String lastAnswer = sbjsBean.getLastAnswer();
            if (TextUtils.isEmpty(lastAnswer)) {
                userAnswerText.setText("本题未作答");
                userAnswerTimeText.setVisibility(View.GONE);
            } else {
                if (answer.equals(lastAnswer)) {
                    userAnswerText.setText("回答正确，");
                } else {
                    if (night) {
                        String format = "<font color=\"#ffffff\">您的答案 </font>" + "<font color=\"#FD4B41\">"
                                + lastAnswer + "</font>" + "<font color=\"#ffffff\">， </font>";
                        userAnswerText.setText(Html.fromHtml(format));
                    } else {
                        String format = "<font color=\"#333333\">您的答案 </font>" + "<font color=\"#FD4B41\">"
                                + lastAnswer + "</font>" + "<font color=\"#333333\">， </font>";
                        userAnswerText.setText(Html.fromHtml(format));
                    }
                }
                // The time comes from the question field, which was set to this same bean at the
                // start of the non-null branch.
                userAnswerTimeText.setText(String.format(activity.getString(R.string.subjectYourAnswerTime), question.getYongShiTime() + ""));
            }


            // paperType is an inherited field. Only value 8 enables the video, the difficulty
            // stars and the test-point block below.
            if (paperType == 8) {
                //视频解析
                final QuestionsBean.ShiPinListBean shiPinListBean = sbjsBean.getShiPinList();
                if (shiPinListBean != null) {
                    final String shiTingHost = shiPinListBean.getShiTingHost();
                    final String shiPin = shiPinListBean.getShiPin();
                    // The video container shows only when both host and video id are non-empty.
                    // The player is created lazily, the first time the cover image is tapped.
                    if (!TextUtils.isEmpty(shiTingHost) && !TextUtils.isEmpty(shiPin)) {
                        container.setVisibility(View.VISIBLE);
                        coverImage.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The cover is hidden before the player is added, so the tap that
                                // starts playback also removes the view that was tapped.
                                container.setBackgroundColor(0);
                                coverImage.setVisibility(View.GONE);
                                // The stream address is host, a slash, the video id and
                                // "/low.m3u8": host "h" and id "p" give "h/p/low.m3u8". It then
                                // goes through PcdnManager.PCDNAddress with the "vod" type before
                                // playback.
                                String videoUrl = shiTingHost + "/" + shiPin + "/low.m3u8";
                                videoUrl = PcdnManager.PCDNAddress("vod", videoUrl);
                                // The new player is stored in the inherited player field and
                                // receives its events through this view as the player listener.
                                SubjectChoiceView.this.player = new ZPlayer(SubjectChoiceView.this.activity);
                                container.addView(SubjectChoiceView.this.player);
                                SubjectChoiceView.this.player.setShowNavIcon(false)
                                        .setShowCenterControl(false)
                                        .setSupportGesture(false).setPlayMode(1).setShowControl(true)
                                        .setPlayerListener(SubjectChoiceView.this)
                                        .setScaleType("fitXY")
                                        .setPlayerSize(0, SubjectChoiceView.this.player.getMeasuredHeight())
                                        .setOnFullScreenListener(new ZPlayer.FullScreenListener() {
                                            @Override
                                            public void onFullScreen(boolean isFullScreen) {
                                                Window window = SubjectChoiceView.this.activity.getWindow();
                                                // Entering full screen ORs FLAG_FULLSCREEN into the
                                                // window attributes. Leaving clears it with AND NOT,
                                                // so other window flags are kept.
                                                if (isFullScreen) {
                                                    WindowManager.LayoutParams params = window.getAttributes();
                                                    params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                                    window.setAttributes(params);
                                                    window.addFlags(512);//全屏
                                                } else {
                                                    WindowManager.LayoutParams params = window.getAttributes();
                                                    params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                    window.setAttributes(params);
                                                    window.clearFlags(512);//退出全屏
                                                }
                                            }
                                        });
                                SubjectChoiceView.this.player.setTitle((CharSequence) "视频解析");
                                //告诉视频播放控件视频标题
                                SubjectChoiceView.this.player.play(videoUrl);
                                //设置视频地址
                                SubjectChoiceView.this.player.start();
                                //进行视频播放
                            }
                        });

                    } else {
                        container.setVisibility(View.GONE);
                    }
                } else {
                    container.setVisibility(View.GONE);
                }
                // Subject type 3 hides the examination block regardless of the test-point data
                // below.
                if (subjectType == 3) {
                    examinationLayout.setVisibility(View.GONE);
                }
                // An empty difficulty is written back into the bean as "1" before parsing, so the
                // bean itself changes; a non-numeric value throws.
                if (!TextUtils.isEmpty(sbjsBean.getSbjNanDu())) {
                    difficulty = Integer.parseInt(sbjsBean.getSbjNanDu());
                } else {
                    sbjsBean.setSbjNanDu("1");
                }
                difficulty = Integer.parseInt(sbjsBean.getSbjNanDu());
                // Difficulty n switches the first n star images to the xxs drawable: 3 fills stars
                // one to three. Values outside 1 to 5 change no image.
                switch (difficulty) {
                    case 1:
                        difficultyOneImage.setImageResource(R.drawable.xxs);
                        break;
                    case 2:
                        difficultyOneImage.setImageResource(R.drawable.xxs);
                        difficultyTwoImage.setImageResource(R.drawable.xxs);
                        break;
                    case 3:
                        difficultyOneImage.setImageResource(R.drawable.xxs);
                        difficultyTwoImage.setImageResource(R.drawable.xxs);
                        difficultyThreeImage.setImageResource(R.drawable.xxs);
                        break;
                    case 4:
                        difficultyOneImage.setImageResource(R.drawable.xxs);
                        difficultyTwoImage.setImageResource(R.drawable.xxs);
                        difficultyThreeImage.setImageResource(R.drawable.xxs);
                        difficultyFourImage.setImageResource(R.drawable.xxs);
                        break;
                    case 5:
                        difficultyOneImage.setImageResource(R.drawable.xxs);
                        difficultyTwoImage.setImageResource(R.drawable.xxs);
                        difficultyThreeImage.setImageResource(R.drawable.xxs);
                        difficultyFourImage.setImageResource(R.drawable.xxs);
                        difficultyFiveImage.setImageResource(R.drawable.xxs);
                        break;

                }
                // Only the first test-point name is shown. An empty list or an empty first name
                // hides both the title and the label.
                if (sbjsBean.getKaoDianList() != null && sbjsBean.getKaoDianList().size() > 0) {
                    if (!TextUtils.isEmpty(sbjsBean.getKaoDianList().get(0).getKaoDianName())) {
                        examinationText.setText(sbjsBean.getKaoDianList().get(0).getKaoDianName());
                    } else {
                        examinationText.setVisibility(View.GONE);
                        kaoDianText.setVisibility(View.GONE);
                    }
                } else {
                    examinationText.setVisibility(View.GONE);
                    kaoDianText.setVisibility(View.GONE);
                }

            }
            // The statistics line is filled for every paper type whenever the bean is non-null.
            errorParsingText.setText(sbjsBean.getQuanZhanZuoDa() + "次");
            allParsingText.setText(sbjsBean.getQuanZhanRightRate() + "%");
            doItOverText.setText(sbjsBean.getYiCuoXiang());
        }
        //统一绑定提交按钮点击
        bindSubmitClick(sbjsBean, questionIndex, tag);
        //判断提交按钮是否显示
        updateModeVisibility(sbjsBean);
        // The span offsets assume that the right count starts at index 5 in the formatted string
        // and that the total starts six characters after the right count ends. For a right count
        // of "12" and a total of "20", green covers 5 to 7 and red covers 13 to 15.
        if (ListUtils.isStringNotEmpty(sbjsBean.getUserRightCount()) && ListUtils.isStringNotEmpty(sbjsBean.getUserAllCount() + "")) {
            String stringFormat = String.format(activity.getString(R.string.subjectRightCount), sbjsBean.getUserRightCount() + "", sbjsBean.getUserAllCount() + "");
            SpannableString ss = new SpannableString(stringFormat);

            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#34B861")), 5, 5 + String.valueOf(sbjsBean.getUserRightCount()).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FD4B41")), 5 + String.valueOf(sbjsBean.getUserRightCount()).length() + 6, 5 + String.valueOf(sbjsBean.getUserRightCount()).length() + String.valueOf(sbjsBean.getUserAllCount()).length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            rightCountText.setText(ss);
        }
        // The border background and the divider colour below are the only colours set directly;
        // the other text colours go through ListUtils helpers keyed on night.
        if (night) {
            borderLayout.setBackgroundColor(Color.parseColor("#2A2A2A"));
        } else {
            borderLayout.setBackgroundColor(Color.parseColor("#E5E5E5"));
        }

        ListUtils.setHintTextColor(userAnswerTimeText, night);
        ListUtils.setTextSizeLevel(activity, userAnswerTimeText, displayMode);
        ListUtils.setTextSizeLevel(activity, rightAnswerText, displayMode);
        ListUtils.setTextSizeLevel(activity, userAnswerText, displayMode);
        ListUtils.setTextSizeLevel(activity, explanationText, displayMode);
        ListUtils.setTextSizeLevel(activity, hardTitleText, displayMode);

        ListUtils.setTextColorOrDefault(hardTitleText, activity.getResources().getColor(R.color.white), 0, night);
        ListUtils.setTextSizeLevel(activity, hardTitleText, displayMode);

        ListUtils.setTextColorOrDefault(statisticsText, activity.getResources().getColor(R.color.white), 0, night);
        ListUtils.setTextSizeLevel(activity, statisticsText, displayMode);

        ListUtils.setTextSizeLevel(activity, rightCountText, displayMode);
        ListUtils.setTextSizeLevel(activity, allAnswerText, displayMode);
        ListUtils.setTextSizeLevel(activity, correctText, displayMode);
        ListUtils.setTextSizeLevel(activity, easyWrongText, displayMode);
        ListUtils.setSubTextColor(allAnswerText, night);
        ListUtils.setSubTextColor(correctText, night);
        ListUtils.setSubTextColor(easyWrongText, night);
        ListUtils.setPrimaryTextColor(userAnswerText, night);
        if (night) {
            dividerLine.setBackgroundColor(Color.parseColor("#5D6369"));
        } else {
            dividerLine.setBackgroundColor(Color.parseColor("#E6E6E6"));
        }


    }

    /**
     * 滚动回顶部
     */
    @Override
    public void resetTopHeight() {
        // Scrolls the outer container back to its top-left corner so a reused page starts at the
        // question stem.
        scrollContainer.scrollTo(0, 0);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void updateModeVisibility(QuestionsBean data) {
        // The explanation mode always shows the answer panel and shows the video entry only when
        // the host and the video id are both non-empty.
        if (mode == DatiPagerAdapter.AnswerListener.MODE_JIEXI) {
            //查看解析模式

            QuestionsBean.ShiPinListBean shiPinListBean = data.getShiPinList();
            if (shiPinListBean != null) {
                String shiTingHost = shiPinListBean.getShiTingHost();
                String shiPin = shiPinListBean.getShiPin();
                if (!TextUtils.isEmpty(shiTingHost) && !TextUtils.isEmpty(shiPin)) {
                    answerViewLayout.setVisibility(View.VISIBLE);
                } else {
                    answerViewLayout.setVisibility(View.GONE);
                }
            } else {
                answerViewLayout.setVisibility(View.GONE);
            }
            answerLayout.setVisibility(View.VISIBLE);
        } else if (mode == DatiPagerAdapter.AnswerListener.MODE_LIANXI) {
            //练习模式//判断用户有没有答过
            if (data.isHasViewAnswer()) {//做过答案
                answerViewLayout.setVisibility(View.GONE);
                answerLayout.setVisibility(View.VISIBLE);
            } else {
                //未查看过答案
                answerViewLayout.setVisibility(View.VISIBLE);
                answerLayout.setVisibility(View.GONE);
            }
        } else {
            //做题
            answerViewLayout.setVisibility(View.GONE);
            answerLayout.setVisibility(View.GONE);
        }
        // This block runs after the mode branches and overrides their panel visibility in
        // single-do mode. Reordering it would let the mode settings win.
        if (submitMode.equals("0")) {//单做模式
            //多选题或者论述题的时候显示提交答案按钮
            if (Integer.parseInt(question.getSbjType()) == 1 || Integer.parseInt(question.getSbjType()) == 3) {
                submitButton.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(data.getSbjType()) == 2 || Integer.parseInt(question.getSbjType()) == 4) {
                    if (!question.isHasViewAnswer()) {
                        submitButton.setVisibility(View.VISIBLE);
                    } else {
                        submitButton.setVisibility(View.GONE);
                    }
                }
            }
            if (question.isHasViewAnswer()) {
                answerViewLayout.setVisibility(View.GONE);
                answerLayout.setVisibility(View.VISIBLE);
            } else {
                answerViewLayout.setVisibility(View.GONE);
                answerLayout.setVisibility(View.GONE);
                //判断是否有用户答案
                if (TextUtils.isEmpty(question.getLastAnswer())) {
                    submitButton.setEnabled(false);
                    submitButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_mokao_end));
                } else {
                    submitButton.setEnabled(true);
                    submitButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_mokao_star));
                }
            }
        }
    }

    /**
     * Builds a fresh ContentAdapter for each call with the stored image loader, the question
     * number, the type name and the group index.
     */
    private void setContentAdapter(RecyclerView stemRecyclerView, int tiHao, String sbjType, int sbjIndex, List<QuestionsBean.SbjContentListBean> sbjContentList
            , boolean night, int displayMode) {
        ContentAdapter contentAdapter = new ContentAdapter(activity, tiHao, sbjType, listener, sbjContentList, sbjIndex, night, displayMode);
        stemRecyclerView.setAdapter(contentAdapter);
    }

    /**
     * The adapter gets both the stored answerListener, which handles submission, and the inherited
     * choiceListener. isEnabled becomes its clickable flag, so false shows the options read-only.
     */
    private void setChoiceAdapter(RecyclerView choiceRecyclerView, int sbjType, List<QuestionsBean.SbjChoiceBean> sbjChoiceList,
                                  String answer, int questionIndex, String lastAnswer, boolean isEnabled,
                                  QuestionsBean data, boolean night, int displayMode) {
        ChoiceAdapter choiceAdapter = new ChoiceAdapter(activity, sbjType, listener, sbjChoiceList, answer, questionIndex, lastAnswer, submitMode, answerListener, data, night, displayMode);
        //isEnabled决定选项是否可以选择
        choiceAdapter.setAnswerListener(choiceListener);
        choiceAdapter.setClickable(isEnabled);
        choiceRecyclerView.setAdapter(choiceAdapter);
    }

    private void setSimpleExplainAdapter(RecyclerView answerRecyclerView, List<QuestionsBean.ExplainListBean> explainList) {
        ExplainAdapter explainAdapter = new ExplainAdapter(activity, listener, explainList);
        answerRecyclerView.setAdapter(explainAdapter);

    }

    /**
     * Builds a detailed explanation adapter on every call and replaces any adapter already set on
     * the list.
     */
    private void setDetailedExplainAdapter(RecyclerView answerRecyclerView, List<QuestionsBean.ExplainListBean> explainList
            , boolean night, int displayMode) {
        DetailedExplainAdapter detailedExplainAdapter = new DetailedExplainAdapter(activity, listener, explainList, night, displayMode);
        answerRecyclerView.setAdapter(detailedExplainAdapter);

    }

    //绑定提交按钮点击
    private void bindSubmitClick(final QuestionsBean sbjsBean, final int question, final String loadingTag) {
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //传的是用户的答案，时间点0
                questionIndex = question;
                // Storing the bean first lets showSingleSubmit, which reads the field, update the
                // same question that was just submitted.
                SubjectChoiceView.this.question = sbjsBean;
                submitPresenter.loadSingleSubmit(SubjectChoiceView.this.question.getLastAnswer(), sbjsBean.getSbjType() + "", sessionId, sbjsBean.getSbjId() + "", "0");
            }
        });
    }

    @Override
    public void bindQuestion(QuestionsBean data, int position, String format) {
        submitButton.setVisibility(View.GONE);
        List<QuestionsBean.SbjChoiceBean> sbjChoiceList = data.getSbjChoice();
        data.setHasViewAnswer(true);
        answerViewLayout.setVisibility(View.GONE);
        answerLayout.setVisibility(View.VISIBLE);
        //设置用户答案
        String lastAnswer = data.getLastAnswer();
        // A missing answer is replaced by a placeholder before being put into the caller's format
        // string. That string must contain a slot for one string argument, or the replacement text
        // is dropped.
        if (TextUtils.isEmpty(lastAnswer)) {
            lastAnswer = "未作答";
        }
        String format1 = String.format(format, lastAnswer);
        userAnswerText.setText("  " + format1);
        if (sbjChoiceList != null && sbjChoiceList.size() > 0) {
            choiceRecyclerView.setVisibility(View.VISIBLE);//选项数据项
            // Rebuilds the choices as non-clickable using the constructor's night and display
            // values, not those last passed to renderSubject.
            setChoiceAdapter(choiceRecyclerView, Integer.parseInt(data.getSbjType()), sbjChoiceList, data.getAnswer(), position, data.getLastAnswer(), false, data, nightMode, displayMode);

        } else {
            choiceRecyclerView.setVisibility(View.GONE);//选项数据项
        }
    }

    @Override
    public void showSingleSubmit(ZYSingleSubmit submit) {
        submitButton.setVisibility(View.GONE);
        List<QuestionsBean.SbjChoiceBean> sbjChoiceList = question.getSbjChoice();
        // Both flags are set on the stored bean, so a later renderSubject or updateModeVisibility
        // of the same bean treats the answer as viewed.
        question.setHasViewAnswer(true);
        question.setTrueAnswer(true);
        answerViewLayout.setVisibility(View.GONE);
        //出现我的答案和正确答案，隐藏提交答案按钮
        answerLayout.setVisibility(View.VISIBLE);
        //设置用户答案
        String lastAnswer = question.getLastAnswer();
        // The check uses exact string equality against the standard answer, like renderSubject. A
        // wrong answer shows in red with a night- or day-coloured label and without the trailing
        // comma used there.
        if (question.getAnswer().equals(lastAnswer)) {
            userAnswerText.setText("回答正确");
        } else {
            if (nightMode) {
                String format = "<font color=\"#ffffff\">您的答案 </font>" + "<font color=\"#FD4B41\">" + lastAnswer + "</font>";
                userAnswerText.setText(Html.fromHtml(format));
            } else {
                String format = "<font color=\"#333333\">您的答案 </font>" + "<font color=\"#FD4B41\">" + lastAnswer + "</font>";
                userAnswerText.setText(Html.fromHtml(format));
            }
        }
        if (sbjChoiceList != null && sbjChoiceList.size() > 0) {
            choiceRecyclerView.setVisibility(View.VISIBLE);//选项数据项
            // The choices are rebuilt with clicks disabled and the stored questionIndex, so no
            // further selection can resubmit this question.
            setChoiceAdapter(choiceRecyclerView, Integer.parseInt(question.getSbjType()), sbjChoiceList, question.getAnswer(), questionIndex, question.getLastAnswer(), false, question, nightMode, displayMode);

        } else {
            choiceRecyclerView.setVisibility(View.GONE);//选项数据项
        }
    }
}
