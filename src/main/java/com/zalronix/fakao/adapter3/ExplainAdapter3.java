/*
 * Lists explanation entries, one text row per entry, filled with that entry's content string.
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

import java.util.List;

public class ExplainAdapter3 extends RecyclerView.Adapter<ExplainAdapter3.ExplainViewHolder> {


    private Context context;
    private List<QuestionsBean.SbjSubContentListBean.ExplainBean> explainList;

    /**
     * The list is held by reference and must be non-null, since getItemCount calls size on it
     * directly.
     */
    public ExplainAdapter3(Context context, List<QuestionsBean.SbjSubContentListBean.ExplainBean> explainList) {
        this.context = context;
        this.explainList = explainList;
    }

    @NonNull
    @Override
    public ExplainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ExplainViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public ExplainViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the item root's layout attributes are not applied
        // from the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_zhuguan_answer_item_layout,null);
        ExplainViewHolder viewHolder = new ExplainViewHolder(v);
        return viewHolder;
    }

    public void bindItem(@NonNull ExplainViewHolder holder, int position) {
        // The content is shown exactly as stored; "<HH>" markers are not converted here as they
        // are in ContentAdapter.
        String text = explainList.get(position).getQContent();
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return explainList.size();
    }

    public class ExplainViewHolder extends RecyclerView.ViewHolder{

        TextView textView;

        public ExplainViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.zhuguan_answer_text);
        }
    }
}
