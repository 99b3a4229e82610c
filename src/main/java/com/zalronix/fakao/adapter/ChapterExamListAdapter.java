/*
 * Shows chapter exercise progress. Each row has a chapter title, a "done/total" text and a
 * ProgressBar scaled from the same two counts. Creation and binding delegate to
 * createChapterHolder and bindChapter. Taps report the row's position to an optional
 * ChapterClickListener.
 */
package com.zalronix.fakao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYZhangJieExamListBean;

import java.util.List;

public class ChapterExamListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ZYZhangJieExamListBean.DataBean> chapters;
    public ChapterClickListener itemClickListener;

    public ChapterExamListAdapter(Context context, List<ZYZhangJieExamListBean.DataBean> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChapterHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindChapter((ChapterViewHolder) holder, position);
    }

    @NonNull
    public ChapterViewHolder createChapterHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflated with a null parent, so the RecyclerView's layout params are not applied when
        // the row is created.
        View value = LayoutInflater.from(context).inflate(R.layout.item_smallzhangjie_examlist
                , null);
        return new ChapterViewHolder(value);
    }

    public void bindChapter(@NonNull ChapterViewHolder holder, final int position) {
        holder.titleText.setText(chapters.get(position).getBigZhangJieName());
        // The counts are joined as strings, so BigYiZuoCount "3" and BigZongCount "10" give the
        // text 3/10.
        holder.progressText.setText(chapters.get(position).getBigYiZuoCount() + "/" + chapters.get(position).getBigZongCount());
        // Both counts go through Integer.parseInt, so each must be a decimal integer string, or
        // binding throws NumberFormatException. The max is set before the progress so the progress
        // is clamped against the new max. For example, max 10 with progress 3 fills 30% of the
        // bar.
        holder.progressBar.setMax(Integer.parseInt(chapters.get(position).getBigZongCount()));
        holder.progressBar.setProgress(Integer.parseInt(chapters.get(position).getBigYiZuoCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The chapter list must be non-null, since its size is read directly.
        return chapters.size();
    }

    class ChapterViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView progressText;
        ProgressBar progressBar;
        TextView bottomLine;

        @SuppressLint("CutPasteId")
        public ChapterViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.item_zhangjie_name);
            progressText = view.findViewById(R.id.item_zhangjie_progress_textview);
            progressBar = view.findViewById(R.id.item_zhangjie_progressbar);
            bottomLine = view.findViewById(R.id.child_line_botton);
        }
    }

    public void setItemClickListener(ChapterClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ChapterClickListener {

        public void onItemClick(int position);
    }
}
