/*
 * Renders the choices of one sub-question inside a composite question and gathers the taps into an
 * answer string, as ChoiceAdapter does but with the sub-content choice beans. bindChoice resets
 * each reused row and writes its label and cleaned text. While answering it highlights the
 * selected letters; when clickable is false it marks chosen letters as wrong and correct letters
 * as right. The shared click listener takes the row index from the view tag, rebuilds
 * selectedAnswer through AnswerUtils and rebinds every row. It then calls the select listener, the
 * item listener with flag, and, when flag is "0", the sub-question recorder with both the parent
 * question and subContent.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.callback.SubQuestionActionListener;
import com.zalronix.fakao.listener.question.ItemListener;
import com.zalronix.fakao.utils.AnswerUtils;
import com.zalronix.fakao.utils.ImageLoaderUtils;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

/**
 * 模块：试题-选项 -适配器
 */
public class ChoiceAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choices;
    private ItemListener answerListener;
    private ImageLoaderUtils imageTextLoader;
    /**
     * Letters whose "X." and "X．" prefixes are removed from choice text; other letters are left as
     * they are.
     */
    String[] labels = {"A", "B", "C", "D", "E"};
    /**
     * Correct letters, matched by containment against each label when the rows are drawn in marked
     * mode.
     */
    private String rightAnswer;
    /**
     * Decides the label shape: round for 1 and 3, square for 2, 4 and 24, and no shape-specific
     * styling for any other value.
     */
    private int subjectType;
    // 试题索引
    private int questionIndex;
    // 选择的答案
    private String selectedAnswer;
    /**
     * While false, taps are ignored and rows show the right and wrong marking.
     */
    private boolean clickable = true;
    /**
     * Forwarded to onItemChosen and compared with "0" to gate recording; equals is called on it,
     * so it must not be null when a tap arrives.
     */
    private final String flag;
    /**
     * Records the answer per sub-question, receiving the parent question, subContent,
     * questionIndex and the new answer.
     */
    private final SubQuestionActionListener answerRecorder;
    /**
     * Reuses the listener interface declared in ChoiceAdapter, so one implementation can serve
     * both adapters.
     */
    private ChoiceAdapter.ChoiceSelectListener selectListener;
    /**
     * The sub-question these choices belong to; passed to the recorder next to the parent
     * questionsBean.
     */
    private final QuestionsBean.SbjSubContentListBean subContent;
    private final QuestionsBean questionsBean;
    private boolean nightMode;
    private int fontSize;

    /**
     * Keeps all arguments as given; a null or empty selectedAnswer means that no row starts out
     * selected.
     */
    public ChoiceAdapter2(Context context, int subjectType, ImageLoaderUtils imageLoader
            , List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choices, String rightAnswer, int questionIndex
            , String selectedAnswer, String flag, SubQuestionActionListener answerRecorder,QuestionsBean.SbjSubContentListBean subContent, QuestionsBean questionsBean, boolean nightMode, int fontSize) {
        this.context = context;
        this.subContent = subContent;
        this.questionsBean = questionsBean;
        this.subjectType = subjectType;
        this.flag = flag;
        this.answerRecorder = answerRecorder;
        inflater = LayoutInflater.from(this.context);
        this.imageTextLoader = imageLoader;
        this.choices = choices;
        this.rightAnswer = rightAnswer;
        this.questionIndex = questionIndex;
        this.selectedAnswer = selectedAnswer;
        this.nightMode = nightMode;
        this.fontSize = fontSize;
    }

    /**
     * @param selectListener 选项选择事件监听
     */
    public void setSelectListener(ChoiceAdapter.ChoiceSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setAnswerListener(ItemListener answerListener) {
        this.answerListener = answerListener;
    }

    /**
     * 设置是否可以点击选择答案
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChoiceHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createChoiceHolder is the only source of holders for this
        // adapter.
        bindChoice((SubChoiceHolder) holder, position);
    }

    /**
     * One instance serves all rows; the Integer tag on the tapped view is the only link to the
     * row's position, so it depends on bindChoice having run.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (clickable) {
                int position = (Integer) v.getTag();
                // The previous answer, the tapped index and the subject type go to AnswerUtils,
                // and its returned string becomes the stored answer.
                selectedAnswer = AnswerUtils.updateAnswer(selectedAnswer, position, subjectType);
                // A full rebind lets every row recheck its label against the updated answer, so a
                // letter dropped from the answer loses its highlight.
                notifyDataSetChanged();
                if (selectListener != null) {
                    selectListener.onChoiceSelected(position);
                }
                // Receives questionIndex, the updated answer and flag, after the select listener
                // has run.
                if (answerListener != null) {
                    // 回调选项选择事件
                    answerListener.onItemChosen(questionIndex, selectedAnswer,flag);
                }
                // Recording also requires answerListener to be set, not only flag "0".
                if (flag.equals("0") && answerListener !=null ){
                    // 记录答案
                    answerRecorder.onSubQuestionAction(questionsBean,subContent, questionIndex, selectedAnswer);
                }
            }
        }
    };

    public class SubChoiceHolder extends RecyclerView.ViewHolder {
        RelativeLayout choiceRoot;
        TextView choiceTextView;
        TextView normalTextView;
        TextView contentTextView;
        ImageView contentImageView;

        public SubChoiceHolder(View itemView) {
            super(itemView);
            choiceRoot = (RelativeLayout) itemView.findViewById(R.id.rl_papers_choice_father);
            choiceTextView = (TextView) itemView.findViewById(R.id.item_choice_textview);
            normalTextView = (TextView) itemView.findViewById(R.id.item_choice_normal_textview);
            contentTextView = (TextView) itemView.findViewById(R.id.item_choice_content_textview);
            contentImageView = (ImageView) itemView.findViewById(R.id.item_choice_content_imageview);
            // The listener is attached once per holder and stays valid across reuse, because the
            // position is read from the tag.
            itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * 创建选项视图
     */
    @NonNull
    public SubChoiceHolder createChoiceHolder(@NonNull ViewGroup parent, int viewType) {
        // All view types share one choice layout.
        return new SubChoiceHolder(inflater.inflate(R.layout.item_dati_choice_layout, null));
    }

    /**
     * 绑定选项信息
     *
     * @param holder   SubChoiceHolder
     * @param position 位置
     */
    public void bindChoice(@NonNull SubChoiceHolder holder, int position) {
        // Text size and colours are reapplied on each bind from fontSize and nightMode; the next
        // three resets return both labels and the row background to the unselected look, so a
        // reused holder does not keep its old state.
        ListUtils.setTextSizeLevel(context,holder.contentTextView,fontSize);
        ListUtils.setTitleTextColor(holder.choiceTextView,nightMode);
        ListUtils.setHintTextColor(holder.contentTextView,nightMode);
        holder.choiceRoot.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        holder.choiceTextView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_unselect);
        holder.normalTextView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_fang_unselect);
        QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX choice = choices.get(position);
        String choiceLabel = choice.getLabel();
        String choiceText = choice.getText();
        holder.choiceTextView.setText(choiceLabel);
        holder.normalTextView.setText(choiceLabel);
        // Removes every "X." or "X．" for X from A to E, wherever it occurs; e.g. "C．None" becomes
        // "None".
        for (String label : labels) {
            choiceText = choiceText.replace(label + ".", "").replace(label + "．", "");
        }
        // Each <HH> becomes a newline before the text is shown.
        holder.contentTextView.setText(choiceText.replace("<HH>", "\n"));
        holder.contentTextView.setVisibility(View.VISIBLE);
        // The image view stays hidden on every bind.
        holder.contentImageView.setVisibility(View.GONE);
        // 题型 1、3 使用圆形选项，2、4、24 使用方形选项
        if (clickable) {
            // 根据选中的选项显示选中后的样式
            if (subjectType != 1 && subjectType != 3) {
                // Only types 2, 4 and 24 reach the square styling; any other type other than 1 and
                // 3 is left with the reset look.
                if (subjectType == 2 || subjectType == 4 || subjectType == 24) {
                    holder.normalTextView.setVisibility(View.VISIBLE);
                    holder.choiceTextView.setVisibility(View.GONE);
                    if (nightMode){

                        holder.normalTextView.setTextColor(context.getResources().getColorStateList(R.color.color_gray_c0c0c0));
                        if (!TextUtils.isEmpty(selectedAnswer)) {
                            // Containment, not equality: an answer "BD" highlights both the B and
                            // the D rows.
                            if (selectedAnswer.contains(choiceLabel)){
                                holder.normalTextView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_fang_night);
                                holder.choiceRoot.setBackgroundResource(R.drawable.shape_square_for_papers_check_bg_);
                            }
                        }
                    } else {
                        holder.normalTextView.setTextColor(context.getResources().getColorStateList(R.color.color_black_333333));
                        if (!TextUtils.isEmpty(selectedAnswer)) {
                            if (selectedAnswer.contains(choiceLabel)){
                                holder.normalTextView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_fang_day);
                                holder.choiceRoot.setBackgroundResource(R.drawable.shape_square_for_papers_check_bg);
                                holder.normalTextView.setTextColor(Color.WHITE);
                            }

                        }
                    }

                }
            }else {
                // Round-label types 1 and 3 hide the square label.
                holder.normalTextView.setVisibility(View.GONE);
                holder.choiceTextView.setVisibility(View.VISIBLE);
                if (nightMode){
                    holder.choiceTextView.setTextColor(context.getResources().getColorStateList(R.color.color_gray_c0c0c0));
                    if (!TextUtils.isEmpty(selectedAnswer)) {
                        if (selectedAnswer.contains(choiceLabel)){
                            holder.choiceTextView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_night);
                            holder.choiceRoot.setBackgroundResource(R.drawable.shape_square_for_papers_check_bg_);
                        }
                    }
                } else {
                    // Day mode gives unselected round labels dark text; a selected one is turned
                    // white below.
                    holder.choiceTextView.setTextColor(context.getResources().getColorStateList(R.color.color_black_333333));
                    if (!TextUtils.isEmpty(selectedAnswer)) {
                        if (selectedAnswer.contains(choiceLabel)){
                            holder.choiceTextView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_day);
                            holder.choiceRoot.setBackgroundResource(R.drawable.shape_square_for_papers_check_bg);
                            holder.choiceTextView.setTextColor(Color.WHITE);
                        }
                    }

                }
            }
        } else {
            // 标记显示正确错误的样式
            if (subjectType != 1 && subjectType != 3) {
                if (subjectType == 2 || subjectType == 4 || subjectType == 24) {
                    holder.normalTextView.setVisibility(View.VISIBLE);
                    holder.choiceTextView.setVisibility(View.GONE);
                    // The square label starts neutral in marked mode; the checks below may then
                    // paint it wrong, then right.
                    holder.normalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_bg);
                    holder.normalTextView.setTextColor(context.getResources().getColor(R.color.title_color));
                    if (!TextUtils.isEmpty(selectedAnswer)) {
                        if (selectedAnswer.contains(choiceLabel)) {
                            holder.normalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_wrong);
                            holder.normalTextView.setTextColor(Color.WHITE);
                        }
                    }
                    // Applied after the wrong mark, so a letter that is both chosen and correct
                    // ends up right; e.g. selected "AC" with right "C" shows A as wrong and C as
                    // right.
                    if (!TextUtils.isEmpty(rightAnswer)) {
                        if (rightAnswer.contains(choiceLabel)) {
                            holder.normalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_right);
                            holder.normalTextView.setTextColor(Color.WHITE);
                        }
                    }
                }
            } else {
                holder.normalTextView.setVisibility(View.GONE);
                holder.choiceTextView.setVisibility(View.VISIBLE);
                // Round labels get the unselected shape and title colour again, overriding the
                // colour set by ListUtils at the start.
                holder.choiceTextView.setBackgroundResource(R.drawable.shape_circle_for_papers_check_unselect);
                holder.choiceTextView.setTextColor(context.getResources().getColor(R.color.title_color));
                if (!TextUtils.isEmpty(selectedAnswer)) {
                    if (selectedAnswer.contains(choiceLabel)) {
                        holder.choiceTextView.setBackgroundResource(R.drawable.item_dati_choice_wrong_bg);
                        holder.choiceTextView.setTextColor(Color.WHITE);
                    }
                }
                // 显示正确答案
                if (!TextUtils.isEmpty(rightAnswer)) {
                    // The correct style replaces any wrong style set just above.
                    if (rightAnswer.contains(choiceLabel)) {
                        holder.choiceTextView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
                        holder.choiceTextView.setTextColor(Color.WHITE);
                    }
                }
            }
        }
        // Stored last, so the click listener always gets this row's current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list.
        return choices == null ? 0 : choices.size();
    }
}
