/*
 * Shows exam chapters as a collapsible tree in a RecyclerView, with one row per visible
 * ChapterItem carrying a PaperBean payload. Every row uses one layout. The inherited bind step
 * wires the click that expands or collapses a node. bindHolder then sets the level icon, the name,
 * a done-state selection and a done/total progress readout. The view type is the node's
 * parentLevel, so it follows tree depth.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.tree.BaseChapterAdapter;
import com.zalronix.fakao.tree.ChapterItem;
import com.zalronix.fakao.httpbean.PaperBean;

import java.util.List;

public class ExamChapterAdapter extends BaseChapterAdapter {

    private LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder y, int i) {

        bindHolder((ChapterHolder) y, i);
    }

    public ExamChapterAdapter(Context context, List list) {
        super(context, list);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the node's depth (parentLevel), with 0 for a null entry; bindHolder
        // compares it to pick the icon.
        ChapterItem<PaperBean> node = (ChapterItem<PaperBean>) nodes.get(position);
        return node == null ? 0 : node.getParentLevel();
    }

    public ChapterHolder createHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; the type only changes which icon bindHolder
        // sets.
        View convertView = inflater.inflate(R.layout.item_zhangjie_examlist_layout, null);
        ChapterHolder holder = new ChapterHolder(convertView);
        return holder;
    }

    public void bindHolder(final ChapterHolder holder, int position) {
        // Runs first because the base bind attaches the click listener that toggles this node and
        // then notifies the NodeClickListener.
        super.onBindViewHolder(holder, position);
        final ChapterItem<PaperBean> node = (ChapterItem<PaperBean>) nodes.get(position);
        if (getItemViewType(position) == 0) {
            // Top-level rows show an open or closed icon from the expanded flag, level-1 rows show
            // a fixed icon, and deeper levels get no icon call here.
            holder.expandIcon.setImageResource(node.isExpandable() ? R.mipmap.first_open : R.mipmap.first_close);
        } else if (getItemViewType(position) == 1) {
            holder.expandIcon.setImageResource(R.mipmap.third);
        }
        holder.nameText.setText(node.getName());
        PaperBean zhangJieBeanCo = node.getData();
        // The selected state marks a finished paper, so the layout can style its name differently.
        holder.nameText.setSelected(zhangJieBeanCo.isDone());
        int allCount = zhangJieBeanCo.getAllCount();
        int doCount = zhangJieBeanCo.getDoCount();
        // For 3 of 10 done this shows "3/10" and sets the bar to max 10, progress 3.
        holder.progressText.setText(doCount + "/" + allCount);
        holder.progressBar.setMax(allCount);
        holder.progressBar.setProgress(doCount);
    }

    public class ChapterHolder extends RecyclerView.ViewHolder {
        ImageView expandIcon;
        TextView nameText;
        ImageView editIcon;

        TextView progressText;
        ProgressBar progressBar;

        private ChapterHolder(View v) {
            super(v);
            expandIcon = (ImageView) v.findViewById(R.id.item_zhangjie_expand_imageview);
            nameText = (TextView) v.findViewById(R.id.item_zhangjie_name);
            editIcon = (ImageView) v.findViewById(R.id.item_zhangjie_edit_imageview);

            progressText = (TextView) v.findViewById(R.id.item_zhangjie_progress_textview);
            progressBar = (ProgressBar) v.findViewById(R.id.item_zhangjie_progressbar);
        }

    }


}
