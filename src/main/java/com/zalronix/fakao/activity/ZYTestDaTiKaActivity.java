/*
 * An answer sheet that shows the current exam's questions in a five-column grid taken from
 * ExamDataManager. It returns its outcome to the caller through result codes: 2002 with the tapped
 * question's position means jump there, and 2003 means submit. In mode 3 it uses QuestionAdapter
 * and hides the submit button. Other modes use SimpleQuestionAdapter. Submitting with unanswered
 * questions first asks for confirmation in a CommitDialog. A stored night-mode flag sets the
 * adapters' look, the status bar and the background.
 */
package com.zalronix.fakao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.fakao.R;
import com.zalronix.fakao.adapter3.QuestionAdapter;
import com.zalronix.fakao.adapter3.SimpleQuestionAdapter;
import com.zalronix.fakao.customview.CommitDialog;
import com.zalronix.fakao.golbal.ZYApplicationLike;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.listener.question.QuestionIndexListener;
import com.zalronix.fakao.paper.ExamDataManager;
import com.zalronix.fakao.utils.ListUtils;
import com.zalronix.fakao.utils.SpUtils;

import java.util.List;

/**
 * 答题卡
 */

public class ZYTestDaTiKaActivity extends BaseActivity {

    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    @BindView(R.id.datika_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.datika_commit_answer_btn)
    TextView mCommitView;
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.activity_bg_rl)
    RelativeLayout activityBgRl;
    @BindView(R.id.datika_divider_view)
    View datikaDividerView;
    @BindView(R.id.llAll)
    LinearLayout llAll;
    /**
     * Passed on to the adapters. Defaults to 2 when the caller sends no mode.
     */
    private int kaoshiMoshi;
    private boolean nightMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_datika;
    }

    @Override
    public void initViews() {
        // Read from preferences under the key "subjectId", defaulting to false. The value drives
        // the adapters and applyTheme.
        nightMode = (boolean) SpUtils.get(this, "subjectId", false);
        ZYApplicationLike.getInstance().addActivity(this);
        mTitleView.setText(R.string.strDatika);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        Intent intent = getIntent();
        // Submit is hidden only when the extra is exactly "0". The null check lets callers leave
        // the extra out.
        if (intent.getStringExtra("key_wrong_question") != null) {
            if (intent.getStringExtra("key_wrong_question").equals("0")) {
                mCommitView.setVisibility(View.GONE);
            }
        }
        kaoshiMoshi = intent.getIntExtra("key_kaoshi_moshi", 2);
        int mode = intent.getIntExtra("key_mode", 1);
        boolean viewError = intent.getBooleanExtra("key_view_error", false);
        // The view-error flag is honoured only in mode 3. Every other mode asks for the question
        // list with false.
        List<QuestionsBean> questions = ExamDataManager.getInstance().getWrongQuestions(mode == 3 ? viewError : false);

        // Mode 3 never shows the submit button, whatever key_wrong_question says.
        if (mode == 3) {
            QuestionAdapter adapter = new QuestionAdapter(activity, questions, kaoshiMoshi, 0,
                    nightMode);
            adapter.setListener(answerListener);
            mRecyclerView.setAdapter(adapter);
            mCommitView.setVisibility(View.GONE);
        } else {
            SimpleQuestionAdapter adapter = new SimpleQuestionAdapter(activity, questions,
                    kaoshiMoshi, nightMode);
            adapter.setListener(answerListener);
            mRecyclerView.setAdapter(adapter);
        }
        applyTheme();
    }


    @OnClick({R.id.top_title_back, R.id.datika_commit_answer_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_back:
                finish();

                break;
            case R.id.datika_commit_answer_btn:
                // Zero unanswered questions ends the screen with 2003 straight away. Otherwise the
                // confirmation dialog decides.
                int count = ExamDataManager.getInstance().getUnansweredCount();
                if (count < 1) {
                    setResult(2003);
                    finish();
                } else {
                    onDismiss2();
                }
                break;
        }
    }

    /**
     * Asks for confirmation: the commit button returns 2003 and closes the screen, while "continue
     * answering" has no handler of its own.
     */
    private void onDismiss2() {
        ExamDataManager.getInstance().getUnansweredCount();
        String message = "本次练习还有题目未答";

        final CommitDialog builder = new CommitDialog(this, nightMode);

        builder.setTitle(getString(R.string.strConfirmCommitAnswer)).setMessage(message).setPositiveButton(getString
                (R.string.strCommitAnswer), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(2003);
                finish();
            }
        }).setButtonColor(getResources().getColor(R.color.colorPrimaryDark_readed)).setNegativeButton(getString(R.string
                .strContinueAnswer), null);
        builder.show();
    }

    /**
     * Shared by both adapters. A tapped question returns 2002 with qid stored as "position", plus
     * its sub-question index, and then closes the sheet.
     */
    private QuestionIndexListener answerListener = new QuestionIndexListener() {
        @Override
        public void onQuestionChanged(QuestionsBean question, int qid, int smallpostion) {
            Intent intent = new Intent();
            intent.putExtra("position", qid);
            intent.putExtra("key_smallpostion", smallpostion);
            setResult(2002, intent);
            finish();
        }
    };

    /**
     * Applies night or day colours to the title, the close icon, the status bar and the page
     * background.
     */
    private void applyTheme() {
        ListUtils.setTitleTextColor(mTitleView, nightMode);
        ListUtils.setCloseIconTheme(topTitleBack, nightMode);
        if (nightMode) {
            ImmersionBar.with(this).reset().statusBarDarkFont(false).fitsSystemWindows(true).init();
            llAll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_night));
        } else {
            // When dark status-bar text is not supported, the bar uses light text on black so the
            // status icons stay readable.
            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                ImmersionBar.with(this).reset().statusBarDarkFont(true).fitsSystemWindows(true).init();
            } else {
                ImmersionBar.with(this).reset().statusBarDarkFont(false).statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            llAll.setBackgroundColor(activity.getResources().getColor(R.color.color_bg_day));

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the views bound here exist.
        ButterKnife.bind(this);
    }
}
