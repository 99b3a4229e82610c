/*
 * Lists message items in a RecyclerView with title, time, subtitle and a read or unread badge,
 * plus a checkbox image shown while a selection mode is set. A row tap goes to one of the two
 * MessageActionListener methods depending on that mode, and selection state lives in each bean's
 * isSelect flag, which this adapter only reads. A mode of 0 hides the checkboxes and any other
 * value shows them, but only a mode of exactly 1 routes taps to onSelectionChanged.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYMessageList;

import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.MessageViewHolder> {

    private static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Kept as passed and never replaced; a null list shows no rows.
     */
    private final List<ZYMessageList.DataBean.ZiXunListBean> messages;
    private Context context;
    /**
     * Change it through setSelectMode so the rows are redrawn; assigning it directly leaves bound
     * rows unchanged until they rebind.
     */
    int selectMode = 0;
    private MessageActionListener listener;

    public MessageCenterAdapter(Activity activity, List<ZYMessageList.DataBean.ZiXunListBean> messages) {
        this.context = activity;
        this.messages = messages;
    }

    /**
     * Reports the position as the id, so an id identifies a slot rather than a message.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_center, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, final int position) {
        holder.titleView.setText(messages.get(position).getBiaoTi());
        holder.timeView.setText(messages.get(position).getCreateTime());
        holder.subtitleView.setText(messages.get(position).getSubtitle());
        // Only an isYiDu of "4" counts as read; any other value shows the unread badge, and a null
        // value throws.
        if(messages.get(position).getIsYiDu().equals("4")){
            holder.readStatusView.setText("已读");
            holder.readStatusView.setTextColor(Color.parseColor("#999999"));
            holder.readStatusView.setBackgroundResource(R.drawable.message_yidu_shape);
        }else{
            holder.readStatusView.setText("未读");
            holder.readStatusView.setTextColor(Color.parseColor("#6E64FC"));
            holder.readStatusView.setBackgroundResource(R.drawable.message_weidu_shape);
        }
        if (selectMode == 0) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checkbox image follows the bean's isSelect flag at the holder's current adapter
            // position.
            if (messages.get(holder.getAdapterPosition()).isSelect()) {
                holder.checkBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.checkBox.setImageResource(R.mipmap.ic_uncheck);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws if no listener was set; the bind-time position is reported. In edit mode
                // a tap selects the row instead of opening it.
                if (selectMode == 1) {
                    listener.onSelectionChanged(position, messages);
                } else {
                    listener.onCheckToggled(position);
                }
            }
        });
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds each visible row, so checkboxes appear or disappear at once.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        this.notifyDataSetChanged();
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        ImageView checkBox;
        TextView timeView;
        TextView titleView;
        TextView subtitleView;
        TextView readStatusView;

        public MessageViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check_box);
            timeView = view.findViewById(R.id.item_message_center_time);
            readStatusView = view.findViewById(R.id.item_message_center_read);
            titleView = view.findViewById(R.id.item_message_center_title);
            subtitleView = view.findViewById(R.id.item_message_fu_title);
        }
    }

    /**
     * onSelectionChanged receives the tapped row's bind-time position as its first argument and
     * the adapter's whole message list as its second; onCheckToggled receives only that position.
     */
    public interface MessageActionListener {

        void onSelectionChanged(int selectedCount, List<ZYMessageList.DataBean.ZiXunListBean> selected);

        void onCheckToggled(int position);
    }
}
