/*
 * Fills an ExpandableListView where each group is a subject and each child is one of its chapters
 * from getBigZhangJieList. Both levels show a done count, a "/total" count and a progress bar. The
 * counts arrive as strings and are parsed with Integer.parseInt, so a non-numeric value throws
 * NumberFormatException during binding. The continue icon on a group row passes the subject id and
 * that icon to the OnContinueClickListener, which must be set through setListener before a click.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.QuestionsItemBean;

import java.util.List;

public class ChapterExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<QuestionsItemBean.DataBean> dataList;

    public ChapterExpandableAdapter(List<QuestionsItemBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // dataList must not be null. Group and child counts are read directly from it.
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return dataList.get(groupPosition).getBigZhangJieList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getBigZhangJieList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are child positions, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled views are reused, but the views inside are looked up again on every call
            // because no holder is kept.
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_big_zhangjie_layout, null);
        }
        final ImageView mItemZhangjieExpandImageview = (ImageView) convertView.findViewById(R.id.item_zhangjie_expand_imageview);
        final TextView tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
        final RelativeLayout mItemZhangjieExpandRelat = (RelativeLayout) convertView.findViewById(R.id.item_zhangjie_expand_relat);
        final TextView mItemZhangjieExpandTvNowRecord = (TextView) convertView.findViewById(R.id.item_zhangjie_expand_tvNowRecord);
        final TextView mItemZhangjieExpandTvTotalRecord = (TextView) convertView.findViewById(R.id.item_zhangjie_expand_tvTotalRecord);
        final ImageView mTvContinue = (ImageView) convertView.findViewById(R.id.ivContinue);
        tvTitle.setText(dataList.get(groupPosition).getSubjectName());
        // For yiZuo "3" and zong "10", the row shows "3" and "/10", and the bar is filled 3 out of
        // 10.
        int yizuo = Integer.parseInt(dataList.get(groupPosition).getYiZuoCount());
        int zong = Integer.parseInt(dataList.get(groupPosition).getZongCount());
        mItemZhangjieExpandTvNowRecord.setText(yizuo + "");
        mItemZhangjieExpandTvTotalRecord.setText("/" + zong);
        ProgressBar progress = (ProgressBar) convertView.findViewById(R.id.item_zhangjie_expand_progressHome);
        progress.setMax(zong);
        progress.setProgress(yizuo);
        // A new click listener is attached on every bind, and it captures this group's position.
        mTvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onContinueClick(dataList.get(groupPosition).getSubjectId(), mTvContinue);
            }
        });
        // The arrow image shows whether the group is expanded.
        if (isExpanded) {
            mItemZhangjieExpandImageview.setImageResource(R.drawable.icon_home_zhangjie_title_2);
        } else {
            mItemZhangjieExpandImageview.setImageResource(R.drawable.icon_home_zhangjie_title);
        }
        if (groupPosition == (dataList.size())) {
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chapter, null);
        }
        ((TextView) convertView.findViewById(R.id.tvTitle)).setText(dataList.get(groupPosition).getBigZhangJieList().get(childPosition).getBigZhangJieName());
        ((TextView) convertView.findViewById(R.id.tvNowRecord)).setText(dataList.get(groupPosition).getBigZhangJieList().get(childPosition).getBigYiZuoCount());
        ((TextView) convertView.findViewById(R.id.tvTotalRecord)).setText("/" + dataList.get(groupPosition).getBigZhangJieList().get(childPosition).getBigZongCount());
        ProgressBar progress = (ProgressBar) convertView.findViewById(R.id.progressHome);
        ImageView ivContinue = (ImageView) convertView.findViewById(R.id.ivContinue);
        TextView tvContinue = (TextView) convertView.findViewById(R.id.tvContinue);
        // The bar's max and progress are parsed from the same strings shown in the two count
        // texts.
        progress.setMax(Integer.parseInt(dataList.get(groupPosition).getBigZhangJieList().get(childPosition).getBigZongCount()));
        progress.setProgress(Integer.parseInt(dataList.get(groupPosition).getBigZhangJieList().get(childPosition).getBigYiZuoCount()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows be clicked and selected.
        return true;
    }

    /**
     * The clicked ImageView is passed along with the subject id so the receiver can act on the
     * icon that was tapped.
     */
    public interface OnContinueClickListener {
        void onContinueClick(String id, ImageView iv);
    }

    /**
     * Stays null until setListener is called.
     */
    public OnContinueClickListener listener;

    public void setListener(OnContinueClickListener listener) {
        this.listener = listener;
    }
}
