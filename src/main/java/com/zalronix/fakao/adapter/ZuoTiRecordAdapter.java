/*
 * Lists practice exam records. Each row shows the paper name, exam time, total and correct
 * question counts, and a completed or unfinished status taken from IsBaoCun. Creation and binding
 * delegate to createRecordHolder and bindRecord. Taps on the row layout report the position
 * through the ZuoTiClickListener set with setItemClickListener. That listener is called without a
 * null check, so it must be set before any row can be tapped.
 */
package com.zalronix.fakao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYZuoTiRecordBean;

import java.util.List;

public class ZuoTiRecordAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ZYZuoTiRecordBean.DataBean> records;
    /**
     * Public listener that the row's click handler calls with the bound position.
     */
    public ZuoTiClickListener itemClickListener;

    public ZuoTiRecordAdapter(Context context, List<ZYZuoTiRecordBean.DataBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRecordHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindRecord((ZuoTiViewHolder) holder, position);
    }

    @NonNull
    public ZuoTiViewHolder createRecordHolder(@NonNull ViewGroup parent, final int viewType) {
        // Inflated with a null parent, so the row root is not given RecyclerView layout params at
        // creation.
        View value = LayoutInflater.from(context).inflate(R.layout.adapter_zuoti_record_layout
                , null);
        return new ZuoTiViewHolder(value);
    }

    public void bindRecord(@NonNull ZuoTiViewHolder holder, final int position) {
        holder.nameText.setText(records.get(position).getPaperName());
        holder.timeText.setText(records.get(position).getExamTime());
        // AllNum 20 becomes 共20道, and ReallyNum 15 on the next line becomes 做对15道.
        holder.totalText.setText("共" + records.get(position).getAllNum() + "道");
        holder.correctText.setText("做对" + records.get(position).getReallyNum() + "道");
        // Only the exact string "0" shows 已完成 in grey. Any other value, null included, shows 未完成
        // in purple. Both branches set text and color so recycled rows are fully overwritten.
        if (TextUtils.equals(records.get(position).getIsBaoCun(), "0")) {
            holder.statusText.setText("已完成");
            holder.statusText.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.statusText.setText("未完成");
            holder.statusText.setTextColor(Color.parseColor("#6E64FC"));
        }
        // Only the zuoti_linear layout receives the click, and it reports the position captured at
        // bind time.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The record list must be non-null, since its size is read directly.
        return records.size();
    }

    /**
     * Holds the six views found once per inflated row, and bindRecord writes into them.
     */
    class ZuoTiViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        TextView nameText;
        TextView timeText;
        TextView totalText;
        TextView correctText;
        TextView statusText;

        @SuppressLint("CutPasteId")
        public ZuoTiViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.zuoti_linear);
            nameText = view.findViewById(R.id.zuoti_name);
            timeText = view.findViewById(R.id.zuoti_time);
            totalText = view.findViewById(R.id.zuoti_num);
            correctText = view.findViewById(R.id.zuoti_right_num);
            statusText = view.findViewById(R.id.zuoti_type);
        }
    }

    public void setItemClickListener(ZuoTiClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ZuoTiClickListener {

        public void onItemClick(int position);
    }
}
