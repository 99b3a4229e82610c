/*
 * Shows the free trial subjects as a list of cards. Each row's subject name picks a fixed teacher
 * label and background image from eight known names. A tap forwards the row position to the
 * listener registered through setOnSubjectClickListener.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYFreeClassBean.DataBean.APIShiTingKeListBean;

import java.util.List;

/**
 * 描述: 所有课程
 */

public class FreeTrialClassAdapter extends RecyclerView.Adapter<FreeTrialClassAdapter.SubjectViewHolder> {

    private Context context;

    /**
     * Shared with the caller; getSubjectName must return non-null for each item, because bindItem
     * calls equals on it.
     */
    private List<APIShiTingKeListBean> subjects;

    public FreeTrialClassAdapter(Context context, List<APIShiTingKeListBean> subjects) {
        this.context = context;
        this.subjects = subjects;
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public SubjectViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_freeclassitem, null);
        SubjectViewHolder viewHolder = new SubjectViewHolder(view);
        return viewHolder;
    }

    /**
     * Sets the title, then matches the name exactly against eight fixed subjects. A name outside
     * them leaves the teacher text and the background untouched, which for a reused holder means
     * the values of the row bound before it.
     */
    public void bindItem(@NonNull SubjectViewHolder holder, final int position) {

        String subjectName = subjects.get(position).getSubjectName();
        holder.subjectText.setText(subjectName);
        if (subjectName.equals("民法")) {
            holder.teacherText.setText("王明远老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike3_mf);

        } else if (subjectName.equals("刑法")) {
            holder.teacherText.setText("李安平老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike4_xf);

        } else if (subjectName.equals("行政法")) {
            holder.teacherText.setText("赵清和老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike8_xzf);


        } else if (subjectName.equals("民事诉讼法")) {
            holder.teacherText.setText("钱书然老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike5_ms);


        } else if (subjectName.equals("商经法")) {
            holder.teacherText.setText("周川宁老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike7_sjf);


        } else if (subjectName.equals("刑事诉讼法")) {
            holder.teacherText.setText("吴思源老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike6_xs);


        } else if (subjectName.equals("三国法")) {
            holder.teacherText.setText("郑晓云老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike2_sgf);


        } else if (subjectName.equals("理论法学")) {
            holder.teacherText.setText("陈一鸣老师");
            holder.backgroundImage.setImageResource(R.drawable.bg_mianfeike1_llf);
        }
        // The handler captures position at bind time; clickListener must be set before the first
        // tap, because it is called without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onSubjectClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    /**
     * Holds the four views of one subject card; studyText is looked up but never changed in this
     * adapter.
     */
    class SubjectViewHolder extends RecyclerView.ViewHolder {

        /**
         * 学习
         **/
        private TextView studyText;

        /**
         * 课程名字
         **/
        private TextView subjectText;

        /**
         * 老师名称
         **/
        private TextView teacherText;

        /**
         * 背景图片
         **/
        private ImageView backgroundImage;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            studyText = (TextView) itemView.findViewById(R.id.item_xuexi);
            subjectText = (TextView) itemView.findViewById(R.id.item_Subject_tititle);
            teacherText = (TextView) itemView.findViewById(R.id.item_message);
            backgroundImage = (ImageView) itemView.findViewById(R.id.item_bg_image);
        }
    }

    /**
     * Receives the adapter position of the tapped card.
     */
    public interface OnSubjectClickListener {
        void onSubjectClick(int position);
    }

    /**
     * Set through setOnSubjectClickListener; the tap handler reads this field when the tap
     * happens, so a listener set after binding is still used.
     */
    public OnSubjectClickListener clickListener;

    /**
     * 设置点击监听事件
     */
    public void setOnSubjectClickListener(OnSubjectClickListener listener) {
        this.clickListener = listener;
    }

}
