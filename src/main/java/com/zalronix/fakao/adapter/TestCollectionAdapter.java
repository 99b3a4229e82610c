/*
 * Lists the subjects of collected questions, each row showing the subject name and how many
 * questions it holds. It uses the same row layout and view ids as ErrorPaperAdapter and
 * ErrorSubjectAdapter2. onCreateViewHolder and onBindViewHolder delegate to createItemViewHolder
 * and bindItem. The position of a tapped row goes to the listener given to
 * setOnCollectionClickListener.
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
import com.zalronix.fakao.httpbean.ZYNewTestCollectionBean;

import java.util.List;

public class TestCollectionAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * 试题收藏科目集合
     */
    private List<ZYNewTestCollectionBean.DataBean> collections;

    /**
     * Keeps the caller's list reference, so later changes show once the caller notifies the
     * adapter; a null list fails as soon as getItemCount runs.
     */
    public TestCollectionAdapter(Context context, List<ZYNewTestCollectionBean.DataBean> collections) {
        this.context = context;
        this.collections = collections;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches createItemViewHolder, the sole factory of holders here.
        bindItem((TestCollectionViewHolder) holder, position);
    }

    public interface OnCollectionClickListener {
        /**
         * 科目的点击事件
         *
         * @param position 条目位置
         */
        void onCollectionClick(int position);
    }

    /**
     * 科目点击监听
     */
    public TestCollectionAdapter.OnCollectionClickListener listener;

    @NonNull
    public TestCollectionViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing null as the root means the XML root's layout_ attributes are dropped and
        // RecyclerView applies its default row params.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_new_error_subject_layout, null);
        return new TestCollectionViewHolder(view);
    }

    public void bindItem(@NonNull TestCollectionViewHolder holder, final int position) {
        holder.subjectName.setText(collections.get(position).getSubjectName());
        // A count of 30 appears as 30道.
        holder.subjectNum.setText(collections.get(position).getCount() + "道");

        // The anonymous listener captures this bind's position and is replaced on the holder's
        // next bind; listener must be set before the first tap.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCollectionClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    public void setOnCollectionClickListener(TestCollectionAdapter.OnCollectionClickListener listener) {
        this.listener = listener;
    }

    class TestCollectionViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeLayout;
        //科目名称
        TextView subjectName;
        //题目数量
        TextView subjectNum;

        @SuppressLint("CutPasteId")
        public TestCollectionViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.new_error_rela);
            subjectName = view.findViewById(R.id.new_error_subject_name);
            subjectNum = view.findViewById(R.id.new_error_subject_num);
        }
    }
}
