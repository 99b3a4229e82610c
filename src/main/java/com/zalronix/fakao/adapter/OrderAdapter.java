/*
 * Lists orders with package name, package count and price, and styles every row by the one status
 * string given to the constructor. With "1", rows read as completed: the pay button is hidden and
 * tapping a row opens ZYOrderCompleteDetailsActivity for that order. With "0", rows read as
 * awaiting payment and the pay button is shown. Any other value sets neither the status text nor
 * the button state.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYOrderCompleteDetailsActivity;
import com.zalronix.fakao.httpbean.ZYMyOrder;

import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * 订单数据集合
     */
    private final List<ZYMyOrder.DataBean.OrderBean> orders;

    /**
     * Compared with equals in bindItem, so it must not be null; it applies to every row, not to
     * each order separately.
     */
    private String type;

    public OrderAdapter(Activity activity, List<ZYMyOrder.DataBean.OrderBean> orders, String type) {
        this.activity = activity;
        this.orders = orders;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OrderViewHolder) holder, position);
    }


    public OrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row keeps the layout params from
        // its XML.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_my_order, parent, false);
        return new OrderViewHolder(itemView);
    }

    public void bindItem(OrderViewHolder holder, final int position) {
        holder.titleText.setText(orders.get(position).getPackageName());
        // Adding "" turns the count into a String, so a numeric count is shown as text rather than
        // used as a resource id.
        holder.numText.setText(orders.get(position).getPackageCount() + "");
        // A cash value of 99 displays as ￥99.
        holder.priceText.setText("￥" + orders.get(position).getCash());
        if (type.equals("1")) {
            holder.payStatusText.setText("已完成");
            holder.payButton.setVisibility(View.GONE);
            // Only the completed case sets a row click; the order id is read at tap time from the
            // position captured during bind.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ZYOrderCompleteDetailsActivity.class);
                    intent.putExtra("OrderId", orders.get(position).getOrderId());
                    intent.putExtra("State", "True");
                    activity.startActivity(intent);
                }
            });
        }
        // A separate if rather than an else; since type cannot equal both strings, at most one
        // branch runs.
        if (type.equals("0")) {
            holder.payStatusText.setText("待付款");
            holder.payButton.setVisibility(View.VISIBLE);
            holder.payButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    /**
     * Uses the position as the id, so an item's id changes whenever rows are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return orders == null ? 0 : orders.size();
    }

    // 订单条目ViewHolder
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout; //订单条目布局
        TextView titleText;   // 订单标题
        TextView payStatusText;  // 订单付款状态 (已完成、待付款)
        TextView numText;    // 套餐数量
        TextView priceText;     // 订单价格
        Button payButton;      // 点击立即付款按钮。

        public OrderViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.item_my_order_title);
            payStatusText = view.findViewById(R.id.item_my_order_pay_tv);
            numText = view.findViewById(R.id.tv_num);
            priceText = view.findViewById(R.id.item_my_order_price);
            payButton = view.findViewById(R.id.item_my_order_pay_bt);
            layout = view.findViewById(R.id.item_my_order_layout);
        }
    }
}
