/*
 * Renders one section's questions as numbered circles, colouring each by whether the user's last
 * answer equals the correct answer. A tap reports an index pair to QuestionIndexListener, chosen
 * from the mode and the question's numeric type. The number shown is the question's own index plus
 * one, not the adapter position.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.listener.question.QuestionIndexListener;

import java.util.List;

/**
 * 大题的题
 */
public class QuestionAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<QuestionsBean> questionList;
    private QuestionIndexListener listener;
    /**
     * mode 2 makes a tap report the question's own index regardless of its type.
     */
    private int mode;
    private int sectionIndex;
    private boolean nightMode;

    public QuestionAdapter(Context context, List<QuestionsBean> questionList, int mode, int sectionIndex, boolean nightMode) {
        this.context = context;
        this.questionList = questionList;
        this.mode = mode;
        this.sectionIndex = sectionIndex;
        this.nightMode = nightMode;
    }

    public void setListener(QuestionIndexListener listener) {
        this.listener = listener;
    }

    /**
     * 显示题
     */
    public QuestionHolder createQuestionHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_datika_subject_layout, null);
        return new QuestionHolder(view);
    }

    /**
     * 显示题
     */
    public void bindQuestion(QuestionHolder holder, final int position) {
        final QuestionsBean questionsBean = questionList.get(position);

        // These are the base styles; the answer-state block below sets the background and text
        // colour again.
        if (nightMode) {
            holder.numberView.setBackgroundResource(R.drawable.selector_papers_scantron_night);
            holder.numberView.setTextColor(context.getResources().getColor(R.color.color_title_night));
        } else {
            holder.numberView.setBackgroundResource(R.drawable.selector_papers_scantron_day);
            holder.numberView.setTextColor(context.getResources().getColor(R.color.item_datika_subject_textcolor_selector));
        }
        // The label is the index plus one in every mode, so index 0 shows "1".
        if (mode == 2) {
            holder.numberView.setText("" + (questionsBean.getIndex() + 1));
        } else {
            holder.numberView.setText("" + (questionsBean.getIndex() + 1));
        }
        // Parsed when the row is bound, so a null or non-numeric type string throws
        // NumberFormatException here.
        final int type = Integer.parseInt(questionsBean.getSbjType());
        String answer = questionsBean.getAnswer();//正确答案
        String lastAnswer = questionsBean.getLastAnswer();//用户上次答案
        // Marks the circle as selected whenever the user has given any answer.
        holder.numberView.setSelected(!TextUtils.isEmpty(lastAnswer));

        if (!TextUtils.isEmpty(lastAnswer)) {
            // The match is an exact, case-sensitive string comparison, so "AB" against the correct
            // answer "BA" counts as wrong.
            if (lastAnswer.equals(answer)) {
                //说明做对了
                holder.numberView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
                holder.numberView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                //做错了
                holder.numberView.setBackgroundResource(R.drawable.item_dati_choice_wrong_bg);
                holder.numberView.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // Unanswered questions get the unselected circle and the title colour for the current
            // day or night mode.
            holder.numberView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_unselect);
            if (nightMode) {
                holder.numberView.setTextColor(context.getResources().getColor(R.color.color_title_night));
            } else {
                holder.numberView.setTextColor(context.getResources().getColor(R.color.title_color));
            }
        }
        // Mode 2 reports (index, 0). Types 17 and 24 report (bigIndex, index). Type 18 reports the
        // index of the sub-content at this row's position. Any other type reports (bigIndex, 0).
        // For example, type 17 with bigIndex 3 and index 1 reports (3, 1).
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (mode == 2) {
                        listener.onQuestionChanged(questionsBean, questionsBean.getIndex(), 0);
                    } else if (type != 24 && type != 17) {
                        if (type == 18) {
                            // Needs the question's sub-content list to have an entry at this row's
                            // position, or get throws.
                            listener.onQuestionChanged(questionsBean, questionsBean.getSbjSubContentList().get(position).getIndex(), 0);
                        } else {
                            listener.onQuestionChanged(questionsBean, questionsBean.getBigIndex(), 0);
                        }

                    } else {
                        listener.onQuestionChanged(questionsBean, questionsBean.getBigIndex(), questionsBean.getIndex());
                    }
                }
            }
        });
    }

    public class QuestionHolder extends RecyclerView.ViewHolder {
        TextView numberView;

        public QuestionHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.item_datika_subject_subjectid);
        }
    }

    @Override
    public int getItemCount() {
        // A null question list gives an empty grid.
        if (questionList == null) return 0;
        return questionList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQuestionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindQuestion((QuestionHolder) holder, position);
    }
}
