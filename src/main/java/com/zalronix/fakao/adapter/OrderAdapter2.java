/*
 * Binds order detail entries into a list, with each row showing the package name and the paid
 * amount after the escaped character prefix.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.ZYOrderDetails;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class OrderAdapter2 extends BaseRecyclerAdapter<ZYOrderDetails.DataBean> {

    public OrderAdapter2(@NotNull Context context, @NotNull ArrayList<ZYOrderDetails.DataBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(@NotNull CommonViewHolder viewHolder, ZYOrderDetails.DataBean item, int position) {

        viewHolder.getTextView(R.id.tvTitle).setText(item.getPackageName());
        // The pay value is concatenated as given, so its formatting, such as decimal places, comes
        // from the bean.
        viewHolder.getTextView(R.id.tvMoney).setText("\uffe5" + item.getPayCash());
    }

}
