/*
 * Binds ranking entries into alternating left and right columns: even positions fill the left
 * block, odd ones the right, and the other block is hidden. Each entry shows its paper name and a
 * site-wide rank text built from its rank number. Every row except the first shows a top spacer.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.MyModeRankBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class MyRankAdapter extends BaseRecyclerAdapter<MyModeRankBean.DataBean.OrderBean> {
    public MyRankAdapter(@NotNull Context context, @NotNull ArrayList<MyModeRankBean.DataBean.OrderBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(@NotNull CommonViewHolder viewHolder, MyModeRankBean.DataBean.OrderBean item, int position) {

        View viewTop = viewHolder.getView(R.id.viewTop);
        LinearLayout llLeft = (LinearLayout) viewHolder.getView(R.id.llLeft);   //左边
        LinearLayout llRight = (LinearLayout) viewHolder.getView(R.id.llRight);   //右边
        // The first row hides the spacer so the list starts without a gap above it.
        if (position == 0) {
            viewTop.setVisibility(View.GONE);
        } else {
            viewTop.setVisibility(View.VISIBLE);
        }
        // Even positions go left and odd go right, e.g. position 3 fills the right block; both
        // visibilities are set each time since recycled rows keep the prior state.
        if (position % 2 == 0) {
            viewHolder.getTextView(R.id.tvMyRankTitle).setText(item.getPaperName());
            viewHolder.getTextView(R.id.tvMyRank).setText("全站第" + item.getMinCi() + "名");
            llRight.setVisibility(View.GONE);
            llLeft.setVisibility(View.VISIBLE);

        } else {
            viewHolder.getTextView(R.id.tvMyRankTitleRight).setText(item.getPaperName());
            viewHolder.getTextView(R.id.tvMyRankRight).setText("全站第" + item.getMinCi() + "名");
            llRight.setVisibility(View.VISIBLE);
            llLeft.setVisibility(View.GONE);
        }
    }

}
