/*
 * Binds OrderBeen.OrderSubBeen sub-orders into rows that show the product, course type, count,
 * relation id and service limit date. getOrderType() and getProcess() decide which state label,
 * divider line and look button appear on each row. Taps on the look button go through onLookClick
 * to the OrderDetailsListener set with setListener, when one is set.
 */
package com.zalronix.fakao.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.httpbean.OrderBeen;

import java.util.List;

public class OrderDetailsAdapter extends BaseRecyclerAdapter<OrderBeen.OrderSubBeen> {
    private OrderDetailsListener listener;

    public void setListener(OrderDetailsListener listener) {
        this.listener = listener;
    }

    public OrderDetailsAdapter(Context context, List<OrderBeen.OrderSubBeen> data, int resId) {
        super(context, data, resId);
    }

    @Override
    public void convert(CommonViewHolder holder, OrderBeen.OrderSubBeen orderSubBeen, int position) {
        // Starts each bind with the look button hidden and the state group shown; the type and
        // process checks further down override these defaults.
        holder.getView(R.id.tvOrderDetailsLook).setVisibility(View.INVISIBLE);
        holder.setVisible(R.id.groupOrderState, true);
        holder.getTextView(R.id.tvOrderGoodsName).setText(orderSubBeen.getProductName());
        // TextUtils.isEmpty is true for both null and "", so either value hides the course type
        // view.
        if (TextUtils.isEmpty(orderSubBeen.getCourseTypeName())) {
            holder.setVisible(R.id.tvOrderCourseType, false);
        } else {
            // When the type name is present, the view is made visible again, since a recycled row
            // may have hidden it.
            holder.setVisible(R.id.tvOrderCourseType, true);
            holder.getTextView(R.id.tvOrderCourseType).setText(orderSubBeen.getCourseTypeName());
        }
        holder.getTextView(R.id.tvOrderCount).setText(String.format(context.getResources().getString(R.string.order_details_count_str), orderSubBeen.getPackageCount()));
        holder.getTextView(R.id.tvOrderNumber).setText(orderSubBeen.getOrderRelationId());
        // The service date group follows the same rule: hidden when the date is empty, otherwise
        // shown with the text.
        if (TextUtils.isEmpty(orderSubBeen.getLongServiceLimitDate())) {
            holder.setVisible(R.id.groupOrderServerTime, false);
        } else {
            holder.setVisible(R.id.groupOrderServerTime, true);
            holder.getTextView(R.id.tvOrderServerTime).setText(orderSubBeen.getLongServiceLimitDate());
        }
        // Type "1" and any unrecognised type hide the look button, the line and the state group;
        // "2" and "3"/"4" show the group and set different label literals.
        if (TextUtils.equals(orderSubBeen.getOrderType(), "1")) {
            holder.setVisible(R.id.tvOrderDetailsLook, false);
            holder.setVisible(R.id.vLine, false);
            holder.setVisible(R.id.groupOrderState, false);
        } else if (TextUtils.equals(orderSubBeen.getOrderType(), "2")) {
            holder.setVisible(R.id.groupOrderState, true);
            holder.setVisible(R.id.vLine, true);
            holder.getTextView(R.id.tvOrderType).setText("退费单");
        } else if (TextUtils.equals(orderSubBeen.getOrderType(), "3") || TextUtils.equals(orderSubBeen.getOrderType(), "4")) {
            holder.setVisible(R.id.groupOrderState, true);
            holder.setVisible(R.id.vLine, true);
            holder.getTextView(R.id.tvOrderType).setText("改课单");
        } else {
            holder.setVisible(R.id.tvOrderDetailsLook, false);
            holder.setVisible(R.id.vLine, false);
            holder.setVisible(R.id.groupOrderState, false);
        }
        // Runs after the type branch so it can show the look button again: type "5" with process
        // "1" hides the state group above but shows the look button and line here, while type "2"
        // with process "0" leaves the look button INVISIBLE from the first step.
        if (!TextUtils.equals(orderSubBeen.getOrderType(), "1") && TextUtils.equals(orderSubBeen.getProcess(), "1")) {
            holder.setVisible(R.id.tvOrderDetailsLook, true);
            holder.setVisible(R.id.vLine, true);
        }
        // The lambda captures this bind's orderSubBeen, and each bind replaces the previous
        // listener on the reused view.
        holder.getView(R.id.tvOrderDetailsLook).setOnClickListener(v -> {
            onLookClick(orderSubBeen, v);
        });

    }

    /**
     * Does nothing when no listener has been set.
     */
    private void onLookClick(OrderBeen.OrderSubBeen item, View v) {
        if (null != listener) {
            listener.onDetailsClick(item);
        }
    }

    public interface OrderDetailsListener {
        void onDetailsClick(OrderBeen.OrderSubBeen orderSubBeen);
    }


}
