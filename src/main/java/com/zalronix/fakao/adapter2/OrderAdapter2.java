/*
 * Binds each order into a list row whose buttons, badges, amount and checkbox depend on its
 * order-state string, with a nested list of its sub-order product names, and passes taps to an
 * outside OrderActionListener. In select mode, a tap on the row or on a sub-row is forwarded to
 * the checkbox. The checkbox only toggles for states "3", "4" and "6" that also pass the group,
 * course-card and invoice checks in updateCheckState. Toggling one order also flips the other
 * loaded orders named in its comma-separated TG order id list, then refreshes the whole list.
 * getSelectedOrders reads back the selection flags kept on the order objects themselves.
 */
package com.zalronix.fakao.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.httpbean.OrderBeen;
import com.zalronix.fakao.utils.CollectionCodec;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter2 extends BaseRecyclerAdapter<OrderBeen> {
    /**
     * Receiver of pay, invoice, row and check events; every call site checks it for null, so rows
     * still bind and take taps without one.
     */
    protected OrderActionListener listener;

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    /**
     * setSelectMode only stores this flag, so rows already on screen keep their old checkbox look
     * until they are bound again.
     */
    protected boolean selectMode;

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Callbacks for the hosting screen; each one receives the whole order object of the tapped
     * row.
     */
    public interface OrderActionListener {
        void onItemClick(OrderBeen orderBeen);

        void onPay(OrderBeen orderBeen);

        void onInvoice(OrderBeen orderBeen);

        void onCheckChanged(OrderBeen orderBeen);
    }

    /**
     * The list passed here becomes the base class's data, which getSelectedOrders and selectByIds
     * read and change in place.
     */
    public OrderAdapter2(Context context, ArrayList<OrderBeen> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Later blocks overwrite views set by earlier ones, so the order of steps decides the result.
     * The checkbox set in select mode can later be hidden by the group flag or by the invoice
     * button. The invoice button hidden for states "1" and "2" is decided again by the invoice
     * block.
     */
    @Override
    public void convert(CommonViewHolder holder, OrderBeen been, int position) {
        if (been == null)
            return;
        // Other states use INVISIBLE rather than GONE, so the pay button still keeps its space in
        // the row.
        if (TextUtils.equals(been.getOrderState(), "1") || TextUtils.equals(been.getOrderState(), "2")) {
            holder.getView(R.id.btn_order_item_pay).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_order_item_invoice).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.btn_order_item_pay).setVisibility(View.INVISIBLE);
        }
        // This only sets the starting visibility of the checkbox; the group-flag and invoice
        // blocks below may still hide it, so this step must come before them.
        if (selectMode && (TextUtils.equals(been.getOrderState(), "3") || TextUtils.equals(been.getOrderState(), "4")
                || TextUtils.equals(been.getOrderState(), "6"))) {
            holder.getView(R.id.ck_order_item_bg).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ck_order_item_bg).setVisibility(View.GONE);
        }
        // States "1" and "2" show the split cash when pay type is "2" and the owed cash otherwise;
        // state "5" shows the sale cash; every other state shows the pay cash. For example, state
        // "2" with pay type "1" shows getQianFeiCash.
        if (TextUtils.equals(been.getOrderState(), "1") || TextUtils.equals(been.getOrderState(), "2")) {
            if (TextUtils.equals(been.getPayType(), "2")) {
                holder.getTextView(R.id.tv_order_item_money).setText((CharSequence) been.getSplitCash());
            } else {
                holder.getTextView(R.id.tv_order_item_money).setText((CharSequence) been.getQianFeiCash());
            }
        } else if (TextUtils.equals(been.getOrderState(), "5")) {
            holder.getTextView(R.id.tv_order_item_money).setText((CharSequence) been.getSaleCash());
        } else {
            holder.getTextView(R.id.tv_order_item_money).setText((CharSequence) been.getPayCash());
        }
        holder.getTextView(R.id.tv_order_item_number).setText((CharSequence) been.getOrderId());
        holder.getTextView(R.id.tv_order_item_type).setText((CharSequence) been.getOrderStateName());
        holder.getTextView(R.id.tv_order_item_time).setText((CharSequence) been.getCreateDate());

        // A new layout manager and sub adapter are made on every bind, so a recycled row always
        // shows the sub-orders of its current order.
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recy_order_item_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        OrderSubAdapter adapter = new OrderSubAdapter(context, (ArrayList<OrderBeen.OrderSubBeen>) been.getSubOrderList(), R.layout.order_manager_title_recy_item_layout);
        recyclerView.setAdapter(adapter);

        // 团宝标志
        if (TextUtils.equals(been.getIsTuanBao(), "0")) {
            // Flag "0", or any value other than "1", hides the badge; "1" shows it and also hides
            // the checkbox set above, so such rows cannot be ticked.
            holder.getView(R.id.tv_order_item_group).setVisibility(View.GONE);
        } else if (TextUtils.equals(been.getIsTuanBao(), "1")) {
            holder.getView(R.id.tv_order_item_group).setVisibility(View.VISIBLE);
            holder.getView(R.id.ck_order_item_bg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_order_item_group).setVisibility(View.GONE);
        }

        // The tip icon is visible only when the old-order flag is "1"; the state chain below only
        // swaps its image.
        holder.setVisible(R.id.iv_order_item_type_tip, TextUtils.equals(been.getOldOrder(), "1"));

        // States "1", "2" and "6" share one text colour and "3", "4" and "5" share another. A
        // state outside "1" to "6" sets neither image nor colour, so a recycled holder keeps those
        // from the order it showed before.
        if (TextUtils.equals(been.getOrderState(), "1")) {//待付款
            holder.setImageResource(R.id.iv_order_item_type_tip, R.mipmap.order_state_unpay_ic);
            holder.setTextColor2(R.id.tv_order_item_type, 0xFFF85959);
        } else if (TextUtils.equals(been.getOrderState(), "2")) {//欠费
            holder.setImageResource(R.id.iv_order_item_type_tip, R.mipmap.order_state_pay_half_ic);
            holder.setTextColor2(R.id.tv_order_item_type, 0xFFF85959);
        } else if (TextUtils.equals(been.getOrderState(), "3")) {//已支付
            holder.setImageResource(R.id.iv_order_item_type_tip, R.mipmap.order_state_pay_ic);
            holder.setTextColor2(R.id.tv_order_item_type, 0xFF666464);
        } else if (TextUtils.equals(been.getOrderState(), "5")) {//已关闭
            holder.setImageResource(R.id.iv_order_item_type_tip, R.mipmap.order_state_close_ic);
            holder.setTextColor2(R.id.tv_order_item_type, 0xFF666464);
        } else if (TextUtils.equals(been.getOrderState(), "4")) {//完成
            holder.setImageResource(R.id.iv_order_item_type_tip, R.mipmap.order_state_finish_ic);
            holder.setTextColor2(R.id.tv_order_item_type, 0xFF666464);
        } else if (TextUtils.equals(been.getOrderState(), "6")) {//部分退费
            holder.setImageResource(R.id.iv_order_item_type_tip, R.mipmap.order_state_refund_half_ic);
            holder.setTextColor2(R.id.tv_order_item_type, 0xFFF85959);
        }

        //发票
        if (been.getIsFaPiao() == 0 || TextUtils.equals(been.getOrderState(), "1")) {// 未付款不允许查看发票
            holder.getView(R.id.btn_order_item_invoice).setVisibility(View.GONE);
        } else {
            // Runs after the group-flag block, so an open invoice button wins over a visible badge
            // or checkbox.
            holder.getView(R.id.btn_order_item_invoice).setVisibility(View.VISIBLE);
            // 开放发票查看时，不允许批量发票
            holder.getView(R.id.tv_order_item_group).setVisibility(View.GONE);
            holder.getView(R.id.ck_order_item_bg).setVisibility(View.GONE);
        }

        //原订单
        if (!TextUtils.isEmpty(been.getOriginalOrderId()) && !TextUtils.equals(been.getOriginalOrderId(), "0")) {
            holder.getView(R.id.tv_order_item_original_tip).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_order_item_original).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_order_item_original).setText((CharSequence) been.getOriginalOrderId());
        } else {
            holder.getView(R.id.tv_order_item_original_tip).setVisibility(View.GONE);
            holder.getView(R.id.tv_order_item_original).setVisibility(View.GONE);

        }
        //退费
        if (!TextUtils.isEmpty(been.getTuiFeiName())) {
            holder.getView(R.id.tv_order_item_refund).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_order_item_refund).setText((CharSequence) been.getTuiFeiName());
        } else {
            holder.getView(R.id.tv_order_item_refund).setVisibility(View.GONE);
        }
        // The lambdas capture this bind's order, so they are set again on every bind to keep a
        // recycled row pointing at its current order.
        holder.getView(R.id.btn_order_item_pay).setOnClickListener(v -> onPayClick(been, v));
        holder.getView(R.id.btn_order_item_invoice).setOnClickListener(v -> onInvoiceClick(been, v));
        if (selectMode) {
            // This redraws the checkbox from the stored flag. For an order that no longer
            // qualifies it also clears that flag and hides the box.
            updateCheckState(been, (ImageView) holder.getView(R.id.ck_order_item_bg), been.isSelected());
        }
        // Taps on a sub-order row act like taps on the parent row.
        adapter.setOnItemClickListener((o, position1) -> onSubItemClick(holder, been, o, position1));
        holder.getView(R.id.view_order_item_bg).setOnClickListener(v -> onItemClick(holder, been, v));
        holder.getView(R.id.ck_order_item_bg).setOnClickListener(v -> onCheckClick(been, holder, v));
    }

    private void onPayClick(OrderBeen orderBeen, View v) {
        if (listener != null) listener.onPay(orderBeen);
    }

    private void onInvoiceClick(OrderBeen orderBeen, View v) {
        if (listener != null) listener.onInvoice(orderBeen);
    }

    /**
     * In select mode it clicks the checkbox, so the same rules as onCheckClick apply; otherwise it
     * opens the whole order. The sub-item and its position are not used.
     */
    private void onSubItemClick(CommonViewHolder holder, OrderBeen orderBeen, Object subBeen, int position) {
        if (selectMode) {
            holder.getView(R.id.ck_order_item_bg).performClick();
        } else {
            if (listener != null) listener.onItemClick(orderBeen);
        }
    }

    private void onItemClick(CommonViewHolder holder, OrderBeen orderBeen, View v) {
        if (selectMode) {
            holder.getView(R.id.ck_order_item_bg).performClick();
        } else {
            if (listener != null) listener.onItemClick(orderBeen);
        }
    }

    /**
     * Tries to show the opposite of the stored state through updateCheckState. Only if that
     * succeeds does it update the linked orders, the order's own flag and the listener.
     */
    private void onCheckClick(OrderBeen orderBeen, CommonViewHolder holder, View v) {
        // 只有3、4、6 可选择
        if (!(TextUtils.equals(orderBeen.getOrderState(), "3") || TextUtils.equals(orderBeen.getOrderState(), "4")
                || TextUtils.equals(orderBeen.getOrderState(), "6")
        )) {
            return;
        }
        // isCheck is the state before the tap. For example, false leads to updateCheckState(...,
        // true) and then to selectByIds(ids, false), which sets the linked orders to selected.
        boolean isCheck = orderBeen.isSelected();
        // Unchecking always succeeds. Checking fails for group, course-card or invoiced orders;
        // such an order stays unselected and no callback fires.
        if (updateCheckState(orderBeen, (ImageView) holder.getView(R.id.ck_order_item_bg), !isCheck)) {
            selectByIds(orderBeen.getTGOrderId(), isCheck);
            // Set directly because the tapped order's own id need not appear in its TG id list.
            orderBeen.setSelected(!isCheck);
            if (listener != null) listener.onCheckChanged(orderBeen);
        }
    }

    /**
     * Keeps list order and returns an empty list when nothing is selected; it reads the order
     * flags, not the views.
     */
    public List<OrderBeen> getSelectedOrders() {
        List<OrderBeen> orders = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                orders.add(data.get(i));
            }
        }
        return orders;
    }

    /**
     * isCheck is the state before the tap, so each matching, selectable order is set to !isCheck.
     * For example, "A,B" with isCheck false selects orders A and B. notifyDataSetChanged then
     * rebinds every row so the linked checkboxes redraw.
     */
    protected void selectByIds(String TGOrderIds, boolean isCheck) {
        List<String> ids = CollectionCodec.splitString(TGOrderIds, ",");
        // An empty id list changes nothing and skips the refresh.
        if (ids.size() <= 0) return;
        for (int i = 0; i < data.size(); i++) {
            if (ids.contains(data.get(i).getOrderId()) && isSelectable(data.get(i))) {
                data.get(i).setSelected(!isCheck);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True when the group flag is not "True", the course-card flag is not "1" and isFaPiao is 0.
     * These are the tests updateCheckState also applies, minus its order-state test.
     */
    private boolean isSelectable(OrderBeen orderBeen) {
        int isInvoice = orderBeen.getIsFaPiao();
        return (!TextUtils.equals(orderBeen.getIsTuanBao(), "True")) && 
        (!TextUtils.equals(orderBeen.getIsKeChengKa(), "1")) && isInvoice == 0;
    }

    /**
     * Returns whether the requested state was applied. Checking succeeds only for orders that pass
     * the isSelectable tests and are in state "3", "4" or "6"; on failure it hides the box and
     * clears both the view's and the order's selected flag. Unchecking always returns true and
     * clears only the view; the caller updates the order flag.
     */
    protected Boolean updateCheckState(OrderBeen orderBeen, ImageView imageView, boolean isCheck) {
        boolean result = true;
        int isInvoice = orderBeen.getIsFaPiao();
        if (isCheck) {// 选中
            // 不是团宝和课程卡并且没有开具发票
            if ((!TextUtils.equals(orderBeen.getIsTuanBao(), "True")) && (!TextUtils.equals(orderBeen.getIsKeChengKa(), "1")) && isInvoice == 0
                    && (TextUtils.equals(orderBeen.getOrderState(), "3")
                    || TextUtils.equals(orderBeen.getOrderState(), "4")
                    || TextUtils.equals(orderBeen.getOrderState(), "6")
            )
            ) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                result = false;
                imageView.setVisibility(View.GONE);
            }
            imageView.setSelected(result);
            // Because the order flag is written here, convert's select-mode call can drop a stored
            // selection that no longer qualifies.
            orderBeen.setSelected(result);
            String tip = "";
            if (!TextUtils.isEmpty(tip))
                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        } else {// 取消
            if ((!TextUtils.equals(orderBeen.getIsTuanBao(), "True")) && (!TextUtils.equals(orderBeen.getIsKeChengKa(), "1")) && isInvoice == 0
                    && (TextUtils.equals(orderBeen.getOrderState(), "3")
                    || TextUtils.equals(orderBeen.getOrderState(), "4")
                    || TextUtils.equals(orderBeen.getOrderState(), "6"))
            ) {
                // When unchecking, a qualifying order keeps its box visible so it can be ticked
                // again; any other order's box is hidden.
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            imageView.setSelected(false);
        }
        return result;
    }
}
