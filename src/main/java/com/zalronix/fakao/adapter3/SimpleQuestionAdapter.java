/*
 * Draws one section's questions as circles labelled with their index plus one, styled by whether a
 * last answer exists, and reports taps to QuestionIndexListener. Type 18 is tested before the
 * mode, so in every mode it reports (bigIndex, smallIndex). In mode 2 any other type reports
 * (index, 0). Outside mode 2, types 17 and 24 report (bigIndex, smallIndex) and the rest report
 * (bigIndex, 0).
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
 * 小题的adapter
 */
public class SimpleQuestionAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<QuestionsBean> questionList;
    private QuestionIndexListener listener;
    /**
     * mode 2 makes taps on non-type-18 questions report the question's own index.
     */
    private int mode;
    private boolean nightMode;

    public SimpleQuestionAdapter(Context context, List<QuestionsBean> questionList, int mode, boolean nightMode) {
        this.context = context;
        this.questionList = questionList;
        this.mode = mode;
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
        // The label comes from the question's index, so index 4 shows "5" whatever its position in
        // this grid.
        holder.numberView.setText("" + (questionsBean.getIndex() + 1));
        if (nightMode) {
            holder.numberView.setBackgroundResource(R.drawable.selector_papers_scantron_night);
            holder.numberView.setTextColor(context.getResources().getColor(R.color.color_title_night));
        } else {
            holder.numberView.setBackgroundResource(R.drawable.selector_papers_scantron_day);
            holder.numberView.setTextColor(context.getResources().getColor(R.color.item_datika_subject_textcolor_selector));
        }
        // Parsed during bind, so a null or non-numeric type string throws NumberFormatException
        // before the row is shown.
        final int type = Integer.parseInt(questionsBean.getSbjType());
        String lastAnswer = questionsBean.getLastAnswer();//用户上次答案
        String answer = questionsBean.getAnswer();//正确答案
        // Any non-empty last answer marks the circle as selected.
        holder.numberView.setSelected(!TextUtils.isEmpty(lastAnswer));

        if (!TextUtils.isEmpty(lastAnswer)) {
            // Both branches set the day selector background and white text, so in this grid right
            // and wrong answers look the same.
            if (lastAnswer.equals(answer)) {
                //说明做对了
                holder.numberView.setBackgroundResource(R.drawable.selector_papers_scantron_day);
                holder.numberView.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                //做错了
                holder.numberView.setBackgroundResource(R.drawable.selector_papers_scantron_day);
                holder.numberView.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // No answer: the unselected circle with the title colour for the current day or night
            // mode.
            holder.numberView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_unselect);
            if (nightMode) {
                holder.numberView.setTextColor(context.getResources().getColor(R.color.color_title_night));
            } else {
                holder.numberView.setTextColor(context.getResources().getColor(R.color.title_color));
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Checked before mode, so a type 18 question reports (bigIndex, smallIndex)
                    // even in mode 2.
                    if (type == 18) {
                        listener.onQuestionChanged(questionsBean, questionsBean.getBigIndex(), questionsBean.getSmallIndex());

                    } else {
                        if (mode == 2) {
                            int index = questionsBean.getIndex();
                            // Converting the int to a string and back gives the same value, so
                            // truePosition always equals index.
                            int truePosition = Integer.parseInt(String.valueOf(index));
                            listener.onQuestionChanged(questionsBean, truePosition, 0);
                        } else if (type != 24 && type != 17) {
                            if (type == 18) {
                                listener.onQuestionChanged(questionsBean, questionsBean.getBigIndex(), questionsBean.getSmallIndex());
                            } else {
                                listener.onQuestionChanged(questionsBean, questionsBean.getBigIndex(), 0);
                            }

                        } else {
                            listener.onQuestionChanged(questionsBean, questionsBean.getBigIndex(), questionsBean.getSmallIndex());
                        }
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
        // The cast holds because onCreateViewHolder only makes QuestionHolder.
        bindQuestion((QuestionHolder) holder, position);
    }
}
