/*
 * Lists the error-question papers from the caller's list in a RecyclerView, one row per paper with
 * its name and question count. The framework callbacks onCreateViewHolder and onBindViewHolder
 * forward to createItemViewHolder and bindItem. A tap on a row hands its position to the listener
 * set through setOnPaperClickListener. The list is held by reference, so the caller changes it and
 * then notifies the adapter.
 */
package com.zalronix.fakao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYErrorSbjPaperBean;

import java.util.List;

public class ErrorPaperAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * 试卷集合
     */
    private List<ZYErrorSbjPaperBean.DataBean> papers;

    /**
     * Stores the list reference as given; getItemCount calls size on it, so a null list fails on
     * the first layout.
     */
    public ErrorPaperAdapter(Context context, List<ZYErrorSbjPaperBean.DataBean> papers) {
        this.context = context;
        this.papers = papers;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItem((ErrorPaperViewHolder) holder, position);
    }

    public interface OnPaperClickListener {
        /**
         * 试卷的点击事件
         *
         * @param position 条目位置
         */
        void onPaperClick(int position);
    }

    /**
     * 试卷点击监听
     */
    public ErrorPaperAdapter.OnPaperClickListener listener;

    @NonNull
    public ErrorPaperViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the XML root's layout_ attributes are not applied and the
        // RecyclerView gives the row default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_new_error_subject_layout, null);
        return new ErrorPaperViewHolder(view);
    }

    public void bindItem(@NonNull ErrorPaperViewHolder holder, final int position) {
        holder.paperName.setText(papers.get(position).getPaperName());
        // A count of 12 is shown as 12道.
        holder.paperNum.setText(papers.get(position).getCount() + "道");

        // Each bind sets a fresh click listener that replaces the recycled holder's old one and
        // reports the position captured at bind time; listener must be set before the first tap.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPaperClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return papers.size();
    }

    public void setOnPaperClickListener(ErrorPaperAdapter.OnPaperClickListener listener) {
        this.listener = listener;
    }

    class ErrorPaperViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        //试卷名称
        TextView paperName;
        //题目数量
        TextView paperNum;

        @SuppressLint("CutPasteId")
        public ErrorPaperViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.new_error_rela);
            paperName = view.findViewById(R.id.new_error_subject_name);
            paperNum = view.findViewById(R.id.new_error_subject_num);
        }
    }
}
