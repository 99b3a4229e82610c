/*
 * Generic RecyclerView adapter for a list shown with one layout. It inflates that layout into a
 * CommonViewHolder per row and lets the subclass fill it through bindItem. Taps and long presses
 * go to optional listeners, with the item at the row's current position.
 */
package com.zalronix.fakao.viewholder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.viewholder.CommonViewHolder;

import java.util.ArrayList;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so callers who change it must notify the adapter themselves.
     */
    private ArrayList<T> items;
    private LayoutInflater inflater;
    private int layoutId;
    public Context context;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    public BaseListAdapter(Context context, ArrayList<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false applies the root's layout size attributes,
        // while RecyclerView itself attaches the view.
        View v = inflater.inflate(layoutId, parent, false);
        return new CommonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final CommonViewHolder holder = (CommonViewHolder) viewHolder;
        bindItem(holder, items.get(position), position);

        /**
         * 点击
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live adapter position rather than the bound one, and skips the event
                // when the row has none, as while it is being removed.
                int pos = holder.getAdapterPosition();
                if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(items.get(pos), pos);
                }
            }
        });
        /**
         * 长按
         */
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int pos = holder.getAdapterPosition();
                if (itemLongClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemLongClickListener.onItemLongClick(items.get(pos), pos);
                }
                // The listener's return value is ignored and false is reported, so the long press
                // is not marked as consumed.
                return false;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract void bindItem(CommonViewHolder holder, T item, int position);

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

}
