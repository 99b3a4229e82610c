/*
 * Lists an order's target items by name and price. Until expanded is set, it shows at most five
 * items. The flag only changes what getItemCount reports, and setExpanded does not notify the
 * adapter itself. The caller must refresh the list after toggling for the new row count to appear.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYOrderDetails;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter {
    private List<ZYOrderDetails.DataBean.TargetListBean> targets;
    private Context context;
    /**
     * This flag starts as false, so a new adapter begins collapsed.
     */
    private boolean expanded;

    public OrderDetailsAdapter(Context context, List<ZYOrderDetails.DataBean.TargetListBean> targets) {
        this.context = context;
        this.targets = targets;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public OrderDetailsAdapter.OrderClassViewHolder createHolder(ViewGroup parent, int i) {

        // Inflating without a parent means the row's own root width and height are not used as
        // RecyclerView layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_details_class, null);
        OrderDetailsAdapter.OrderClassViewHolder class2ViewHolder = new OrderDetailsAdapter.OrderClassViewHolder(view);
        return class2ViewHolder;
    }

    public void bindHolder(OrderDetailsAdapter.OrderClassViewHolder holder, int position) {
        // The price is prefixed with the yuan sign, so a price of 99 shows as "￥99".
        holder.priceText.setText("￥" + targets.get(position).getPrice());
        holder.nameText.setText(targets.get(position).getTargetName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder y, int i) {
        // The cast holds because onCreateViewHolder only ever returns holders from createHolder.
        bindHolder((OrderClassViewHolder) y, i);
    }

    @Override
    public int getItemCount() {
        // 未展开时最多显示 5 条
        return expanded ? targets.size() : Math.min(5, targets.size());
    }

    class OrderClassViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView priceText;

        public OrderClassViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.item_order_class_name);
            priceText = (TextView) itemView.findViewById(R.id.item_order_class_price);
        }
    }
}
