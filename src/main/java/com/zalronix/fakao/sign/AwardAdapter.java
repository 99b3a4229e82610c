/*
 * Fills award-list rows: for each ResultDataBean passed to convert, the holder's left text view
 * gets the type name behind a bullet and the right one gets the gold amount with a plus sign and
 * the 金币 suffix.
 */
package com.zalronix.fakao.sign;

import android.content.Context;
import android.widget.TextView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.httpbean.signinvite.ZYAwardDetail;

import java.util.ArrayList;

/**
 * @Description: 奖励记录
 */

public class AwardAdapter extends BaseRecyclerAdapter<ZYAwardDetail.ResultDataBean> {

    public AwardAdapter(Context context, ArrayList<ZYAwardDetail.ResultDataBean> datas, int itemResourceId) {
        super(context, datas, itemResourceId);
    }

    @Override
    public void convert(CommonViewHolder holder, ZYAwardDetail.ResultDataBean item, int position) {
        TextView left = holder.getView(R.id.tv_left1);
        TextView right = holder.getView(R.id.tv_right1);

        // Example: type name "Daily" and gold 5 give "• Daily" on the left and "+5金币" on the
        // right.
        left.setText("• " + item.getTypeName());
        right.setText("+" + item.getGold() + "金币");
    }
}
