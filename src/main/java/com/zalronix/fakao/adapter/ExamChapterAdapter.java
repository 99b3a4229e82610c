/*
 * Renders a flattened chapter tree of exam papers, where each node's level picks both its view
 * type and its look. Nodes come from the base adapter's nodes list and must each carry a
 * PaperBean. Level 0 rows are section headers. Level 1 rows show progress and an edit icon that
 * reports clicks to the base listener. Deeper rows draw connector lines depending on whether they
 * are the last child of their parent.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.PaperBean;
import com.zalronix.fakao.tree.BaseChapterAdapter;
import com.zalronix.fakao.tree.ChapterItem;
import com.zalronix.fakao.utils.DensityUtils;

import java.util.List;

/**
 * Relies on the context, nodes and listener members provided by BaseChapterAdapter.
 */
public class ExamChapterAdapter extends BaseChapterAdapter {

    private LayoutInflater inflater;

    public ExamChapterAdapter(Context context, List<ChapterItem> list) {
        super(context, list);
        inflater = LayoutInflater.from(this.context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChapterHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindChapterItem((ExamChapterHolder) holder, position);
    }

    /**
     * The view type is the node's level, with 0 for a null node. RecyclerView therefore only
     * recycles a holder between rows of the same level, and each branch below only has to reset
     * what varies within that level.
     */
    @Override
    public int getItemViewType(int position) {
        ChapterItem chapterItem = (ChapterItem) nodes.get(position);
        return chapterItem == null ? 0 : chapterItem.getLevel();
    }


    @NonNull
    public ExamChapterHolder createChapterHolder(@NonNull ViewGroup parent, int viewType) {
        View childView = inflater.inflate(R.layout.item_zhangjie_examlist_layout, null);
        return new ExamChapterHolder(childView);
    }

    public void bindChapterItem(ExamChapterHolder chapterHolder, int position) {
        // The base bind runs first, and the level-specific styling then overrides whatever it set.
        super.onBindViewHolder(chapterHolder, position);

        final ChapterItem<PaperBean> item = (ChapterItem<PaperBean>) nodes.get(position);
        // Names longer than 20 characters are cut: a 25-character name shows its first 20
        // characters followed by "...".
        if (item.getName().length() > 20) {
            String nameText = item.getName().substring(0, 20);
            chapterHolder.nameText.setText(nameText + "...");
        } else {
            chapterHolder.nameText.setText(item.getName());
        }
        PaperBean fenZuBean = item.getData();
        // The selected state marks papers that are done, so the layout can style finished items
        // differently.
        chapterHolder.nameText.setSelected(fenZuBean.isDone());

        // Level 0 rows hide progress and show a separator under the whole row. The right-hand icon
        // reflects whether the node can expand.
        if (getItemViewType(position) == 0) {
            chapterHolder.expandIcon.setImageResource(R.drawable.jsgcjj);
            chapterHolder.progressBar.setVisibility(View.GONE);
            chapterHolder.progressText.setVisibility(View.GONE);
            int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.padding_23);
            // The padding dimension is read in pixels and passed through px2dip before it is used
            // as top and bottom padding.
            int textpadingw = DensityUtils.px2dip(context, paddingTop);
            chapterHolder.expandLayout.setPadding(0, textpadingw, 0, textpadingw);
            chapterHolder.line.setVisibility(View.GONE);
            chapterHolder.bottomLine.setVisibility(View.VISIBLE);
            if (item.isExpandable()) {
                chapterHolder.editIcon.setImageResource(R.drawable.xiala);
            } else {
                chapterHolder.editIcon.setImageResource(R.drawable.right_line);
            }

        } else if (getItemViewType(position) == 1) {
            // Each bind takes the size the holder had at inflation, 1px smaller, before converting,
            // so a recycled holder keeps the same text size.
            chapterHolder.nameText.setTextSize(DensityUtils.px2sp(context, chapterHolder.baseNameTextSize - 1));
            chapterHolder.nameText.setTextColor(context.getResources().getColor(R.color.content_color));
            chapterHolder.expandIcon.setImageResource(item.isExpandable() ? R.mipmap.first_open : R.mipmap.first_close);

            chapterHolder.editIcon.setImageResource(R.mipmap.ln_lx);

            // The progress bar's maximum is the total question count and its progress is the done
            // count. For example, 3 done of 10 shows "3/10" with the bar 30% full.
            int allCount = fenZuBean.getAllCount();
            int doCount = fenZuBean.getDoCount();
            chapterHolder.progressText.setText(doCount + "/" + allCount);
            chapterHolder.progressBar.setMax(allCount);
            chapterHolder.progressBar.setProgress(doCount);


            // The listener gets the node, its adapter position and the action code 1, which marks
            // a tap on the edit icon rather than on the row.
            chapterHolder.editIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNodeClick(item, position, 1);
                    }
                }
            });
            // An expandable level 1 row shows the lower connector pieces leading to its children.
            // A collapsed one shows only the plain line.
            if (item.isExpandable()) {
                chapterHolder.topLine.setVisibility(View.INVISIBLE);
                chapterHolder.bottomLineOne.setVisibility(View.VISIBLE);
                chapterHolder.bottomLineTwo.setVisibility(View.VISIBLE);
                chapterHolder.line.setVisibility(View.GONE);
                chapterHolder.bottomLine.setVisibility(View.GONE);

            } else {
                chapterHolder.topLine.setVisibility(View.INVISIBLE);
                chapterHolder.bottomLineOne.setVisibility(View.INVISIBLE);
                chapterHolder.bottomLineTwo.setVisibility(View.INVISIBLE);
                chapterHolder.line.setVisibility(View.VISIBLE);
                chapterHolder.bottomLine.setVisibility(View.GONE);
            }

        } else {
            chapterHolder.nameText.setTextSize(DensityUtils.px2sp(context, chapterHolder.baseNameTextSize - 1));
            chapterHolder.nameText.setTextColor(context.getResources().getColor(R.color.content_color));
            chapterHolder.expandIcon.setImageResource(R.mipmap.third);

            chapterHolder.editIcon.setImageResource(R.mipmap.ln_lx);

            int allCount = fenZuBean.getAllCount();
            int doCount = fenZuBean.getDoCount();
            chapterHolder.progressText.setText(doCount + "/" + allCount);
            chapterHolder.progressBar.setMax(allCount);
            chapterHolder.progressBar.setProgress(doCount);
            chapterHolder.bottomLine.setVisibility(View.GONE);
            // The last child ends the connector with a line. Other children keep the lower pieces
            // so the connector continues to the next sibling.
            if (isLastChild(position)) {
                chapterHolder.line.setVisibility(View.VISIBLE);
                chapterHolder.topLine.setVisibility(View.VISIBLE);
                chapterHolder.bottomLineOne.setVisibility(View.INVISIBLE);
                chapterHolder.bottomLineTwo.setVisibility(View.INVISIBLE);

            } else {
                chapterHolder.line.setVisibility(View.GONE);
                chapterHolder.topLine.setVisibility(View.VISIBLE);
                chapterHolder.bottomLineOne.setVisibility(View.VISIBLE);
                chapterHolder.bottomLineTwo.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * 同级最后一个子节点：其后没有同级或更深的节点
     */
    private boolean isLastChild(int position) {
        return position == nodes.size() - 1
                || ((ChapterItem) nodes.get(position + 1)).getLevel() < ((ChapterItem) nodes.get(position)).getLevel();
    }

    public class ExamChapterHolder extends RecyclerView.ViewHolder {
        ImageView expandIcon;
        TextView nameText;
        /**
         * Captured in pixels once, when the holder is created, so it is the layout's original size
         * and not one changed by an earlier bind.
         */
        float baseNameTextSize;
        ImageView editIcon;
        TextView progressText;
        ProgressBar progressBar;
        LinearLayout expandLayout;
        TextView topLine;
        TextView bottomLineOne;
        LinearLayout bottomLineTwo;
        TextView bottomLine;
        TextView line;

        private ExamChapterHolder(View itemView) {
            super(itemView);
            expandIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_expand_imageview);
            nameText = (TextView) itemView.findViewById(R.id.item_zhangjie_name);
            baseNameTextSize = nameText.getTextSize();
            editIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_edit_imageview);
            progressText = (TextView) itemView.findViewById(R.id.item_zhangjie_progress_textview);
            progressBar = (ProgressBar) itemView.findViewById(R.id.item_zhangjie_progressbar);
            expandLayout = (LinearLayout) itemView.findViewById(R.id.item_zhangjie_linear);
            topLine = (TextView) itemView.findViewById(R.id.item_line_top);
            bottomLineOne = (TextView) itemView.findViewById(R.id.item_line_bottom_one);
            bottomLineTwo = (LinearLayout) itemView.findViewById(R.id.item_line_bottom_two);
            bottomLine = (TextView) itemView.findViewById(R.id.item_line_bottom);
            line = (TextView) itemView.findViewById(R.id.item_line);

        }
    }
}
