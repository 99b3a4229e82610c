/*
 * Feeds an expandable list where each group is one subject from the given list and its children
 * are the entries of that subject's getMyKeChengList1 list. Group rows show the subject name, an
 * arrow that follows the expanded state, and an icon chosen by matching the subject name. Child
 * rows show a class type name and a class count with the unit "节". Both views reuse the recycled
 * row when one is offered and inflate a layout only otherwise. The list is kept by reference, not
 * copied.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.AlreadyBugBean;

import java.util.List;

public class CourseExpandableAdapter2 extends BaseExpandableListAdapter {

    /**
     * Every count, lookup and view binding indexes straight into this list, so group positions
     * must lie within it and child positions within that subject's child list.
     */
    private List<AlreadyBugBean.DataBean> subjects;
    private Context context;

    public CourseExpandableAdapter2(List<AlreadyBugBean.DataBean> subjects, Context context) {
        this.subjects = subjects;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return subjects.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getMyKeChengList1 must be non-null for every subject, and a subject whose list is empty
        // shows as a group with no child rows.
        return subjects.get(groupPosition).getMyKeChengList1().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return subjects.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return subjects.get(groupPosition).getMyKeChengList1().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so a child id is only unique together with its
        // group position; hasStableIds reports false to match.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflation happens only when no recycled row is offered, and a reused row keeps its
            // old content, so every view below is set on each call.
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_recordingone, null);
        }
        ((TextView) convertView.findViewById(R.id.item_recording)).setText(subjects.get(groupPosition).getSubjectName());

        ImageView fatherImageView = (ImageView) convertView.findViewById(R.id.recoding_image);
        ImageView groupImageView = (ImageView) convertView.findViewById(R.id.group_imageview);
        // The arrow is set in both branches because a recycled row may still show the other state.
        if (isExpanded) {
            groupImageView.setImageResource(R.drawable.icon_jt_zhankai);
        } else {
            groupImageView.setImageResource(R.mipmap.wd_jt);
        }

        // The icon comes from an exact string match against eight subject names. Any other name,
        // including one with extra spaces, falls through to the same icon as the first case.
        if (subjects.get(groupPosition).getSubjectName().equals("行政法")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_xzf);
        } else if (subjects.get(groupPosition).getSubjectName().equals("三国法")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_sgf);
        } else if (subjects.get(groupPosition).getSubjectName().equals("理论法学")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_llfx);
        } else if (subjects.get(groupPosition).getSubjectName().equals("民法")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_mf);
        } else if (subjects.get(groupPosition).getSubjectName().equals("刑法")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_xf);
        } else if (subjects.get(groupPosition).getSubjectName().equals("商经法")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_sjf);
        } else if (subjects.get(groupPosition).getSubjectName().equals("刑事诉讼法")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_xsssf);
        } else if (subjects.get(groupPosition).getSubjectName().equals("民事诉讼法")) {
            fatherImageView.setImageResource(R.drawable.icon_tc_msssf);
        } else {
            fatherImageView.setImageResource(R.drawable.icon_tc_xzf);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_recordingtwo, null);
        }
        TextView funname = convertView.findViewById(R.id.item_recording);
        TextView tvClassCount = convertView.findViewById(R.id.tvClassCount);
        // Name and count come from the same child object. The count is joined with the suffix "节",
        // so a count of 12 shows as "12节".
        funname.setText(subjects.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());

        tvClassCount.setText(subjects.get(groupPosition).getMyKeChengList1().get(childPosition).getClassCount() + "节");
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows reach the host's child-click listener.
        return true;
    }
}
