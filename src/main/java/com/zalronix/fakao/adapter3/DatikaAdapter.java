/*
 * Shows an answer sheet as a list of sections, each row being a bracketed section name above a
 * five-column grid of question numbers. Each bind builds a new QuestionAdapter for that section's
 * questions, passing on mode, night mode and the current listener. Every position uses the same
 * holder type.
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

public class DatikaAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<DatikaBean> datikaList;
    /**
     * Handed to every nested QuestionAdapter, which reports question taps to it.
     */
    private QuestionIndexListener listener;
    /**
     * Passed through to QuestionAdapter, where mode 2 changes which index pair a tap reports.
     */
    private int mode;
    private int viewType;
    private boolean nightMode;

    public DatikaAdapter(Context context, List<DatikaBean> datikaList, int mode, int viewType, boolean nightMode) {
        this.context = context;
        this.datikaList = datikaList;
        this.mode = mode;
        this.viewType = viewType;
        this.nightMode = nightMode;
    }

    /**
     * Grids already bound keep the listener they were given, so set this before the list is shown.
     */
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
     * @see QuestionAdapter
     */
    public void bindSection(SectionHolder holder, int position) {
        // The section's question list goes straight to the nested adapter; a null list there gives
        // an empty grid.
        DatikaBean datikaBean = datikaList.get(position);
        List<QuestionsBean> questionList = datikaBean.getQuestionList();

        ListUtils.setTitleTextColor(holder.titleView, nightMode);
        holder.titleView.setText("[" + datikaBean.getName() + "]");
        // Every section passes 0 as the section index.
        QuestionAdapter questionAdapter = new QuestionAdapter(context, questionList, mode, 0, nightMode);
        questionAdapter.setListener(listener);
        holder.recyclerView.setAdapter(questionAdapter);
        holder.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Nested scrolling is turned off so the inner grid moves with the outer list instead of
        // scrolling on its own.
        holder.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null section list gives an empty sheet.
        if (datikaList == null) return 0;
        return datikaList.size();
    }

    // 标题，recyclerView的容器
    public class SectionHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        RecyclerView recyclerView;

        public SectionHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_datika_subject_type_name);
            recyclerView = itemView.findViewById(R.id.item_datika_recyclerview);
            // The five-column layout manager is set once per holder; each bind only swaps in a new
            // adapter.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSectionHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes SectionHolder.
        bindSection((SectionHolder) holder, position);
    }
}
