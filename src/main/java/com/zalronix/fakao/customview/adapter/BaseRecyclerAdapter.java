/*
 * Base RecyclerView adapter that inflates one layout for every row into a CommonViewHolder and
 * leaves filling each row to the subclass's convert. After binding, it attaches click and
 * long-click handlers that pass the row's current item and adapter position to listeners set
 * through the setters. Those handlers read the listener fields when the click happens, so
 * listeners may be set after rows are bound.
 */
package com.zalronix.fakao.customview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.callback.DebouncedClickListener;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;

import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder never reaches data.get.
     */
    public List<T> data;
    private int layoutId;

    protected LayoutInflater inflater;

    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the row view itself.
        View itemView = inflater.inflate(layoutId, parent, false);
        return new CommonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CommonViewHolder commonViewHolder = (CommonViewHolder) holder;
        // The row is filled before its listeners are replaced, so handlers from a recycled holder
        // are overwritten on every bind.
        convert(commonViewHolder, data.get(position), position);
        commonViewHolder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (itemClickListener != null) {
                    // The position is read at click time, not captured at bind, because rows can
                    // move after binding; getAdapterPosition gives -1 while the position is
                    // unknown, and such clicks are ignored.
                    if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < data.size()) {
                        itemClickListener.onItemClick(data.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                    }
                }
            }
        });
        commonViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener == null) {
                    // Returning false leaves the long press unconsumed, so without a listener the
                    // view handles it as usual.
                    return false;
                } else {
                    // As in the click path, the position is range checked before data.get.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition < 0 || adapterPosition >= data.size()) {
                        return false;
                    }
                    return itemLongClickListener.onItemLongClick(data.get(adapterPosition), adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public abstract void convert(CommonViewHolder holder, T data, int position);

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // onCreateViewHolder ignores viewType.
        return position;
    }
}
