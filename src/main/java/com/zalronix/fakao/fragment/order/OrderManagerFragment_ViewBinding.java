/*
 * Binds each view field of OrderManagerFragment to the view with its layout id, and clears those
 * fields on unbind. The constructor looks up every view under the given root through
 * Utils.findRequiredViewAsType, which throws when an id is missing or the view has another type.
 * The field-name string in each call appears only in that error message. unbind nulls the target
 * reference and all thirteen fields, and a second call throws.
 */
package com.zalronix.fakao.fragment.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.MultipleStatusView;

/**
 * Returned to the fragment's base class as an Unbinder, so the bindings can be released when the
 * view is destroyed.
 */
public class OrderManagerFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this null marks the bindings as already cleared.
     */
    private OrderManagerFragment target;

    /**
     * Must run on the UI thread after the fragment's layout is inflated, because every field is
     * filled from that view tree.
     */
    @UiThread
    public OrderManagerFragment_ViewBinding(OrderManagerFragment target, View source) {
        this.target = target;

        target.tvOrderTop = Utils.findRequiredViewAsType(source, R.id.tv_order_top_msg, "field 'tvOrderTop'", TextView.class);
        target.mUnPayOrderList = Utils.findRequiredViewAsType(source, R.id.avtivity_unpaid_order_list, "field 'mUnPayOrderList'", RecyclerView.class);
        target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mMultipleStatusView'", MultipleStatusView.class);
        target.foot = Utils.findRequiredViewAsType(source,R.id.foot,"field 'foot'",ClassicsFooter.class);
        // The refresh layout must exist at bind time, since initRefreshLayout attaches its
        // listener right after binding.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_order_paid,
                "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvOrderInvoiceNum = Utils.findRequiredViewAsType(source, R.id.tv_order_invoice_num, "field 'tvOrderInvoiceNum'", TextView.class);
        target.tvOrderTotalMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money_tip, "field 'tvOrderTotalMoneyTip'", TextView.class);
        target.tvOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_total_money, "field 'tvOrderTotalMoney'", TextView.class);
        target.constOrderInvoice = Utils.findRequiredViewAsType(source, R.id.const_order_invoice, "field 'constOrderInvoice'", ConstraintLayout.class);
        target.selectCurrentPage = Utils.findRequiredViewAsType(source, R.id.current_page_checkbox, "field 'selectCurrentPage'", CheckBox.class);
        target.selectAllCheckbox = Utils.findRequiredViewAsType(source, R.id.select_all_checkbox, "field 'selectAllCheckbox'", CheckBox.class);
        target.orderNextPageButton = Utils.findRequiredViewAsType(source, R.id.order_next_page_button, "field 'orderNextPageButton'", TextView.class);
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderManagerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call fails at the null check.
        this.target = null;
        // Nulling the fields stops the fragment from referencing a destroyed view tree. Later code
        // that uses them, such as hideLoading, must check for null.
        target.tvOrderTop = null;
        target.mUnPayOrderList = null;
        target.mMultipleStatusView = null;
        target.foot = null;
        target.mRefreshLayout = null;

        target.tvOrderInvoiceNum = null;
        target.tvOrderTotalMoneyTip = null;
        target.tvOrderTotalMoney = null;
        target.constOrderInvoice = null;
        target.selectCurrentPage = null;
        target.selectAllCheckbox = null;
        target.orderNextPageButton = null;
        target.editLayout = null;

    }
}
