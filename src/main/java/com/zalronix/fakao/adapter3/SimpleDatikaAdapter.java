/*
 * Shows the answer sheet as a list of sections, each a bracketed name above a five-column grid of
 * question circles. Each bind makes a new SimpleQuestionAdapter for that section's questions with
 * the shared mode, night mode and listener. Every position uses one holder type.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.DatikaBean;
import com.zalronix.fakao.httpbean.QuestionsBean;
import com.zalronix.fakao.listener.question.QuestionIndexListener;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

/**
 * 答题卡小圆圈adapter
 */
public class SimpleDatikaAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * One entry per row; each entry's question list fills that row's grid.
     */
    private List<DatikaBean> sections;
    private int mode;
    private boolean nightMode;

    public SimpleDatikaAdapter(Context context, List<DatikaBean> sections, int mode, boolean nightMode) {
        this.context = context;
        this.sections = sections;
        this.mode = mode;
        this.nightMode = nightMode;
    }

    /**
     * Handed to each nested SimpleQuestionAdapter when its section is bound; grids bound earlier
     * keep the listener they had then.
     */
    private QuestionIndexListener listener;

    public void setListener(QuestionIndexListener listener) {
        this.listener = listener;
    }

    /**
     * 显示大题
     */
    public SectionHolder createSectionHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_datika, null);
        return new SectionHolder(view);
    }

    /**
     * @see SimpleQuestionAdapter
     */
    public void bindSection(SectionHolder holder, int position) {
        // A new adapter is built on every bind, so a recycled holder shows the questions of its
        // current section.
        DatikaBean datikaBean = sections.get(position);
        List<QuestionsBean> questionList = datikaBean.getQuestionList();
        ListUtils.setTitleTextColor(holder.titleView, nightMode);
        holder.titleView.setText("[" + datikaBean.getName() + "]");
        SimpleQuestionAdapter questionAdapter = new SimpleQuestionAdapter(context, questionList, mode, nightMode);
        questionAdapter.setListener(listener);
        holder.recyclerView.setAdapter(questionAdapter);
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Turned off so the inner grid scrolls with the outer list.
        holder.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null section list gives an empty sheet.
        if (sections == null) return 0;
        return sections.size();
    }

    // 标题，recyclerView的容器
    public class SectionHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView recyclerView;

        public SectionHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_datika_subject_type_name);
            recyclerView = itemView.findViewById(R.id.item_datika_recyclerview);
            // Five columns, set once per holder; binds only replace the adapter.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes SectionHolder.
        bindSection((SectionHolder) holder, position);
    }
}
