/*
 * Shows a list of invite records in a RecyclerView, with one invite_item row per entry. Each row
 * shows the nickname, the type name and the gold amount. The adapter reads the list it was given
 * on every bind and never copies it.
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
import com.zalronix.fakao.httpbean.signinvite.ZYInviteDetail;

import java.util.List;

public class InviteDetailAdapter extends RecyclerView.Adapter<InviteDetailAdapter.InviteViewHolder> {
    private Context context;
    private List<ZYInviteDetail.ResultDataBean> invites;

    public InviteDetailAdapter(Context context, List<ZYInviteDetail.ResultDataBean> invites) {
        this.context = context;
        this.invites = invites;
    }

    @NonNull
    @Override
    public InviteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated against the parent so the row gets its layout params, but not attached to it,
        // because RecyclerView adds the row itself.
        return new InviteViewHolder(LayoutInflater.from(context).inflate(R.layout.invite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteViewHolder holder, int position) {
        holder.nameView.setText(invites.get(position).getNickName());
        holder.typeView.setText(invites.get(position).getTypeName());
        // The gold value gets a plus sign and the coin suffix, so a gold of 5 shows as "+5金币".
        holder.goldView.setText("+" + invites.get(position).getGold() + "金币");
    }

    @Override
    public int getItemCount() {
        return invites.size();
    }

    /**
     * Holds the three TextViews of one row. They are looked up once when the row is inflated and
     * then reused for each position bound to it.
     */
    public class InviteViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView goldView;
        private TextView typeView;

        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            goldView = itemView.findViewById(R.id.gold_num);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }
}
