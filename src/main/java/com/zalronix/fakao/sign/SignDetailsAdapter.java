/*
 * Lists sign-in detail records in a RecyclerView, one row for each ResultDataBean in the caller's
 * list. The framework hooks forward to createItemHolder, which inflates sign_details_item. They
 * also forward to bindItem, which writes the detail name, the creation time and a signed gold
 * amount into the row's three text views.
 */
package com.zalronix.fakao.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.signinvite.ZYSignDetail;

import java.util.List;

/**
 * @Description: 签到详情
 */

public class SignDetailsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ZYSignDetail.ResultDataBean> items;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on createItemHolder producing only DetailsViewHolder instances.
        bindItem((DetailsViewHolder) holder, position);
    }

    public SignDetailsAdapter(Context context, List<ZYSignDetail.ResultDataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    public DetailsViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.sign_details_item, parent, false));
    }

    public void bindItem(@NonNull DetailsViewHolder holder, int position) {
        ZYSignDetail.ResultDataBean signItemBean = items.get(position);
        holder.nameView.setText(signItemBean.getDetailsName());
        holder.timeView.setText(signItemBean.getCreateTime());
        holder.timeView.setText(signItemBean.getCreateTime());

        // Negative amounts already carry their minus sign, so only zero and positive values get a
        // plus: -5 shows "-5", 0 shows "+0" and 12 shows "+12".
        if (signItemBean.getGold()<0){
            holder.goldView.setText("" + signItemBean.getGold());
        }else {
            holder.goldView.setText("+" + signItemBean.getGold());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds the row's three text views once when the row is created: tv1 holds the name, tv2 the
     * time and tv3 the gold amount.
     */
    public class DetailsViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView timeView;
        private TextView goldView;

        public DetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv1);
            timeView = (TextView) itemView.findViewById(R.id.tv2);
            goldView = (TextView) itemView.findViewById(R.id.tv3);
        }
    }
}
