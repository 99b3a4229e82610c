/*
 * Backs an ExpandableListView of recorded courses. Each group is a subject from the
 * ZYRecordingBean data, and its children are the entries of that subject's getMyKeChengList1 list.
 * Group rows show the subject name, an icon picked by exact subject name and an expand or collapse
 * arrow. Child rows reuse the same layout with the arrow hidden, a fixed icon and the class type
 * name. Positions double as ids, and hasStableIds reports false.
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

public class RecordingExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ZYRecordingBean.DataBean> dataList;

    public RecordingExpandableAdapter(List<ZYRecordingBean.DataBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // dataList must be non-null; getChildrenCount likewise needs every subject's child list to
        // be non-null.
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int i) {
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
    public View getGroupView(int cr, boolean b, View v, ViewGroup viewGroup) {
        // Inflates only when no recycled view is passed in; otherwise the given view is refilled.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView textView = (TextView) v.findViewById(R.id.item_recording);
        textView.setText(dataList.get(cr).getSubjectName());
        ImageView recoding_iamge = (ImageView) v.findViewById(R.id.recoding_image);
        ImageView group_imageview = (ImageView) v.findViewById(R.id.group_imageview);
        //判断是否展开
        if (b) {
            group_imageview.setImageResource(R.mipmap.jhan);
        } else {
            group_imageview.setImageResource(R.mipmap.kc_jh);
        }

        // Exact string matches on the subject name select one of eight drawables; a null subject
        // name throws at the first equals call.
        if (dataList.get(cr).getSubjectName().equals("刑法")) {
            recoding_iamge.setImageResource(R.drawable.xf);
        } else if (dataList.get(cr).getSubjectName().equals("刑事诉讼法")) {
            recoding_iamge.setImageResource(R.drawable.xsssf);
        } else if (dataList.get(cr).getSubjectName().equals("行政法")) {
            recoding_iamge.setImageResource(R.drawable.xzf);
        } else if (dataList.get(cr).getSubjectName().equals("商经法")) {
            recoding_iamge.setImageResource(R.drawable.sjf);
        } else if (dataList.get(cr).getSubjectName().equals("三国法")) {
            recoding_iamge.setImageResource(R.drawable.sgf);
        } else if (dataList.get(cr).getSubjectName().equals("理论法学")) {
            recoding_iamge.setImageResource(R.drawable.llfx);
        } else if (dataList.get(cr).getSubjectName().equals("民法")) {
            recoding_iamge.setImageResource(R.drawable.mf);
        } else if (dataList.get(cr).getSubjectName().equals("民事诉讼法")) {
            recoding_iamge.setImageResource(R.drawable.msf);
        }
        return v;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View v, ViewGroup viewGroup) {
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView textView = (TextView) v.findViewById(R.id.item_recording);
        ImageView group_imageview = (ImageView) v.findViewById(R.id.group_imageview);
        ImageView recoding_iamge = (ImageView) v.findViewById(R.id.recoding_image);
        // The arrow belongs only to group rows, so child rows hide it.
        group_imageview.setVisibility(View.GONE);
        // Resolves the color resource to a color value before passing it to setTextColor. The
        // child rows of the sibling course list use the same text colour.
        textView.setTextColor(context.getResources().getColor(R.color.auxiliary_color));
        textView.setText(dataList.get(i).getMyKeChengList1().get(i1).getClassTypeName());

        // Every child row gets the same kc_kc icon, whatever its subject.
        recoding_iamge.setImageResource(R.mipmap.kc_kc);
        return v;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets the ExpandableListView deliver child taps to its child click
        // listener.
        return true;
    }

}
