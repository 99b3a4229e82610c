/*
 * Shows news items in a RecyclerView, each with a title, a time and a cover image loaded by
 * Picasso. Tapping the container opens ZYConsultationDetailsActivity with the detail link, the
 * relation id and a title as extras. Tapping the whole item view reports its current position and
 * the list to OnItemCheckListener. When mode is not 0, a check image shows each item's isSelect
 * flag. The adapter only reads that flag, and setMode redraws every row.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYConsultationDetailsActivity;
import com.zalronix.fakao.httpbean.ZYConsultation;

import java.util.List;

public class ConsultationAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * 0 means normal display; any other value shows the check images.
     */
    int mode = 0;
    private static final int TYPE_NORMAL = 0;//正常状态
    private List<ZYConsultation.DataBean> items;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((ConsultationViewHolder) holder, position);
    }

    public ConsultationAdapter2(Context context, List<ZYConsultation.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public ConsultationViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_consulata, null);
        ConsultationViewHolder holder = new ConsultationViewHolder(view);
        return holder;
    }

    public void bind(ConsultationViewHolder holder, final int position) {
        holder.contentText.setText(items.get(position).getBiaoTi());
        holder.timeText.setText(items.get(position).getCreateTime());
        // The same image is used while loading and on error. RGB_565 uses two bytes per pixel and
        // has no alpha channel.
        com.squareup.picasso.Picasso.with(context).load(items.get(position).getFengMianTu()).placeholder(R.mipmap.zi_xt).error(R.mipmap.zi_xt).config(Bitmap.Config.RGB_565).into(holder.coverImage);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is started from the adapter's own context, so the result depends on
                // the context the caller passed in.
                Intent intent = new Intent(context, ZYConsultationDetailsActivity.class);
                intent.putExtra("Url", items.get(position).getXiangQingLianJie());
                intent.putExtra("RelationId", items.get(position).getRelationId());
                intent.putExtra("Title", "资讯详情");
                context.startActivity(intent);
            }
        });
        /*编辑模式*/
        if (mode == 0) {
            holder.checkImage.setVisibility(View.GONE);
        } else {
            holder.checkImage.setVisibility(View.VISIBLE);
            //这里根据Model的状态去改变View
            if (items.get(holder.getAdapterPosition()).isSelect()) {
                holder.checkImage.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.checkImage.setImageResource(R.mipmap.ic_uncheck);
            }
        }

        // The position is read when the click happens, so it stays correct after rows move.
        // listener must be set before any item is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemChecked(holder.getAdapterPosition(), items);
            }
        });
    }

    public interface OnItemCheckListener {
        void onItemChecked(int position, List<ZYConsultation.DataBean> lists);
    }

    public OnItemCheckListener listener;

    //设置回调
    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // The change affects every visible row, so everything is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must not be null.
        return items.size();
    }

    class ConsultationViewHolder extends RecyclerView.ViewHolder {
        TextView contentText, timeText;
        ImageView coverImage;
        ImageView checkImage;
        RelativeLayout container;

        public ConsultationViewHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.item_consultation_content);
            timeText = itemView.findViewById(R.id.item_consultation_time);
            coverImage = itemView.findViewById(R.id.item_consultation_tv);
            container = itemView.findViewById(R.id.item_consultation_ll);
            checkImage = itemView.findViewById(R.id.check_box);
        }
    }
}
