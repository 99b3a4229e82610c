/*
 * Shows a list of ZYConsultationHistroy.DataBean rows, each with the text of getBiaoTi() and
 * getCreateTime() and a cover image loaded by Picasso. onCreateViewHolder and onBindViewHolder
 * only forward to createHolder and bindHolder, which inflate item_consulata into a
 * ConsultationHolder and fill it. Each row has two tap handlers: the inner itemLayout opens
 * ZYConsultationDetailsActivity, and the row's itemView reports to the ConsultationCheckListener.
 * The selectMode field, set through setSelectMode, decides at bind time whether the check image is
 * shown.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYConsultationDetailsActivity;
import com.zalronix.fakao.httpbean.ZYConsultationHistroy;

import java.util.List;

public class ConsultationAdapter3 extends RecyclerView.Adapter {
    private static final int MODE_NONE = 0;
    /**
     * Kept by reference rather than copied, so the caller's later edits to the list show up after
     * a notify call, and getItemCount reads its current size.
     */
    private List<ZYConsultationHistroy.DataBean> dataList;
    private Context context;

    // 选择模式，  0  :  普通模式， 其他：多选模式
    int selectMode = MODE_NONE;

    public ConsultationAdapter3(Context context, List<ZYConsultationHistroy.DataBean> data) {
        this.context = context;
        this.dataList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ConsultationHolder) holder, position);
    }

    public ConsultationHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consulata, null);
        ConsultationHolder holder = new ConsultationHolder(view);
        return holder;
    }

    public void bindHolder(final ConsultationHolder holder, final int position) {
        holder.contentText.setText(dataList.get(position).getBiaoTi());
        holder.timeText.setText(dataList.get(position).getCreateTime());
        // The same mipmap serves as placeholder and error image, so a failed getFengMianTu() load
        // leaves that image in place; RGB_565 uses 2 bytes per pixel instead of the 4 of
        // ARGB_8888.
        Picasso.with(context)
                .load(dataList.get(position).getFengMianTu())
                .placeholder(R.mipmap.zi_xt)
                .error(R.mipmap.zi_xt)
                .config(Bitmap.Config.RGB_565)
                .into(holder.coverImage);
        // The handler captures the position from this bind and reads getXiangQingLianJie() and
        // getRelationId() from that row when tapped.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                Intent intent = new Intent(context, ZYConsultationDetailsActivity.class);
                intent.putExtra("Url", dataList.get(position).getXiangQingLianJie());
                // Appending "" turns the id into a String, so the receiving activity has to read
                // it as a string extra whatever type getRelationId() returns.
                intent.putExtra("RelationId", dataList.get(position).getRelationId() + "");
                intent.putExtra("Title", "资讯详情");
                context.startActivity(intent);
            }
        });


        // Holders are recycled and may still show the check image from an earlier bind, so both
        // branches set its visibility explicitly.
        if (selectMode == MODE_NONE)
            holder.checkBox.setVisibility(View.GONE);
        else {
            holder.checkBox.setVisibility(View.VISIBLE);
            // Example: with selectMode 1 and only the second row's isSelect() true, that row shows
            // ic_checked and every other row shows ic_uncheck.
            if (dataList.get(holder.getAdapterPosition()).isSelect()) {
                holder.checkBox.setImageResource(R.mipmap.ic_checked);
            } else {
                holder.checkBox.setImageResource(R.mipmap.ic_uncheck);
            }
        }
        // The handler passes the current adapter position and the whole list to checkListener;
        // nothing here changes isSelect() or the image, so a new look needs a later notify call.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkListener.onCheck(holder.getAdapterPosition(), dataList);
            }
        });

    }

    /**
     * Looks up the child views of item_consulata once per inflated row, so later binds skip
     * findViewById.
     */
    class ConsultationHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        TextView timeText;
        ImageView coverImage;
        RelativeLayout itemLayout;
        ImageView checkBox;

        public ConsultationHolder(View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.item_consultation_content);
            timeText = itemView.findViewById(R.id.item_consultation_time);
            coverImage = itemView.findViewById(R.id.item_consultation_tv);
            itemLayout = itemView.findViewById(R.id.item_consultation_ll);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }


    public interface ConsultationCheckListener {
        public void onCheck(int position, List<ZYConsultationHistroy.DataBean> dataBeans);
    }

    private ConsultationCheckListener checkListener;

    public void setCheckListener(ConsultationCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Every row has to be rebound because the check image's visibility is decided only inside
     * bindHolder.
     */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
