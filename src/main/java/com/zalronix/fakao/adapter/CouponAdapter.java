/*
 * Binds coupon entries into rows through BaseRecyclerAdapter's convert hook. The threshold,
 * discount and expiry are set only when their strings are non-empty, so an empty field leaves
 * whatever the recycled row already showed. A style value fixed at construction gives every row
 * the same look. Style 0 shows the usable background and hides the not-usable label, and every
 * other value greys the amounts, uses the grey background and shows that label.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.YouHuiQBean;
import com.zalronix.fakao.utils.ListUtils;

import java.util.ArrayList;

public class CouponAdapter extends BaseRecyclerAdapter<YouHuiQBean.DataBean.YouHuiQData> {

    /**
     * Set once in the constructor and applied the same way to every row.
     */
    private int style;

    public CouponAdapter(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ArrayList<YouHuiQBean.DataBean.YouHuiQData> mDatas, int itemLayoutId, int style) {
        super(context, mDatas, itemLayoutId);
        this.style = style;
    }

    @Override
    public void convert(@org.jetbrains.annotations.NotNull CommonViewHolder holder, YouHuiQBean.DataBean.YouHuiQData item, int position) {
        RelativeLayout mRL = holder.getView(R.id.rl);
        TextView mTVMOney = holder.getView(R.id.tvMoney);
        TextView mTVFullMoney = holder.getView(R.id.tvFullMoney);
        TextView mTVTime = holder.getView(R.id.tvDate);
        TextView mTVIsUsable = holder.getView(R.id.tvNoUsable);
        if (ListUtils.isStringNotEmpty(item.getManKeYong())) {
            // The threshold value is inserted into the fullMoney string resource.
            mTVFullMoney.setText(String.format(context.getString(R.string.fullMoney), item.getManKeYong()));
        }
        if (ListUtils.isStringNotEmpty(item.getJian())) {
            mTVMOney.setText(item.getJian());
        }
        if (ListUtils.isStringNotEmpty(item.getYouXiaoQi())) {
            try {
                // Only the text before the first space is kept, so "A B" shows as "A". Any
                // exception is swallowed and the date text is left unchanged.
                mTVTime.setText("有效期至" + item.getYouXiaoQi().split(" ")[0]);
            } catch (Exception e) {
            }
        }
        switch (style) {

            case 0://可用
                mRL.setBackgroundResource(R.drawable.bg_youhuiq_);
                mTVIsUsable.setVisibility(View.GONE);
                break;

            case 1://不可用

                mTVMOney.setTextColor(Color.parseColor("#B3B3B3"));
                mTVFullMoney.setTextColor(Color.parseColor("#B3B3B3"));
                mRL.setBackgroundResource(R.drawable.bg_youhuiq__hui);
                mTVIsUsable.setVisibility(View.VISIBLE);
                mRL.setBackgroundResource(R.drawable.bg_youhuiq__hui);
                break;

            // Any style other than 0 or 1 gets the same greyed look as 1.
            default:
                mTVMOney.setTextColor(Color.parseColor("#B3B3B3"));
                mTVFullMoney.setTextColor(Color.parseColor("#B3B3B3"));
                mRL.setBackgroundResource(R.drawable.bg_youhuiq__hui);
                mTVIsUsable.setVisibility(View.VISIBLE);
                mRL.setBackgroundResource(R.drawable.bg_youhuiq__hui);
                break;
        }
    }
}
