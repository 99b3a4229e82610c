/*
 * Feeds an ExpandableListView with one group per subject bean and one child per entry in that
 * bean's getMyKeChengList1 list. Groups and children inflate the same row layout: a group shows
 * the subject name, an arrow that follows isExpanded, and an icon picked by matching the name
 * against fixed subject strings, while a child hides the arrow, recolors its text and always shows
 * the same course icon. Ids are the group and child positions themselves, and hasStableIds reports
 * false.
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
import com.zalronix.fakao.httpbean.ZYRecordingBean;

import java.util.List;

public class CourseExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Kept as passed and read live by every count and lookup, so changes to it show up on the
     * list's next refresh.
     */
    private  List<ZYRecordingBean.DataBean> dataList;
    private Context context;


    public CourseExpandableAdapter(List<ZYRecordingBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose getMyKeChengList1 is null throws here and again in getChild and
        // getChildView.
        return dataList.get(i).getMyKeChengList1().size();
    }

    @Override
    public Object getGroup(int i) {
        return dataList.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        return dataList.get(i).getMyKeChengList1().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated only when no view is offered for reuse; a recycled view is kept as is and
            // only the views set below are refreshed.
            convertView = layoutInflater.inflate(R.layout.item_recordingone, null);
        }


        TextView textView = (TextView) convertView.findViewById(R.id.item_recording);
        textView.setText(dataList.get(groupPosition).getSubjectName());
        ImageView imageView = (ImageView) convertView.findViewById(R.id.recoding_image);
        ImageView exapendImageview = (ImageView) convertView.findViewById(R.id.group_imageview);
        // The arrow is set on every bind, expanded or not, because a recycled view may come from a
        // group in the other state.
        if (isExpanded) {
            exapendImageview.setImageResource(R.mipmap.jhan);
        } else {
            exapendImageview.setImageResource(R.mipmap.kc_jh);
        }


        // Exact string match on the subject name; a null name throws, and any name not listed gets
        // the default gxalk icon.
        if (dataList.get(groupPosition).getSubjectName().equals("施工管理")) {
            imageView.setImageResource(R.mipmap.kc_sg);
        } else if (dataList.get(groupPosition).getSubjectName().equals("法规及相关")) {
            imageView.setImageResource(R.mipmap.kc_fl);
        } else if (dataList.get(groupPosition).getSubjectName().equals("建筑工程")) {
            imageView.setImageResource(R.mipmap.kc_jz);
        } else if (dataList.get(groupPosition).getSubjectName().equals("机电工程")) {
            imageView.setImageResource(R.mipmap.kc_jd);
        } else if (dataList.get(groupPosition).getSubjectName().equals("市政工程")) {
            imageView.setImageResource(R.mipmap.kc_sz);
        } else if (dataList.get(groupPosition).getSubjectName().equals("公路工程")) {
            imageView.setImageResource(R.mipmap.kc_gc);
        } else if (dataList.get(groupPosition).getSubjectName().equals("水利水电")) {
            imageView.setImageResource(R.mipmap.kc_sl);
        } else if (dataList.get(groupPosition).getSubjectName().equals("项目管理")) {
            imageView.setImageResource(R.mipmap.kc_xmgl);
        } else if (dataList.get(groupPosition).getSubjectName().equals("工程经济")) {
            imageView.setImageResource(R.mipmap.kc_gcjj);
        } else {
            imageView.setImageResource(R.mipmap.gxalk);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_recordingone, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.item_recording);
        ImageView group_imageview = (ImageView) convertView.findViewById(R.id.group_imageview);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.recoding_image);
        // Children use the group layout too, so the arrow is hidden to leave only the course icon
        // and the class type name.
        group_imageview.setVisibility(View.GONE);
        // Resolves the color resource to a color value before passing it to setTextColor.
        textView.setTextColor(context.getResources().getColor(R.color.auxiliary_color));
        textView.setText(dataList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());
        imageView.setImageResource(R.mipmap.kc_kc);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets the list report clicks on every child.
        return true;
    }
}
