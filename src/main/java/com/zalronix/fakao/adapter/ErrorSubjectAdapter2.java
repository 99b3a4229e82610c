/*
 * Lists error-practice subjects in a RecyclerView, one row per entry of the caller's list, showing
 * the subject name and its question count. It reuses the row layout and view ids of
 * ErrorPaperAdapter. onCreateViewHolder and onBindViewHolder forward to createItemViewHolder and
 * bindItem. A row tap passes its position to the listener registered with
 * setOnSubjectClickListener, and the caller maps it back to its own list.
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
import com.zalronix.fakao.httpbean.ZYNewErrorSubjectBean;

import java.util.List;

public class ErrorSubjectAdapter2 extends RecyclerView.Adapter {

    private Context context;
    /**
     * 错题练习科目集合
     */
    private List<ZYNewErrorSubjectBean.DataBean> subjects;

    /**
     * Keeps the caller's list itself, so later changes to it appear once the caller notifies the
     * adapter; a null list fails in getItemCount.
     */
    public ErrorSubjectAdapter2(Context context, List<ZYNewErrorSubjectBean.DataBean> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is an ErrorSubjectViewHolder because onCreateViewHolder only returns what
        // createItemViewHolder builds.
        bindItem((ErrorSubjectViewHolder) holder, position);
    }

    public interface OnSubjectClickListener {
        /**
         * 科目的点击事件
         *
         * @param position 条目位置
         */
        void onSubjectClick(int position);
    }

    /**
     * 科目点击监听
     */
    public ErrorSubjectAdapter2.OnSubjectClickListener listener;

    @NonNull
    public ErrorSubjectViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_new_error_subject_layout, null);
        return new ErrorSubjectViewHolder(view);
    }

    public void bindItem(@NonNull ErrorSubjectViewHolder holder, final int position) {
        holder.subjectName.setText(subjects.get(position).getSubjectName());
        // Appends 道 to the count, so 5 shows as 5道.
        holder.subjectNum.setText(subjects.get(position).getCount() + "道");

        // The listener is rebuilt on every bind, so a recycled row reports its new position rather
        // than the one it was first bound at; listener must be set before a tap.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubjectClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public void setOnSubjectClickListener(ErrorSubjectAdapter2.OnSubjectClickListener listener) {
        this.listener = listener;
    }

    class ErrorSubjectViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        //科目名称
        TextView subjectName;
        //题目数量
        TextView subjectNum;

        @SuppressLint("CutPasteId")
        public ErrorSubjectViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.new_error_rela);
            subjectName = view.findViewById(R.id.new_error_subject_name);
            subjectNum = view.findViewById(R.id.new_error_subject_num);
        }
    }
}
