/*
 * Binds one page of share entries to grid cells that show an icon and a label, and reports taps to
 * a ShareItemClickListener. A single click listener is shared by all cells. Each bound cell stores
 * its adapter position as its view tag, and the click handler reads that tag back to look up the
 * bean.
 */
package com.zalronix.fakao.customview.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;

import java.util.List;

public class ShareIconAdapter extends RecyclerView.Adapter<ShareIconAdapter.ShareViewHolder> {

    private ShareItemClickListener listener;
    private List<ShareBean> items;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no listener set, taps are dropped. The tag read here is the position stored in
            // onBindViewHolder.
            if (listener != null) {
                int index = (Integer) v.getTag();
                ShareBean bean = items.get(index);
                listener.onShareItemClick(bean);
            }
        }
    };

    public ShareIconAdapter(List<ShareBean> items) {
        this.items = items;
    }

    public void setListener(ShareItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.item_share_layout, null);
        ShareViewHolder viewHolder = new ShareViewHolder(layout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        ShareBean item = items.get(position);
        holder.icon.setImageResource(item.getResId());
        holder.label.setText(item.getName());
        // Rebinding a recycled cell overwrites the tag, so a click reads the position the cell
        // currently shows.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid instead of failing.
        return items == null ? 0 : items.size();
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView label;

        public ShareViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.share_paltform_icon_imageview);
            label = (TextView) itemView.findViewById(R.id.share_paltform_textview);
        }
    }
}
