/*
 * Shows a list of ZYOrderAliPayHuaBeiStageBeen options and keeps at most one of them picked,
 * drawing a picked row with highlight text colors and a selected background. The selection lives
 * in selectedMap, a map from position to flag, together with selectedPosition, the last row
 * picked. The click handler updates both, then calls notifyDataSetChanged so that convert redraws
 * every row from the map. getSelectedStage reads the map back for the caller.
 */
package com.zalronix.fakao.adapter2;

import android.content.Context;
import android.view.View;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.adapter.BaseRecyclerAdapter;
import com.zalronix.fakao.customview.viewholder.CommonViewHolder;
import com.zalronix.fakao.httpbean.ZYOrderAliPayHuaBeiStageBeen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HuaBeiStageAdapter extends BaseRecyclerAdapter<ZYOrderAliPayHuaBeiStageBeen> {
    /**
     * Only the last picked position maps to true; a position that was never tapped has no key at
     * all.
     */
    private HashMap<Integer, Boolean> selectedMap;
    /**
     * -1 means nothing has been picked yet; the value stays on the last picked row even after that
     * row is unpicked.
     */
    private int selectedPosition = -1;

    public HuaBeiStageAdapter(Context context, ArrayList<ZYOrderAliPayHuaBeiStageBeen> data, int resId) {
        super(context, data, resId);
        selectedMap = new HashMap<>();
    }

    /**
     * Returns the data item for the only true entry; if that key is at or past data.size(), e.g.
     * key 3 after the list shrank to 3 items, it returns null instead of throwing.
     */
    public ZYOrderAliPayHuaBeiStageBeen getSelectedStage() {
        for (Map.Entry<Integer, Boolean> entry : selectedMap.entrySet()) {
            if (entry.getValue()) {
                if (data.size()>entry.getKey()){
                    return data.get(entry.getKey());
                }else {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void convert(CommonViewHolder holder, ZYOrderAliPayHuaBeiStageBeen orderAliPayHuaBeiStageBeen, int position) {

        // A position without a map key takes the unpicked look; both branches set colors and the
        // background state so a reused holder does not keep another row's look.
        if (selectedMap != null && selectedMap.containsKey(position) && selectedMap.get(position) != null && selectedMap.get(position)) {
            holder.setTextColor2(R.id.tv_order_hua_bei_stage_money, 0xFFF85959);
            holder.setTextColor2(R.id.tv_order_hua_bei_stage_rates, 0xFFF96563);
            holder.getView(R.id.view_order_hua_bei_item_bg).setSelected(true);
        } else {
            holder.setTextColor2(R.id.tv_order_hua_bei_stage_money, 0xFF2E2C2C);
            holder.setTextColor2(R.id.tv_order_hua_bei_stage_rates, 0xFF716F6F);
            holder.getView(R.id.view_order_hua_bei_item_bg).setSelected(false);
        }

        // Both lines are built with String.format from resource strings: the money line takes
        // getBenJin() and getQiShu(), and the rates line takes getShouXuFei().
        holder.getTextView(R.id.tv_order_hua_bei_stage_money).setText(String.format(context.getResources().getString(R.string.order_alipay_huabei_stage_money), orderAliPayHuaBeiStageBeen.getBenJin(), orderAliPayHuaBeiStageBeen.getQiShu()));
        holder.getTextView(R.id.tv_order_hua_bei_stage_rates).setText(String.format(context.getResources().getString(R.string.order_alipay_huabei_stage_rates), orderAliPayHuaBeiStageBeen.getShouXuFei()));
        holder.setOnClickListener2(R.id.view_order_hua_bei_item_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMap == null) {
                    selectedMap = new HashMap<>();
                }
                // Whether this tap picks or unpicks is read from the background view's selected
                // state, which convert last set from the map.
                if (holder.getView(R.id.view_order_hua_bei_item_bg).isSelected()) {
                    holder.getView(R.id.view_order_hua_bei_item_bg).setSelected(false);
                    holder.setTextColor2(R.id.tv_order_hua_bei_stage_money, 0xFF2E2C2C);
                    holder.setTextColor2(R.id.tv_order_hua_bei_stage_rates, 0xFF716F6F);
                    selectedMap.put(position, false);
                } else {
                    holder.getView(R.id.view_order_hua_bei_item_bg).setSelected(true);
                    holder.setTextColor2(R.id.tv_order_hua_bei_stage_money, 0xFFF85959);
                    holder.setTextColor2(R.id.tv_order_hua_bei_stage_rates, 0xFFF96563);
                    selectedMap.put(position, true);
                    // Example: with stage 0 picked, tapping stage 2 writes 2 → true and 0 → false,
                    // then selectedPosition becomes 2.
                    if (selectedPosition >= 0 && selectedPosition != position) {
                        selectedMap.put(selectedPosition, false);
                    }
                    selectedPosition = position;
                }
                // Rebinding every row is what clears the previous row's highlight on screen; the
                // direct view changes above only reach the tapped row.
                notifyDataSetChanged();
            }
        });


    }
}
