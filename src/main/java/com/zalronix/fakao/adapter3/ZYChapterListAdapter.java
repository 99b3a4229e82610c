/*
 * Feeds an ExpandableListView with chapters: each group is a big chapter and each child one of its
 * small chapters, shown with a name, a count pair and a progress bar. A group with no small
 * chapters is drawn with the child row layout, so it looks like a leaf. Other groups use the group
 * layout with an expand icon. Tapping the clickable area of either kind of group row passes the
 * big chapter id and name to the ChapterClickListener. Counts arrive as strings and are parsed on
 * every bind.
 */
package com.zalronix.fakao.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYZhangJieExamListBean;

import java.util.List;

public class ZYChapterListAdapter extends BaseExpandableListAdapter {
    private List<ZYZhangJieExamListBean.DataBean> groups;//组元素数据列表
    private Context context;
    private View groupView;//组元素的View
    private View childView;//子元素的View

    public interface ChapterClickListener {

        void onZhangJieClick(String id, String chapterName);
    }

    /**
     * The row click handlers call this without a null check, so it must be set through setListener
     * before any group row is tapped.
     */
    public ChapterClickListener listener;

    public void setListener(ChapterClickListener listener) {
        this.listener = listener;
    }

    public ZYChapterListAdapter(List<ZYZhangJieExamListBean.DataBean> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }


    /**
     * Requires groups to be non-null, unlike getChildrenCount, which treats a missing small
     * chapter list as empty.
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose small chapter list is null or empty reports 0 children, and getGroupView
        // draws exactly that case as a leaf row.
        return groups.get(groupPosition).getSmallZhangJieList() == null ? 0
                : groups.get(groupPosition).getSmallZhangJieList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getSmallZhangJieList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so the list keeps no item identity
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LinearLayout linearLayout;
        if (groups.get(groupPosition).getSmallZhangJieList() == null || groups.get(groupPosition).getSmallZhangJieList().size() <= 0) {
            if (childView != null && childView.getTag(groupPosition) != null) {
            } else {
                childView = LayoutInflater.from(context).inflate(R.layout.item_smallzhangjie_examlist, null);
                childView.setTag(Integer.valueOf(groupPosition));
            }

            TextView childLine = (TextView) childView.findViewById(R.id.child_line_botton);
            TextView bottomtv = (TextView) childView.findViewById(R.id.item_smallBottom_line);
            TextView toptv = (TextView) childView.findViewById(R.id.item_smallTop_line);
            TextView tv = (TextView) childView.findViewById(R.id.item_zhangjie_name);
            linearLayout = childView.findViewById(R.id.lin_zhangjie_ImageViewlinear);
            tv.setText(groups.get(groupPosition).getBigZhangJieName());//设置大章节的名称

            TextView tv_process = (TextView) childView.findViewById(R.id.item_zhangjie_progress_textview);
            //string转int
            int yizuo = Integer.parseInt(groups.get(groupPosition).getBigYiZuoCount());
            int zongjishu = Integer.parseInt(groups.get(groupPosition).getBigZongCount());
            tv_process.setText(yizuo + "/" + zongjishu);
            ProgressBar progressBar = (ProgressBar) childView.findViewById(R.id.item_zhangjie_progressbar);
            progressBar.setMax(zongjishu);
            progressBar.setProgress(yizuo);

            // The handler captures groupPosition, so each bind attaches a new listener for the
            // group now shown in the row.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onZhangJieClick(groups.get(groupPosition).getBigZhangJieId(),
                            groups.get(groupPosition).getBigZhangJieName());
                }
            });
            return childView;
        } else {
            if (groupView != null && groupView.getTag(groupPosition) != null) {
            } else {
                groupView = LayoutInflater.from(context).inflate(R.layout.item_bigzhangjie_examlist, null);
                // The group row gets an explicit full-width height from R.dimen.height_55, since
                // it is inflated without a parent.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) context.getResources().getDimension(R.dimen.height_55));
                groupView.setLayoutParams(params);
                groupView.setTag(Integer.valueOf(groupPosition));
            }
            TextView tv_line = (TextView) groupView.findViewById(R.id.item_group_line);
            ImageView iv_expand = (ImageView) groupView.findViewById(R.id.item_zhangjie_expand_imageview);
            ImageView iv_edit = (ImageView) groupView.findViewById(R.id.item_zhangjie_edit_imageview);
            TextView tv = (TextView) groupView.findViewById(R.id.item_zhangjie_name);
            TextView groupline = (TextView) groupView.findViewById(R.id.group_line);
            tv.setText(groups.get(groupPosition).getBigZhangJieName());//设置大章节的名称

            TextView tv_process = (TextView) groupView.findViewById(R.id.item_zhangjie_progress_textview);
            linearLayout = groupView.findViewById(R.id.item_zhangjie_linearyout);

            //string转int
            int yizuo = Integer.parseInt(groups.get(groupPosition).getBigYiZuoCount());
            int zongjishu = Integer.parseInt(groups.get(groupPosition).getBigZongCount());
            tv_process.setText(yizuo + "/" + zongjishu);
            ProgressBar progressBar = (ProgressBar) groupView.findViewById(R.id.item_zhangjie_progressbar);
            progressBar.setMax(zongjishu);
            progressBar.setProgress(yizuo);

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onZhangJieClick(groups.get(groupPosition).getBigZhangJieId(),
                            groups.get(groupPosition).getBigZhangJieName());
                }
            });

            // Expanded groups switch to the open icon and hide the separator, while collapsed ones
            // show it; tv_line stays hidden either way.
            if (isExpanded) {
                //展开的时候
                iv_expand.setImageResource(R.mipmap.first_open);
                groupline.setVisibility(View.GONE);
                tv_line.setVisibility(View.GONE);
            } else {
                //不展开
                iv_expand.setImageResource(R.mipmap.first_close);
                groupline.setVisibility(View.VISIBLE);
                tv_line.setVisibility(View.GONE);
            }
            // Runs after the expand check, so the last group never shows a bottom separator, even
            // when collapsed.
            if (groupPosition == groups.size() - 1) {//最后一个组条目去掉底部分隔条
                groupline.setVisibility(View.GONE);
            }
            return groupView;
        }
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_smallzhangjie_examlist, null);
        }
        TextView childLine = (TextView) convertView.findViewById(R.id.child_line_botton);
        TextView bottomtv = (TextView) convertView.findViewById(R.id.item_smallBottom_line);
        TextView toptv = (TextView) convertView.findViewById(R.id.item_smallTop_line);
        TextView tv = (TextView) convertView.findViewById(R.id.item_zhangjie_name);

        tv.setText(groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieName());//设置小章节的名称

        TextView tv_process = (TextView) convertView.findViewById(R.id.item_zhangjie_progress_textview);
        //string转int
        int yizuo = Integer.parseInt(groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallYiZuoCount());
        int zongjishu = Integer.parseInt(groups.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZongCount());
        tv_process.setText(yizuo + "/" + zongjishu);
        ProgressBar progressBar = (ProgressBar) convertView.findViewById(R.id.item_zhangjie_progressbar);
        progressBar.setMax(zongjishu);
        progressBar.setProgress(yizuo);

        // The last child of a group hides its bottom line and shows child_line_botton instead,
        // marking the end of the group.
        if (childPosition == groups.get(groupPosition).getSmallZhangJieList().size() - 1) {
            bottomtv.setVisibility(View.GONE);
            childLine.setVisibility(View.VISIBLE);
        } else {
            bottomtv.setVisibility(View.VISIBLE);
            childLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list report child taps through its child click callback, since
        // child rows set no click listener of their own.
        return true;
    }
}
