/*
 * Shows exam directories as rows, each with its name above a nested two-column grid of that
 * directory's papers. bindItem builds a GridLayoutManager and a ZhenTiAdapter for the nested
 * RecyclerView from the directory's paper list. It hands on the columns value given to this
 * adapter. This adapter sets no click listeners itself.
 */
package com.zalronix.fakao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYNewZhenTiExamListBean;

import java.util.List;

public class ExamDirectoryAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * 考试目录集合
     */
    private List<ZYNewZhenTiExamListBean.DataBean> directories;

    /**
     * Passed unchanged to every nested ZhenTiAdapter; the nested grid's span count is fixed at 2
     * and does not use it.
     */
    private int columns;

    public ExamDirectoryAdapter(Context context, List<ZYNewZhenTiExamListBean.DataBean> directories, int columns) {
        this.context = context;
        this.directories = directories;
        this.columns = columns;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ExamDirectoryViewHolder) holder, position);
    }

    @NonNull
    public ExamDirectoryViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_new_linian_zhenti_item, null);
        return new ExamDirectoryViewHolder(view);
    }

    public void bindItem(@NonNull ExamDirectoryViewHolder holder, final int position) {

        String name = directories.get(position).getDirectoryName();
        List<ZYNewZhenTiExamListBean.PaperListBean> paperListBean = directories.get(position).getPaperList();
        holder.nameText.setText(name);
        // A new layout manager and adapter are created on each bind, so a recycled row drops the
        // previous directory's grid instead of reusing it.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        ZhenTiAdapter zhenTiAdapter = new ZhenTiAdapter(context, paperListBean, columns);
        holder.recyclerView.setAdapter(zhenTiAdapter);
    }

    @Override
    public int getItemCount() {
        return directories.size();
    }


    class ExamDirectoryViewHolder extends RecyclerView.ViewHolder {
        //考试目录名称
        TextView nameText;
        //考试目录包含的试卷列表
        RecyclerView recyclerView;

        @SuppressLint("CutPasteId")
        public ExamDirectoryViewHolder(View view) {
            super(view);
            // Finds the nested list and the name view once per holder.
            recyclerView = view.findViewById(R.id.adapter_linian_recycler);
            nameText = view.findViewById(R.id.adapter_linian_name);
        }
    }
}
