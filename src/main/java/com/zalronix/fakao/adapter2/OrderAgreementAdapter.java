/*
 * Lists OrderAgreementBean.ResultDataBean.DataListBean packages, each row showing getPackageName()
 * and getPackagePrice() formatted with the money_format string, plus a divider on every row except
 * the last.
 */
package com.zalronix.fakao.adapter2;

import android.content.Context;
import android.view.View;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.httpbean.OrderAgreementBean;

import java.util.ArrayList;

public class OrderAgreementAdapter extends BaseRecyclerAdapter<OrderAgreementBean.ResultDataBean.DataListBean> {

    public OrderAgreementAdapter(Context context, ArrayList<OrderAgreementBean.ResultDataBean.DataListBean> data, int resId) {
        super(context, data, resId);
    }

    @Override
    public void convert(CommonViewHolder holder, OrderAgreementBean.ResultDataBean.DataListBean orderAgreementBean, int position) {
        holder.getTextView(R.id.tvOrderPackageTitle).setText(orderAgreementBean.getPackageName());
        // Example: with 3 items only position 2 hides the divider; both branches set visibility
        // because holders are reused.
        if (position == data.size() - 1) {
            holder.getView(R.id.viewOrderAgreementLine).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.viewOrderAgreementLine).setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tvOrderCash).setText(String.format(context.getResources().getString(R.string.money_format), orderAgreementBean.getPackagePrice()));
    }
}
