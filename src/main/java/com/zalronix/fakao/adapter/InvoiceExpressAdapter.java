/*
 * Shows a vertical timeline of express tracking entries, one RecyclerView row each, where the
 * row's position alone decides its icon, line colors and text shade. The first row gets the first
 * icon and no upper line, the second gets an upper line matching the first's lower line, and every
 * later row is drawn in the grey values; the last row drops its lower line so the timeline ends
 * there. setItems swaps in a new list and redraws every row, and a null list counts as empty.
 */
package com.zalronix.fakao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYInvoiceExpressBean;

import java.util.List;

public class InvoiceExpressAdapter extends RecyclerView.Adapter<InvoiceExpressAdapter.InvoiceExpressViewHolder> {

    private List<ZYInvoiceExpressBean.ZYInvoiceExpressItemBean> items;

    public InvoiceExpressAdapter(List<ZYInvoiceExpressBean.ZYInvoiceExpressItemBean> items) {
        this.items = items;
    }

    /**
     * Stores the given list reference rather than a copy, then rebinds every visible row.
     */
    public void setItems(List<ZYInvoiceExpressBean.ZYInvoiceExpressItemBean> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InvoiceExpressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InvoiceExpressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recy_invoice_express_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InvoiceExpressViewHolder holder, int position) {
        // A null list, an out-of-range position or a null entry returns without touching the
        // holder.
        if (items == null || items.size() <= position || items.get(position) == null) {
            return;
        }
        ZYInvoiceExpressBean.ZYInvoiceExpressItemBean itemBean = items.get(position);
        // Every branch sets the icon, the upper line's visibility and both line colors, since
        // holders are recycled between positions.
        if (position == 0) {
            holder.statusIcon.setImageResource(R.drawable.ic_invoice_express_one);
            holder.topLine.setVisibility(View.INVISIBLE);
            // The first row's lower line and the second row's upper line share 0xFFF20011, so the
            // link between them is drawn in that one color.
            holder.bottomLine.setBackgroundColor(0xFFF20011);
            holder.contentView.setTextColor(0xFF333333);
        } else if (position == 1) {
            holder.statusIcon.setImageResource(R.drawable.ic_invoice_express_two);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.topLine.setBackgroundColor(0xFFF20011);
            holder.bottomLine.setBackgroundColor(0xFF666666);
            holder.contentView.setTextColor(0xFF333333);
        } else {
            holder.statusIcon.setImageResource(R.drawable.ic_invoice_express_three);
            holder.topLine.setVisibility(View.VISIBLE);
            holder.topLine.setBackgroundColor(0xFF666666);
            holder.bottomLine.setBackgroundColor(0xFF666666);
            holder.contentView.setTextColor(0xFF999999);
        }
        // Checked after the style branch, so a one-item list shows its only row with neither line.
        if (position == items.size() - 1) {
            holder.bottomLine.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        // Null or empty text shows "--" as a placeholder.
        if (!TextUtils.isEmpty(itemBean.getContext())) {
            holder.contentView.setText(itemBean.getContext());
        } else {
            holder.contentView.setText("--");
        }
        if (!TextUtils.isEmpty(itemBean.getTime())) {
            // Splits on single spaces; e.g. "A B" puts A in the first view and B in the second, a
            // value with no space fills the second with "--", and any parts past the second are
            // dropped.
            String[] strings = itemBean.getTime().split(" ");
            if (strings.length > 1) {
                holder.startTimeView.setText(strings[0]);
                holder.endTimeView.setText(strings[1]);
            } else {
                holder.startTimeView.setText(strings[0]);
                holder.endTimeView.setText("--");
            }
        } else {
            holder.startTimeView.setText("--");
            holder.endTimeView.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class InvoiceExpressViewHolder extends RecyclerView.ViewHolder {

        TextView startTimeView;
        TextView endTimeView;
        ImageView statusIcon;
        View topLine, bottomLine;
        TextView contentView;

        public InvoiceExpressViewHolder(View itemView) {
            super(itemView);
            startTimeView = itemView.findViewById(R.id.tv_time_first);
            endTimeView = itemView.findViewById(R.id.tv_time_end);
            statusIcon = itemView.findViewById(R.id.iv_invoice_express_stat);
            bottomLine = itemView.findViewById(R.id.v_line_bot);
            topLine = itemView.findViewById(R.id.v_line_top);
            contentView = itemView.findViewById(R.id.tv_invoice_express_content);
        }
    }
}
