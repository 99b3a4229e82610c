/*
 * Lists previous mock exam papers in a RecyclerView, with a mode string fixed at construction
 * choosing one style for the whole list. Mode "0" shows getDeFen under the '得分：' label with '查看报告'
 * as the action text; any other mode shows getQunZhanPingJunFen under '全站平均得分：' with '立即补考'. Each
 * row tap hands its position and that same mode to the OnItemClickListener, which decides what to
 * open.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYItemMoKaoPreviousBean;
import com.zalronix.fakao.utils.ListUtils;

import java.util.List;

public class MoKaoPreviousAdapter extends RecyclerView.Adapter<MoKaoPreviousAdapter.MoKaoViewHolder> {

    private Context context;
    private List<ZYItemMoKaoPreviousBean.MoKaoBean> mokaoList;
    /**
     * Compared only with "0"; null and any other string take the second style.
     */
    private String mode;
    /**
     * Public and also set through setListener; it must be non-null before any row is tapped, or
     * the tap throws.
     */
    public OnItemClickListener listener;

    public MoKaoPreviousAdapter(Context context, List<ZYItemMoKaoPreviousBean.MoKaoBean> mokaoList, String mode) {
        this.context = context;
        this.mokaoList = mokaoList;
        this.mode = mode;
    }

    @NonNull
    @Override
    public MoKaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_mokao_previous_layout, null);
        MoKaoViewHolder holder = new MoKaoViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MoKaoViewHolder holder, final int position) {
        // The mode never changes after construction, so every row in the list gets the same label
        // pair.
        if (TextUtils.equals(mode, "0")) {
            holder.scoreLabel.setText("得分：");
            holder.scoreView.setText(mokaoList.get(position).getDeFen() + "分");
            holder.actionView.setText("查看报告");
        } else {
            holder.scoreLabel.setText("全站平均得分：");
            holder.scoreView.setText(mokaoList.get(position).getQunZhanPingJunFen() + "分");
            holder.actionView.setText("立即补考");
        }

        holder.nameView.setText(mokaoList.get(position).getPaperName());
        // Start and end are trimmed before ListUtils formats them into the shown range; a null
        // time throws here.
        String startTime = mokaoList.get(position).getStratTime().trim();
        String endTime = mokaoList.get(position).getEndTime().trim();
        holder.timeView.setText(ListUtils.formatShortDateRange(startTime, endTime));
        holder.participantsView.setText(mokaoList.get(position).getYiZuoRenShu());
        // A listener is attached anew on each bind and captures this bind's position.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position, mode);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the caller must pass a list, even an empty one.
        return mokaoList.size();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class MoKaoViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView timeView;
        TextView scoreLabel;
        TextView scoreView;
        TextView actionView;
        TextView participantsView;
        LinearLayout clickLayout;

        public MoKaoViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.adapter_mokao_name);
            timeView = view.findViewById(R.id.adapter_mokao_time);
            scoreView = view.findViewById(R.id.adapter_mokao_num);
            actionView = view.findViewById(R.id.adapter_mokao_type);
            clickLayout = view.findViewById(R.id.adapter_mokao_linear);
            scoreLabel = view.findViewById(R.id.adapter_mokao_typeText);
            participantsView = view.findViewById(R.id.adapter_canyu_num);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String type);
    }
}
