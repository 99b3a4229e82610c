/*
 * Presents a single row inflated from the subjective-answer layout, holding a content TextView and
 * a nested RecyclerView. The constructor takes the sub-question's choices, type, index, answer
 * text, title, listener and question beans and stores them in fields. Binding reads none of these
 * fields, so the row shows its views as the layout defines them.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.callback.SubQuestionActionListener;
import com.zalronix.fakao.utils.ImageLoaderUtils;

import java.util.List;

public class ZhuGuanAnswerAdapter extends RecyclerView.Adapter<ZhuGuanAnswerAdapter.ZhuGuanAnswerViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private ImageLoaderUtils helper;
    private List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choices;
    private String qType;
    private int index;
    private String answerText;
    private String contentTitle;
    private int position;
    /**
     * Kept together with the parent QuestionsBean and the listener as final references fixed at
     * construction.
     */
    private final QuestionsBean.SbjSubContentListBean subContentBean;
    private final SubQuestionActionListener listener;
    private final QuestionsBean questionsBean;

    public ZhuGuanAnswerAdapter(Context context, int directoryId, ImageLoaderUtils helper,
                                List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choices,
                                String qType, int index, String answerText, String contentTitle,
                                SubQuestionActionListener listener, QuestionsBean.SbjSubContentListBean subContentBean, QuestionsBean questionsBean) {
        this.context = context;
        this.subContentBean = subContentBean;
        this.questionsBean = questionsBean;
        // The directoryId argument is kept in the field named position. That field is separate
        // from the position parameter that the bind methods receive.
        this.position = directoryId;
        this.contentTitle = contentTitle;
        this.listener = listener;
        this.inflater = LayoutInflater.from(this.context);
        this.helper = helper;
        this.choices = choices;
        this.qType = qType;
        this.index = index;
        this.answerText = answerText;
    }

    @NonNull
    @Override
    public ZhuGuanAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ZhuGuanAnswerViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public ZhuGuanAnswerViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root's layout attributes are not applied from the
        // RecyclerView.
        View v = inflater.inflate(R.layout.adapter_zhuguan_answer_layout, null);
        return new ZhuGuanAnswerViewHolder(v);
    }

    public void bindItem(@NonNull ZhuGuanAnswerViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the size of choices, including when it is empty or null.
        return 1;
    }

    /**
     * Looks up the content text and the nested list once per inflated row.
     */
    public class ZhuGuanAnswerViewHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        RecyclerView recyclerView;

        public ZhuGuanAnswerViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.zhuguan_answer_content);
            recyclerView = itemView.findViewById(R.id.zhuguan_answer_recycler);
        }
    }
}
