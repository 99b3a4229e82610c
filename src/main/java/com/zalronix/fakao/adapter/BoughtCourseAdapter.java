/*
 * Shows purchased course packages in a RecyclerView. Each card shows the package name and a
 * watch-progress label and icon chosen from the record's XueXiJiLu value. onCreateViewHolder and
 * onBindViewHolder only cast and delegate to createCourseHolder and bindCourse, which do the
 * inflating and filling. Card taps are reported by position through the CourseClickListener set
 * with setItemClickListener. That listener is called without a null check, so it has to be set
 * before any card can be tapped.
 */
package com.zalronix.fakao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYMyKeChengLuBoBean;

import java.util.List;

public class BoughtCourseAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ZYMyKeChengLuBoBean.API_KeChengAllListBean> courses;
    /**
     * Public listener that bindCourse's click handler calls with the bound position.
     */
    public CourseClickListener itemClickListener;

    public BoughtCourseAdapter(Context context, List<ZYMyKeChengLuBoBean.API_KeChengAllListBean> courses) {
        this.context = context;
        this.courses = courses;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCourseHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCourse((CourseViewHolder) holder, position);
    }

    @NonNull
    public CourseViewHolder createCourseHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflated with a null parent, so the item layout's root is not measured against the
        // RecyclerView when created.
        View recyclerView = LayoutInflater.from(context).inflate(R.layout.adapter_course_item_buy_course, null);
        return new CourseViewHolder(recyclerView);
    }

    public void bindCourse(@NonNull CourseViewHolder holder, final int position) {
        holder.nameText.setText(courses.get(position).getPackageTypeName());
        String xueXiJiLu = courses.get(position).getXueXiJiLu();
        // TextUtils.equals is null-safe, and only the exact string "0" takes the first branch. Any
        // other value, such as "45", goes to the else branch and is shown as 已观看45% with the green
        // color and the other icon.
        if (TextUtils.equals(xueXiJiLu, "0")) {
            holder.typeText.setText("未观看");
            holder.typeText.setTextColor(Color.parseColor("#FB5E48"));
            holder.coverImage.setBackgroundResource(R.drawable.icon_yigou_guankan);
        } else {
            holder.typeText.setText("已观看" + xueXiJiLu + "%");
            holder.typeText.setTextColor(Color.parseColor("#2DC08D"));
            holder.coverImage.setBackgroundResource(R.drawable.icon_yigou_yiguankan);
        }
        // A new listener is attached on each bind and captures the position the row was bound
        // with, not a position looked up at click time.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return courses.size();
    }

    /**
     * Caches the four child views looked up once per inflated row, so binding does no further
     * findViewById calls.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView nameText;
        ImageView coverImage;
        TextView typeText;

        @SuppressLint("CutPasteId")
        public CourseViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.cardView);
            nameText = view.findViewById(R.id.course_item_name);
            coverImage = view.findViewById(R.id.course_item_image);
            typeText = view.findViewById(R.id.course_item_type);
        }
    }

    public void setItemClickListener(CourseClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface CourseClickListener {

        public void onItemClick(int position);
    }
}
