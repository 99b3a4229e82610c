/*
 * Adds order-specific behavior on top of OrderAdapter2's rows. After the parent's convert it shows
 * getPayCash() as the amount, hides the pay button, shows or hides the invoice button according to
 * invoiceHidden, and wires the check image. updateCheckState decides whether an OrderBeen may be
 * checked, sets the image's visibility and selected state, and returns that verdict. onCheckClick
 * only calls selectByIds, flips the bean and notifies the inherited listener when the verdict is
 * true.
 */
package com.zalronix.fakao.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.httpbean.OrderBeen;

import java.util.ArrayList;

public class OrderAdapter extends OrderAdapter2 {
    /**
     * Read on every convert, so a change shows only after the rows are rebound.
     */
    private boolean invoiceHidden;

    public void setInvoiceHidden(boolean invoiceHidden) {
        this.invoiceHidden = invoiceHidden;
    }

    public OrderAdapter(Context context, ArrayList<OrderBeen> data, int resId) {
        super(context, data, resId);
    }

    @Override
    public void convert(CommonViewHolder holder, OrderBeen orderBeen, int position) {
        super.convert(holder, orderBeen, position);
        holder.getTextView(R.id.tv_order_item_money).setText(orderBeen.getPayCash());
        // INVISIBLE hides the pay button but keeps its space in the row layout.
        holder.getView(R.id.btn_order_item_pay).setVisibility(View.INVISIBLE);
        if (invoiceHidden) {
            holder.setVisible(R.id.btn_order_item_invoice, false);
        } else {
            holder.setVisible(R.id.btn_order_item_invoice, true);
        }
        // The check state is redrawn only while the inherited selectMode is on; the click listener
        // below is attached in either case.
        if (selectMode) {
            updateCheckState(orderBeen, (ImageView) holder.getView(R.id.ck_order_item_bg), orderBeen.isSelected());
        }
        holder.getView(R.id.ck_order_item_bg).setOnClickListener(v -> {
            onCheckClick(orderBeen, holder, v);
        });
    }


    /**
     * Asks updateCheckState for the opposite of the current flag. Example: a selected order is
     * asked for false and gets true back, so selectByIds receives (id, true) and the bean becomes
     * unselected; an unselected group, card or invoiced order gets false back and none of the
     * following steps run.
     */
    private void onCheckClick(OrderBeen orderBeen, CommonViewHolder holder, View v) {
        boolean isSelect = orderBeen.isSelected();
        // 按钮可以选中
        if (updateCheckState(orderBeen, (ImageView) holder.getView(R.id.ck_order_item_bg), !isSelect)) {
            selectByIds(orderBeen.getTGOrderId(), isSelect);
            orderBeen.setSelected(!isSelect);
            if (null != listener) listener.onCheckChanged(orderBeen);
        }
    }

    @Override
    protected Boolean updateCheckState(OrderBeen orderBeen, ImageView v, boolean isSelected) {
        // 0:未开发票
        int isFaPiao = orderBeen.getIsFaPiao();
        String errorMsg = "";
        boolean isSelect = true;
        // The select branch also writes the bean's flag, so a refused order is set back to
        // unselected right here.
        if (isSelected) {
            // 选中状态
            if (TextUtils.equals(orderBeen.getIsTuanBao(), "True") || TextUtils.equals(orderBeen.getIsKeChengKa(), "1")) {
                // 是团报或者激活卡单、不能点击
                v.setVisibility(View.GONE);
                isSelect = false;
            } else {
                if (isFaPiao == 0) {
                    // 可以选中
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                    isSelect = false;
                }
            }
            // 选中
            v.setSelected(isSelect);
            orderBeen.setSelected(isSelect);
            if (!TextUtils.isEmpty(errorMsg)) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        } else {
            // 未选中状态
            if (TextUtils.equals(orderBeen.getIsTuanBao(), "True") || TextUtils.equals(orderBeen.getIsKeChengKa(), "1")) {
                // 是团报或者激活卡单、不能点击
                v.setVisibility(View.GONE);
            } else {
                if (isFaPiao == 0) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
            // The image is always cleared and isSelect stays true on this path, so deselection is
            // never refused; the bean's flag is left for the caller to set.
            v.setSelected(false);
        }
        return isSelect;
    }


}
