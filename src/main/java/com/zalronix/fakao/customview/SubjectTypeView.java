/*
 * Shows one sub-item of a QuestionsBean inside an inflated scrolling layout: stem, choices,
 * correct and user answers, explanations, difficulty stars and statistics. It sends answers
 * through a SingleSubmitPresenter. The constructor runs initViews, which binds every view and
 * builds the presenter and choiceListener2. renderSubject must be called next, because it stores
 * paperId, modeFlag, displayMode and userAnswerFormat, and the later click handlers read them.
 * Picks on types 16, 17, 1 and 3 submit straight from choiceListener2; other types submit through
 * the submit button. showSingleSubmit, the View2 callback, then reveals the answer area for
 * currentSubContent.
 */
package com.zalronix.fakao.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.ChoiceAdapter2;
import com.zalronix.fakao.adapter3.DatiPagerAdapter.AnswerListener;
import com.zalronix.fakao.adapter3.ExplainAdapter2;
import com.zalronix.fakao.adapter3.StemAdapter;
import com.zalronix.fakao.callback.RangeStringListener;
import com.zalronix.fakao.callback.SubQuestionActionListener;
import com.zalronix.fakao.contract.SingleSubmitContract;
import com.zalronix.fakao.customview.subject.BaseSubjectView;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.httpbean.ZYSingleSubmit;
import com.zalronix.fakao.presenter.SingleSubmitPresenter;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

/**
 * Implements SingleSubmitContract.View2, so the presenter created in initViews can hand results
 * back through showSingleSubmit. Instances are built in code with an Activity rather than a
 * Context.
 */
@SuppressLint("ViewConstructor")
public class SubjectTypeView extends BaseSubjectView implements SingleSubmitContract.View2 {
    RecyclerView stemRecyclerView;
    RecyclerView choiceRecyclerView;
    private TextView submitButton;
    private TextView tipTextView;
    private LinearLayout difficultyLayout;
    private TextView referenceTextView;
    private TextView userAnswerTimeView;
    View answerLayout;
    View answerViewButton;
    View answerContainer;
    View rightAnswerLayout;
    TextView rightAnswerText;
    TextView userAnswerText;
    View referenceLayout;
    RecyclerView referenceRecyclerView;
    View explainLayout;
    RecyclerView answerRecyclerView;
    ImageView difficultyStarOne;
    ImageView difficultyStarTwo;
    ImageView difficultyStarThree;
    ImageView difficultyStarFour;
    ImageView difficultyStarFive;
    private TextView errorParsingView;
    private TextView allParsingView;
    private TextView doItOverView;
    private TextView examinationView;
    private TextView kaodianView;
    private TextView yicuoTextView;
    private LinearLayout yicuoLayout;
    private TextView spareTextView;
    private ImageLoaderUtils helper;
    private int sourceType;
    private String paperId;
    /**
     * The sub-item that showSingleSubmit acts on. renderSubject sets it when given a non-null
     * sub-item, and each qualifying pick in choiceListener2 overwrites it.
     */
    private QuestionsBean.SbjSubContentListBean currentSubContent;
    private SubQuestionActionListener choiceListener2;
    /**
     * Position recorded by the last pick or submit click. showSingleSubmit passes it to the choice
     * adapter it rebuilds.
     */
    private int clickedPosition;
    private SingleSubmitPresenter presenter;
    /**
     * Only assigned by choiceListener2 and by the submit click, not by renderSubject. The
     * answer-view click reads it as it stands at click time.
     */
    private QuestionsBean currentQuestions;
    /**
     * Joined sub-item answers sent by choiceListener2. For example, sub-items 11 and 12 of a type
     * "16" question answered A and B give "11:16:A;12:16:B". The value is kept between picks, so a
     * question with an empty sub-item list resends the previous summary.
     */
    private String answerSummary;
    private StringBuffer answerBuffer;
    private ViewPager viewPager;
    private int zhuGuanPagerType;
    private String subjectTag;
    private String sourceTag;
    /**
     * The flag from renderSubject. The value "0" selects the stricter clickable rule and the
     * per-type submit button handling in updateViewState.
     */
    private String modeFlag;
    /**
     * Mode from renderSubject. It decides whether answers are shown up front (MODE_JIEXI), after
     * viewing (MODE_LIANXI) or not at all.
     */
    private AnswerListener displayMode;
    private NestedScrollView scrollView;
    private int subjectPosition;
    private QuestionsBean questionsData;
    /**
     * Set only by the three-argument constructor. showSingleSubmit passes it as the nightMode
     * argument when it rebuilds the choice adapter.
     */
    private boolean showAnswerFlag;
    private int extraParam;
    /**
     * Format with one slot for the user's answer, taken from renderSubject and used again by
     * showSingleSubmit.
     */
    private String userAnswerFormat;

    /**
     * Delegates to the two-argument constructor first, so both flags are still at their defaults
     * while initViews runs.
     */
    public SubjectTypeView(Activity activity, boolean t, int s) {
        this(activity, null);
        showAnswerFlag = t;
        extraParam = s;
    }

    public SubjectTypeView(Activity activity, AttributeSet attrs) {
        this(activity, attrs, -1);
    }

    /**
     * Every constructor ends here, so initViews runs exactly once per instance, before any field
     * is used.
     */
    public SubjectTypeView(Activity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
        initViews(activity);
    }

    public void setZhuGuanPagerType(int zhuGuanPagerType) {
        this.zhuGuanPagerType = zhuGuanPagerType;
    }

    /**
     * Inflates R.layout.item_typeview into this view and assigns every view field; all other
     * methods depend on these lookups. The presenter is created with this view as its target.
     */
    @SuppressLint("NewApi")
    private void initViews(Activity activity) {
        this.activity = activity;
        LayoutInflater.from(this.activity).inflate(R.layout.item_typeview, this);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        stemRecyclerView = (RecyclerView) findViewById(R.id.dati_item_tigan_recyclerview);
        choiceRecyclerView = (RecyclerView) findViewById(R.id.dati_item_choice_recyclerview);
        presenter = new SingleSubmitPresenter(this);
        submitButton = (TextView) findViewById(R.id.dati_item_choice_submit_single);
        // The button starts disabled. choiceListener2 and updateViewState enable it later, once an
        // answer exists.
        submitButton.setText("提交答案");
        submitButton.setEnabled(false);
        submitButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_mokao_star));
        answerLayout = findViewById(R.id.dati_item_view_answer_layout);
        answerViewButton = findViewById(R.id.dati_item_view_answer_view);
        answerContainer = findViewById(R.id.dati_item_anwer_layout);
        tipTextView = (TextView) findViewById(R.id.tishi_text);
        difficultyLayout = (LinearLayout) findViewById(R.id.shiti_nandu_linear);
        referenceTextView = (TextView) findViewById(R.id.cankao_text);
        userAnswerTimeView = (TextView) findViewById(R.id.dati_item_user_anwer_time);
        rightAnswerLayout = findViewById(R.id.dati_item_right_anwer_layout);
        rightAnswerText = (TextView) findViewById(R.id.dati_item_right_anwer_textview);
        userAnswerText = (TextView) findViewById(R.id.dati_item_user_anwer_textview);

        referenceLayout = findViewById(R.id.dati_item_cankao_layout);
        referenceRecyclerView = (RecyclerView) findViewById(R.id.dati_item_cankao_recyclerview);

        explainLayout = findViewById(R.id.dati_item_jiexie_layout);
        answerRecyclerView = (RecyclerView) findViewById(R.id.dati_item_answer_recyclerview);

        // container and coverImage are not declared in this class; they are fields inherited from
        // BaseSubjectView.
        container = (ViewGroup) findViewById(R.id.dati_item_jiexie_video_layout);
        coverImage = (ImageView) findViewById(R.id.dati_item_jiexie_video_imageview);

        difficultyStarOne = (ImageView) findViewById(R.id.paper_nandu_one);
        difficultyStarTwo = (ImageView) findViewById(R.id.paper_nandu_two);
        difficultyStarThree = (ImageView) findViewById(R.id.paper_nandu_three);
        difficultyStarFour = (ImageView) findViewById(R.id.paper_nandu_four);
        difficultyStarFive = (ImageView) findViewById(R.id.paper_nandu_five);

        errorParsingView = (TextView) findViewById(R.id.dati_item_Error_parsing);
        allParsingView = (TextView) findViewById(R.id.dati_item_All_parsing);
        doItOverView = (TextView) findViewById(R.id.dati_item_do_it_over);

        examinationView = (TextView) findViewById(R.id.dati_Examination);
        kaodianView = (TextView) findViewById(R.id.dati_kaodian);
        yicuoTextView = (TextView) findViewById(R.id.dati_item_yicuotext);
        // The yicuo text and layout are hidden here and never shown again anywhere in this class.
        yicuoTextView.setVisibility(GONE);
        yicuoLayout = (LinearLayout) findViewById(R.id.dati_item_yicuolinear);
        yicuoLayout.setVisibility(GONE);
        stemRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        stemRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each list has nested scrolling turned off, so it moves with the outer NestedScrollView
        // instead of scrolling on its own.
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
        // Handed to every ChoiceAdapter2 that setupChoiceAdapter builds. It is called with the
        // question, the sub-item, its position and a tag.
        choiceListener2 = new SubQuestionActionListener() {
            @Override
            public void onSubQuestionAction(QuestionsBean questions, QuestionsBean.SbjSubContentListBean subContent, int position, String tag) {
                // Each comparison reparses sbjType, so a non-numeric type throws
                // NumberFormatException. Only types 16, 17, 1 and 3 submit at once; any other type
                // waits for the submit button.
                if ((Integer.parseInt(subContent.getSbjType()) == 16)
                        || (Integer.parseInt(subContent.getSbjType()) == 17) || (Integer.parseInt(subContent.getSbjType()) == 1) || (Integer.parseInt(subContent.getSbjType()) == 3)) {
                    clickedPosition = position;
                    currentSubContent = subContent;
                    currentQuestions = questions;
                    subjectTag = tag;
                    List<QuestionsBean.SbjSubContentListBean> subContent2 = currentQuestions.getSbjSubContentList();
                    String sbjType = currentQuestions.getSbjType();
                    if (subContent2 != null && subContent2.size() > 0) {
                        // 拼接各小题答案，格式为 sbjId:sbjType:lastAnswer，以分号分隔
                        StringBuffer buffer = new StringBuffer();
                        for (int j = 0; j < subContent2.size(); j++) {
                            String lastAnswer = subContent2.get(j).getLastAnswer();
                            buffer.append(subContent2.get(j).getSbjId() + ":" + sbjType + ":" + lastAnswer + ";");
                        }
                        // Drops the trailing semicolon. The summary is only rebuilt when the list
                        // has at least one entry.
                        answerSummary = buffer.substring(0, buffer.length() - 1);
                    }
                    // Sends the summary, the parent question's type and id, and the id of the
                    // sub-item at the picked position.
                    presenter.loadSingleSubmit(answerSummary, currentQuestions.getSbjType() + "", paperId, currentQuestions.getSbjId() + "", subContent2.get(position).getSbjId());
                }
                // The button is enabled only when lastAnswer contains one of the letters A to E.
                // For example, "AC" enables it and "" disables it.
                if (!subContent.getLastAnswer().contains("A") && !subContent.getLastAnswer().contains("B") && !subContent.getLastAnswer().contains("C") && !subContent.getLastAnswer().contains("D") && !subContent.getLastAnswer().contains("E")) {
                    submitButton.setEnabled(false);
                    submitButton.setBackground(SubjectTypeView.this.activity.getResources().getDrawable(R.drawable.shape_mokao_end));
                } else {
                    submitButton.setEnabled(true);
                    submitButton.setBackground(SubjectTypeView.this.activity.getResources().getDrawable(R.drawable.shape_mokao_star));
                }
            }
        };
    }

    /**
     * Stores every argument the later handlers need, then fills the views only when subContent is
     * non-null. bindSubmitClick and updateViewState run in either case.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void renderSubject(QuestionsBean questions,
                              QuestionsBean.SbjSubContentListBean subContent, int position, int index,
                              String rightAnswerFormat, String userAnswerFormat,
                              ImageLoaderUtils helper, AnswerListener isFetch, String flag, String paperId, int sourceType,
                              RangeStringListener rangeStringListener, final String sourceTag,
                              boolean nightMode, int extraParam) {
        this.helper = helper;
        this.userAnswerFormat = userAnswerFormat;
        this.displayMode = isFetch;
        this.sourceType = sourceType;
        this.paperId = paperId;
        this.modeFlag = flag;
        subjectPosition = position;
        this.sourceTag = sourceTag;
        this.questionsData = questions;
        if (subContent != null) {
            this.currentSubContent = subContent;
            final List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> subjectDesc = subContent.getSbjContentList();
            final List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choices = subContent.getSbjChoice();
            final List<QuestionsBean.SbjSubContentListBean.ExplainBean> explains = subContent.getExplain();
            List<QuestionsBean.SbjSubContentListBean> sourceSubContent = questions.getSbjSubContentList();
            stemRecyclerView.setVisibility(VISIBLE);
            // Stems are numbered from one: index 0 is shown as "1".
            setupStemAdapter(stemRecyclerView, index + 1, (index + 1) + "", position, subjectDesc, nightMode, extraParam);
            // With choices, the right-answer row and the reference list are shown and the plain
            // reference text is hidden. Without choices, the reverse is done.
            if (choices != null && choices.size() > 0) {
                choiceRecyclerView.setVisibility(VISIBLE);
                // When flag is "0", choices stay clickable until the answer has been viewed. For
                // any other flag, MODE_JIEXI also locks them.
                if (flag.equals("0")) {
                    setupChoiceAdapter(choiceRecyclerView, Integer.parseInt(subContent.getSbjType()), choices, subContent.getAnswer(), index, subContent.getLastAnswer(), !subContent.isHasViewAnswer(), subContent, this.questionsData, nightMode, extraParam);
                } else {
                    setupChoiceAdapter(choiceRecyclerView, Integer.parseInt(subContent.getSbjType()), choices, subContent.getAnswer(), index, subContent.getLastAnswer(), this.displayMode != AnswerListener.MODE_JIEXI && !subContent.isHasViewAnswer(), subContent, this.questionsData, nightMode, extraParam);
                }

                difficultyLayout.setVisibility(GONE);
                rightAnswerLayout.setVisibility(VISIBLE);

                referenceRecyclerView.setVisibility(VISIBLE);
                referenceTextView.setVisibility(GONE);
                tipTextView.setVisibility(GONE);

                String answer_temp = subContent.getAnswer();
                // An empty standard answer is replaced by a placeholder before it is formatted and
                // compared.
                if (TextUtils.isEmpty(answer_temp)) {
                    answer_temp = "无标准答案";
                }
                String rightAnswer = String.format(rightAnswerFormat, answer_temp);
                rightAnswerText.setText(rightAnswer);
                // The text set just above is replaced by HTML where the answer has its own color.
                // nightMode changes only the label colors.
                if (nightMode) {
                    String text = "<font color=\"#ffffff\">正确答案 </font>" + "<font color=\"#34B861\">" + answer_temp + "</font>" + "<font color=\"#ffffff\">， </font>";
                    rightAnswerText.setText(Html.fromHtml(text));
                } else {
                    String text = "<font color=\"#333333\">正确答案 </font>" + "<font color=\"#34B861\">" + answer_temp + "</font>" + "<font color=\"#333333\">， </font>";
                    rightAnswerText.setText(Html.fromHtml(text));
                }

                // The user answer is read from the parent list at index, not from subContent, so
                // index must be valid in that list.
                String lastAnswer = questions.getSbjSubContentList().get(index).getLastAnswer();
                if (TextUtils.isEmpty(lastAnswer)) {
                    userAnswerText.setText("本题未作答");
                    userAnswerTimeView.setVisibility(GONE);
                } else {
                    // The match is an exact string comparison, so "AB" against "BA" counts as
                    // wrong.
                    if (answer_temp.equals(lastAnswer)) {
                        userAnswerText.setText("回答正确，");
                    } else {
                        if (nightMode) {
                            String text = "<font color=\"#ffffff\">您的答案 </font>" + "<font color=\"#FD4B41\">" + lastAnswer + "</font>" + "<font color=\"#ffffff\">， </font>";
                            userAnswerText.setText(Html.fromHtml(text));
                        } else {
                            String text = "<font color=\"#333333\">您的答案 </font>" + "<font color=\"#FD4B41\">" + lastAnswer + "</font>" + "<font color=\"#333333\">， </font>";
                            userAnswerText.setText(Html.fromHtml(text));
                        }
                    }
                }
            } else {
                // Without choices, the formatted standard answer goes into referenceTextView
                // instead of the right-answer row.
                choiceRecyclerView.setVisibility(VISIBLE);
                difficultyLayout.setVisibility(GONE);
                rightAnswerLayout.setVisibility(GONE);

                referenceRecyclerView.setVisibility(GONE);
                referenceTextView.setVisibility(VISIBLE);
                tipTextView.setVisibility(VISIBLE);

                String answer = subContent.getAnswer();
                if (TextUtils.isEmpty(answer)) {
                    answer = "无标准答案";
                }
                answer = String.format(rightAnswerFormat, answer);
                referenceTextView.setText(answer);
                setupChoiceAdapterLegacy(choiceRecyclerView, Integer.parseInt(subContent.getSbjType()), choices, subContent.getAnswer(), index, subContent.getLastAnswer(), this.displayMode != AnswerListener.MODE_JIEXI && !subContent.isHasViewAnswer(), subContent, this.questionsData);
            }
            // The explanation section is hidden when the explain list is null or empty.
            if (explains != null && explains.size() > 0) {
                explainLayout.setVisibility(VISIBLE);
                setupExplainAdapter(answerRecyclerView, explains, nightMode, extraParam);
            } else {
                explainLayout.setVisibility(GONE);
            }
            // The time line is hidden for an unanswered sub-item; otherwise it shows
            // getYongShiTime in seconds.
            if (TextUtils.isEmpty(subContent.getLastAnswer())) {
                userAnswerTimeView.setVisibility(GONE);
            } else {
                userAnswerTimeView.setText(",做答用时" + subContent.getYongShiTime() + "秒。");
            }

            // Viewing the answer marks the sub-item as viewed, swaps the answer area in, and
            // rebuilds the choices as not clickable.
            answerViewButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    subContent.setHasViewAnswer(true);
                    answerLayout.setVisibility(GONE);
                    answerContainer.setVisibility(VISIBLE);

                    String userAnswer = (subContent.getLastAnswer());
                    userAnswer = String.format(userAnswerFormat, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
                    userAnswerText.setText(userAnswer);
                    if (choices != null && choices.size() > 0) {
                        choiceRecyclerView.setVisibility(VISIBLE);
                        setupChoiceAdapter(choiceRecyclerView, Integer.parseInt(subContent.getSbjType()), choices, subContent.getAnswer(), index, subContent.getLastAnswer(), false, subContent, SubjectTypeView.this.currentQuestions, nightMode, extraParam);
                    } else {
                        choiceRecyclerView.setVisibility(GONE);
                    }
                }
            });

            // The first n stars get the xxs image for difficulty n from 1 to 5; for example, 3
            // fills three stars. Other numbers change no star, and a non-numeric value throws
            // NumberFormatException.
            switch (Integer.parseInt(subContent.getSbjNanDu())) {
                case 1:
                    difficultyStarOne.setImageResource(R.drawable.xxs);
                    break;
                case 2:
                    difficultyStarOne.setImageResource(R.drawable.xxs);
                    difficultyStarTwo.setImageResource(R.drawable.xxs);
                    break;
                case 3:
                    difficultyStarOne.setImageResource(R.drawable.xxs);
                    difficultyStarTwo.setImageResource(R.drawable.xxs);
                    difficultyStarThree.setImageResource(R.drawable.xxs);
                    break;
                case 4:
                    difficultyStarOne.setImageResource(R.drawable.xxs);
                    difficultyStarTwo.setImageResource(R.drawable.xxs);
                    difficultyStarThree.setImageResource(R.drawable.xxs);
                    difficultyStarFour.setImageResource(R.drawable.xxs);
                    break;
                case 5:
                    difficultyStarOne.setImageResource(R.drawable.xxs);
                    difficultyStarTwo.setImageResource(R.drawable.xxs);
                    difficultyStarThree.setImageResource(R.drawable.xxs);
                    difficultyStarFour.setImageResource(R.drawable.xxs);
                    difficultyStarFive.setImageResource(R.drawable.xxs);
                    break;
            }
            errorParsingView.setText(subContent.getQuanZhanZuoDa() + "次");
            allParsingView.setText(subContent.getQuanZhanRightRate() + "%");
            doItOverView.setText(subContent.getYiCuoXiang());
        }

        // Rebound on every render so the button submits the question and index of the latest call.
        bindSubmitClick(questions, index, userAnswerFormat);
        updateViewState(subContent);
        // Colors follow nightMode and text sizes follow extraParam. This runs after the content is
        // set.
        ListUtils.setTextColorOrDefault(referenceTextView, activity.getResources().getColor(R.color.white), 0, nightMode);
        ListUtils.setHintTextColor(userAnswerTimeView, nightMode);
        ListUtils.setTextSizeLevel(activity, userAnswerTimeView, extraParam);
        ListUtils.setTextSizeLevel(activity, userAnswerText, extraParam);
        ListUtils.setPrimaryTextColor(userAnswerText, nightMode);
    }

    /*根据模式及是否已查看答案，切换答案区域与提交按钮的显示和可用状态*/
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void updateViewState(QuestionsBean.SbjSubContentListBean subContent) {
        // MODE_JIEXI always shows the answers. MODE_LIANXI shows them only once viewed, otherwise
        // hiding just the container. Any other mode hides both.
        if (displayMode == AnswerListener.MODE_JIEXI) {
            answerLayout.setVisibility(GONE);
            answerContainer.setVisibility(VISIBLE);
        } else if (displayMode == AnswerListener.MODE_LIANXI) {
            if (subContent.isHasViewAnswer()) {
                answerLayout.setVisibility(GONE);
                answerContainer.setVisibility(VISIBLE);
            } else {
                answerContainer.setVisibility(GONE);
            }
        } else {
            answerLayout.setVisibility(GONE);
            answerContainer.setVisibility(GONE);
        }
        // With flag "0", types 1 and 3 never show the button because they submit on pick. Types 2,
        // 4 and 24 show it until the answer is viewed, and other types keep their current
        // visibility.
        if (modeFlag.equals("0")) {
            if (Integer.parseInt(subContent.getSbjType()) == 1 || Integer.parseInt(subContent.getSbjType()) == 3) {
                submitButton.setVisibility(GONE);
            } else if ((Integer.parseInt(subContent.getSbjType()) == 2) || (Integer.parseInt(subContent.getSbjType()) == 4) || (Integer.parseInt(subContent.getSbjType()) == 24)) {
                if (!subContent.isHasViewAnswer()) {
                    submitButton.setVisibility(VISIBLE);
                } else {
                    submitButton.setVisibility(GONE);
                }
            }
            if (subContent.isHasViewAnswer()) {
                answerLayout.setVisibility(GONE);
                answerContainer.setVisibility(VISIBLE);
            } else {
                answerLayout.setVisibility(GONE);
                answerContainer.setVisibility(GONE);

                // Here the button is enabled for any non-empty answer, unlike the A-to-E check in
                // choiceListener2.
                String userAnswer = subContent.getLastAnswer();
                if (TextUtils.isEmpty(userAnswer)) {
                    submitButton.setEnabled(false);
                    submitButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_mokao_end));
                } else {
                    submitButton.setEnabled(true);
                    submitButton.setBackground(activity.getResources().getDrawable(R.drawable.shape_mokao_star));
                }
            }
        }
    }

    private void setupStemAdapter(RecyclerView recyclerView, int index, String typeDesc,
                                  int position, List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> sbjContentList,
                                  boolean nightMode, int extraParam) {
        StemAdapter adapter = new StemAdapter(activity, index, typeDesc, helper, sbjContentList
                , position, nightMode, extraParam);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter gets choiceListener2 for picks and the inherited choiceListener through
     * setAnswerListener. isEnable controls whether its items accept clicks.
     */
    private void setupChoiceAdapter(RecyclerView recyclerView, int sbjType,
                                    List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> sbjChoice, String answer, int position, String lastAnswer,
                                    boolean isEnable, QuestionsBean.SbjSubContentListBean subContentListBean, QuestionsBean questions,
                                    boolean nightMode, int extraParam) {
        ChoiceAdapter2 adapter = new ChoiceAdapter2(activity, sbjType, helper, sbjChoice, answer, position, lastAnswer, modeFlag, choiceListener2, subContentListBean, questionsData, nightMode, extraParam);
        adapter.setAnswerListener(choiceListener);
        adapter.setClickable(isEnable);
        recyclerView.setAdapter(adapter);
    }

    private void setupChoiceAdapterLegacy(RecyclerView recyclerView, int sbjType,
                                          List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> sbjChoice, String answer, int position, String lastAnswer,
                                          boolean isEnable, QuestionsBean.SbjSubContentListBean subContentListBean, QuestionsBean questions) {

    }

    /**
     * Explanations are drawn with the same image loader, night mode and size level as the stem.
     */
    private void setupExplainAdapter(RecyclerView recyclerView, List<QuestionsBean.SbjSubContentListBean.ExplainBean> explains,
                                     boolean nightMode, int extraParam) {
        ExplainAdapter2 adapter = new ExplainAdapter2(activity, helper, explains, nightMode, extraParam);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the parent question's lastAnswer, type, paperId and id, with "0" in the sub-item id
     * slot. It records position and question for showSingleSubmit.
     */
    private void bindSubmitClick(final QuestionsBean question, final int position, final String userAnswerFormat) {
        submitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedPosition = position;
                currentQuestions = question;
                presenter.loadSingleSubmit(currentQuestions.getLastAnswer(), question.getSbjType() + "", paperId, question.getSbjId() + "", "0");
            }
        });
    }

    /**
     * Returns the scroll view to its top-left corner.
     */
    @Override
    public void resetTopHeight() {
        scrollView.scrollTo(0, 0);
    }

    /**
     * The result itself is not read. The button is hidden and currentSubContent is marked as
     * viewed, so a later render keeps the answer area open.
     */
    @Override
    public void showSingleSubmit(ZYSingleSubmit result) {
        submitButton.setVisibility(GONE);
        List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choices1 = currentSubContent.getSbjChoice();
        currentSubContent.setHasViewAnswer(true);
        answerLayout.setVisibility(GONE);
        answerContainer.setVisibility(VISIBLE);
        String userAnswer = (currentSubContent.getLastAnswer());
        // The user's answer is inserted into the format saved in renderSubject.
        userAnswer = String.format(userAnswerFormat, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
        // Two leading spaces are added before the formatted user answer.
        userAnswerText.setText("  " + userAnswer);
        if (choices1 != null && choices1.size() > 0) {
            choiceRecyclerView.setVisibility(VISIBLE);
            // Choices are rebuilt as not clickable once the answer has been submitted.
            setupChoiceAdapter(choiceRecyclerView, Integer.parseInt(currentSubContent.getSbjType()), choices1, currentSubContent.getAnswer(), clickedPosition, currentSubContent.getLastAnswer(), false, currentSubContent, questionsData, showAnswerFlag, extraParam);
        } else {
            choiceRecyclerView.setVisibility(GONE);
        }
    }

}
