/*
 * Fills each nested row with one sub-order's product name; OrderAdapter2 makes a new one for every
 * order row it binds.
 */
package com.zalronix.fakao.adapter2;

import android.content.Context;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.OrderBeen;

import java.util.ArrayList;

public class OrderSubAdapter extends BaseRecyclerAdapter<OrderBeen.OrderSubBeen> {

    public OrderSubAdapter(Context context, ArrayList<OrderBeen.OrderSubBeen> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, OrderBeen.OrderSubBeen been, int position) {
        // A null entry returns early, leaving whatever text the recycled holder showed before.
        if (been == null)
            return;
        holder.getTextView(R.id.tv_order_recy_content).setText((CharSequence) been.getProductName());
    }
}
