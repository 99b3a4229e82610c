/*
 * Fills one ranking row per entry: rank, head image, student text, accuracy and question count.
 * Which entries the list holds is decided by whoever builds it.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.httpbean.AllModeRankBean;
import com.zalronix.fakao.utils.ListUtils;

import java.util.ArrayList;

/**
 * 模考全站排名列表（前三名在领奖台上显示，列表从第四名开始）：名次、头像、学员、正确率、做题数
 */
public class AllModeRankAdapter extends BaseRecyclerAdapter<AllModeRankBean.DataBean.OrderBean> {

    public AllModeRankAdapter(Context context, ArrayList<AllModeRankBean.DataBean.OrderBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, AllModeRankBean.DataBean.OrderBean item, int position) {
        holder.getTextView(R.id.tvAllRankNum).setText(item.getMing());
        ImageView headImage = holder.getView(R.id.ivAllRankHead);
        // The head image is loaded through ListUtils.loadClassImage with this adapter's context.
        ListUtils.loadClassImage(context, headImage, item.getImg());
        holder.getTextView(R.id.tvAllRankName).setText(item.getXueYuanDate());
        // Example: accuracy 85 shows "85%", and count 12 shows "12道题".
        holder.getTextView(R.id.tvAllRankCorrect).setText(item.getAccuracy() + "%");
        holder.getTextView(R.id.tvAllRankCount).setText(item.getCount() + "道题");
    }
}
