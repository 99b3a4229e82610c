/*
 * Shows a list of strings in a popup, each drawn with a shared prefix in front. A tap passes the
 * prefixed text and its position to the ItemClickListener set with setItemClickListener, which
 * must be set before any row can be tapped.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.View;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.customview.adapter.ItemClickListener;

import java.util.ArrayList;

public class PopupTextAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Starts empty so items show unchanged. For example, prefix "A-" with item "1" both displays
     * and reports "A-1".
     */
    private String prefix = "";
    private ItemClickListener<String> itemClickListener2;

    public PopupTextAdapter(Context context, ArrayList<String> list, int ItemLayoutId) {
        super(context, list, ItemLayoutId);
    }


    @Override
    public void convert(CommonViewHolder helper, final String item, final int position) {
        helper.setText2(R.id.tv_recy_pop_content, prefix + item);
        helper.setOnClickListener2(R.id.tv_recy_pop_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reports the prefix captured when this row was bound.
                itemClickListener2.onItemClick(prefix + item, position);
            }
        });
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        // Notifying rebinds every row so both the text and the click value pick up the new prefix.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener<String> itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }
}
