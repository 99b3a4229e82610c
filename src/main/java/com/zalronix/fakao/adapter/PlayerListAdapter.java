/*
 * Lists lessons for the player with the chosen one highlighted in red and its icon visible. Each
 * ZYPlayerListBean carries a recod flag. A row tap clears every flag, calls the
 * PlayerSelectListener, marks the tapped entry and rebinds the list. The listener field is public
 * and is called without a null check, so it must be set before any row is tapped.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYPlayerListBean;

import java.util.List;

public class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.PlayerViewHolder> {
    private Context context;
    private List<ZYPlayerListBean> playerList;

    public PlayerListAdapter(Context context, List<ZYPlayerListBean> playerList) {
        this.context = context;
        this.playerList = playerList;
    }

    @NonNull
    @Override
    public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createPlayerHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerViewHolder viewHolder, int position) {
        bindPlayerHolder(viewHolder, position);
    }


    @NonNull
    public PlayerViewHolder createPlayerHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on the root of item_player_layout are
        // dropped and the LayoutManager's defaults apply instead.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_player_layout, null);
        return new PlayerViewHolder(itemView);
    }

    public void bindPlayerHolder(@NonNull final PlayerViewHolder holder, final int position) {
        holder.nameText.setText(playerList.get(position).getLessonName());

        // A marked entry gets the red text and a visible icon; the others get white text with the
        // icon hidden, so recycled rows are fully reset.
        if (playerList.get(position).isRecod()) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.address_button_red));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
            holder.icon.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the tapped entry is marked, so during onSelect no
                // entry in the list has its flag set.
                for (ZYPlayerListBean bean : playerList) {
                    bean.setRecod(false);
                }
                listener.onSelect(position);
                playerList.get(position).setRecod(true);

                // Restyles the tapped row at once; the following notifyDataSetChanged rebinds the
                // rest and unhighlights the previous choice.
                holder.nameText.setTextColor(context.getResources().getColor(R.color.address_button_red));
                holder.icon.setVisibility(View.VISIBLE);

                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than throwing.
        return null == playerList ? 0 : playerList.size();
    }

    class PlayerViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView icon;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.player_item_text);
            icon = (ImageView) itemView.findViewById(R.id.player_item_image);
        }
    }

    public PlayerSelectListener listener;

    public interface PlayerSelectListener {
        void onSelect(int position);
    }

    public void setOnItemSelectListener(PlayerSelectListener listener) {
        this.listener = listener;

    }

}
