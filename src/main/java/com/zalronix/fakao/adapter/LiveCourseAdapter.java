/*
 * Shows live course rows with name, start time, teacher avatar and name, a reservation count and a
 * status badge. bindItem reads each field from the item at the given position. The badge follows
 * ListUtils.compareTimeStatus on the start and end strings: 0 gives the reservation badge, 1 the
 * live badge and 2 the ended badge. A tap on the card passes the position to the listener set
 * through setOnItemClickListener. Views that a branch leaves unset keep what the recycled holder
 * last showed.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYMyKeChengZhiBoBean;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class LiveCourseAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * 直播数据list
     */
    private List<ZYMyKeChengZhiBoBean.DataBean> items;

    public interface OnItemClickListener {
        /**
         * 条目的点击事件
         *
         * @param position 条目位置
         */
        void onItemClick(int position);
    }

    /**
     * 条目点击监听
     */
    public OnItemClickListener listener;


    /**
     * Holds the caller's list as is; getItemCount and bindItem read it directly, so it must not be
     * null.
     */
    public LiveCourseAdapter(Context context, List<ZYMyKeChengZhiBoBean.DataBean> data) {
        this.context = context;
        this.items = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LiveCourseViewHolder) holder, position);
    }


    @NonNull
    public LiveCourseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_my_kecheng_zhibo_item, null);
        return new LiveCourseViewHolder(view);
    }

    public void bindItem(@NonNull LiveCourseViewHolder holder, final int position) {
        holder.className.setText(items.get(position).getLiveClaaName());
        // The start time string is shown exactly as received, after the 直播时间: prefix.
        holder.classTime.setText("直播时间:" + items.get(position).getStartTime());
        // Avatar and name are filled only when both strings are non-empty; if either is missing,
        // neither view is written.
        if (ListUtils.isStringNotEmpty(items.get(position).getTearchImgUrl()) && ListUtils.isStringNotEmpty(items.get(position).getZhiBoLaoShi())) {
            ListUtils.loadHeadImage(context, holder.image1, items.get(position).getTearchImgUrl());
            holder.imageText1.setText(items.get(position).getZhiBoLaoShi());
        }
        //判断真实与公开课的显示隐藏
        if (TextUtils.equals(items.get(position).getIsGongKaiKe(), "0")) {
            holder.goumaiText.setVisibility(View.GONE);
            holder.canyuText.setVisibility(View.GONE);
        } else {
            holder.goumaiText.setVisibility(View.VISIBLE);
            holder.canyuText.setVisibility(View.VISIBLE);
            holder.goumaiText.setText(items.get(position).getYuYuanCount());
        }
        //判断播放按钮显示/隐藏/切换
        switch (ListUtils.compareTimeStatus(items.get(position).getStartTime(), items.get(position).getEndTime())) {
            case 0:
                // A positive IsYuYue shows the already-reserved text, and zero or less shows the
                // reserve-now text; both looks share the same background and text colour and hide
                // the GIF.
                if (items.get(position).getIsYuYue() > 0) {
                    holder.typeText.setText("已预约");
                    holder.linearLayout.setBackgroundResource(R.drawable.shape_zhibo_yuyue);
                    holder.typeText.setTextColor(Color.parseColor("#6E64FC"));
                    holder.gifView.setVisibility(View.GONE);
                } else {
                    holder.typeText.setText("立即预约");
                    holder.linearLayout.setBackgroundResource(R.drawable.shape_zhibo_yuyue);
                    holder.typeText.setTextColor(Color.parseColor("#6E64FC"));
                    holder.gifView.setVisibility(View.GONE);
                }
                break;
            case 1:
                // The live case is the only one that shows the animated GIF, with light text on
                // the live background.
                holder.typeText.setText("正在直播");
                holder.linearLayout.setBackgroundResource(R.drawable.shape_zhibo_zhong);
                holder.typeText.setTextColor(Color.parseColor("#FEFEFE"));
                holder.gifView.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.typeText.setText("直播结束");
                holder.linearLayout.setBackgroundResource(R.drawable.shape_zhibo_jieshu);
                holder.typeText.setTextColor(Color.parseColor("#FEFEFE"));
                holder.gifView.setVisibility(View.GONE);
                break;
        }

        // Rebound on each bind so the listener receives this row's current position; listener must
        // be set before a tap.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Row views are found once per holder and reused across binds.
     */
    class LiveCourseViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        //课程名称
        TextView className;
        //课程时间
        TextView classTime;
        //显示当前是什么状态
        TextView typeText;
        //正在直播的动态 (有显示则为直播)
        GifImageView gifView;
        //老师头像
        ImageView image1;
        //第二张图
        ImageView image2;
        //显示老师的名字
        TextView imageText1;
        TextView imageText2;
        //预约人数
        TextView goumaiText;
        //直播状态背景
        LinearLayout linearLayout;
        //与预约人数一起显示的文字
        TextView canyuText;

        public LiveCourseViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            className = itemView.findViewById(R.id.class_name);
            classTime = itemView.findViewById(R.id.class_time);
            typeText = itemView.findViewById(R.id.class_zhibi_type);
            gifView = itemView.findViewById(R.id.class_zhibo_dong);
            image1 = itemView.findViewById(R.id.class_image1);
            image2 = itemView.findViewById(R.id.class_image2);
            imageText1 = itemView.findViewById(R.id.class_image_text1);
            imageText2 = itemView.findViewById(R.id.class_image_text2);
            goumaiText = itemView.findViewById(R.id.class_goumai_text);
            linearLayout = itemView.findViewById(R.id.class_linear);
            canyuText = itemView.findViewById(R.id.class_canyu_text);
        }

    }
}
