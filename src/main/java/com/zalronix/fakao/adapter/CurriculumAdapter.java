/*
 * Lists course packages of type ZYCurriculumBean.DataBean.APIKeChengAllListBean using the
 * item_live_room row layout, with that layout's time label and second reserve label hidden.
 * createHolder inflates the row and CurriculumHolder caches its views; bindHolder then fills in
 * the name, type, price, subject, teacher and teacher photo. A row tap takes one of two paths
 * depending on getIsType(): 0 starts ZYSeedingActivity with the row's connection extras, and any
 * other value is passed to the CurriculumClickListener set through setClickListener.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYSeedingActivity;
import com.zalronix.fakao.httpbean.ZYCurriculumBean;
import com.zalronix.fakao.utils.ImageLoaderUtils;

import java.util.List;

public class CurriculumAdapter extends RecyclerView.Adapter {
    private Context context;
    public CurriculumClickListener clickListener;
    /**
     * Held by reference, so getItemCount and every bind see changes the caller makes to the same
     * list.
     */
    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> dataList;

    public CurriculumAdapter(Context context, List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CurriculumHolder) holder, position);
    }

    public CurriculumHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_room, null);
        CurriculumHolder holder = new CurriculumHolder(view);
        return holder;
    }

    public void bindHolder(final CurriculumHolder holder, final int position) {
        // Each bind sets the text and visibility of every view it uses, because holders are reused
        // for other rows.
        holder.nameText.setText(dataList.get(position).getPackageName().toString());
        holder.timeText.setVisibility(View.GONE);
        holder.liveStatusText.setText(dataList.get(position).getPackageTypeName());
        // The price is an int and is shown with no decimals, e.g. a getPackagePrice() of 1980
        // becomes "¥1980".
        holder.priceText.setText("¥" + Integer.toString(dataList.get(position).getPackagePrice()));
        holder.priceText.setVisibility(View.VISIBLE);
        holder.subjectText.setText(dataList.get(position).getSubjectName());
        holder.teacherText.setText("主讲:" + dataList.get(position).getPackageLaoShi());
        holder.reserveText.setVisibility(View.VISIBLE);
        holder.reserveText.setText("报名课程");
        holder.reserveTextTwo.setVisibility(View.GONE);
        // getPackageLaoShiimg() is passed through ImageLoaderUtils.getFullImageUrl before Picasso
        // loads it into teacherImage.
        Picasso.with(context).load(ImageLoaderUtils.getFullImageUrl(dataList.get(position).getPackageLaoShiimg())).into(holder.teacherImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a row whose getIsType() is 2 skips the extras entirely and calls
                // clickListener.onItemAction with the position captured at bind time.
                if (dataList.get(position).getIsType() == 0) {
                    if (holder.reserveText.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(context, ZYSeedingActivity.class);
                        // Every extra except NickName is read through toString(), so those getters
                        // must return non-null for the launch to go through; NickName is simply
                        // left out when getUserName() is null.
                        intent.putExtra("ServiceType", dataList.get(position).getServiceType().toString());
                        if (dataList.get(position).getUserName() != null) {
                            intent.putExtra("NickName", dataList.get(position).getUserName().toString());
                        }
                        intent.putExtra("Num", dataList.get(position).getNum().toString());
                        intent.putExtra("JoinPwd", dataList.get(position).getCode().toString());
                        intent.putExtra("Domain", dataList.get(position).getDomain().toString());
                        intent.putExtra("LiveClassName", dataList.get(position).getLiveClaaName().toString());

                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "当前直播没有开始", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    clickListener.onItemAction(position);
                }
            }
        });

    }


    /**
     * Caches the item_live_room views looked up in the constructor, one lookup per inflated row.
     */
    class CurriculumHolder extends RecyclerView.ViewHolder {
        ImageView courseImage;
        ImageView videoImage;
        TextView headerText;
        TextView liveStatusText;
        TextView priceText;
        ImageView teacherImage;
        TextView subjectText;
        TextView teacherText;
        TextView reserveText;
        TextView footerText;
        TextView nameText;
        TextView numberText;
        TextView timeText;
        TextView reserveTextTwo;

        public CurriculumHolder(View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.item_live_kc_yy);
            videoImage = itemView.findViewById(R.id.item_live_sp);
            liveStatusText = itemView.findViewById(R.id.zhengzaizhibo);
            teacherImage = itemView.findViewById(R.id.item_live_iv);
            subjectText = itemView.findViewById(R.id.zhiboke);
            teacherText = itemView.findViewById(R.id.zhujiang);
            reserveText = itemView.findViewById(R.id.yuyue);
            nameText = itemView.findViewById(R.id.zhangjie);
            numberText = itemView.findViewById(R.id.item_live_number);
            priceText = itemView.findViewById(R.id.xinajia_text);
            timeText = itemView.findViewById(R.id.time);
            reserveTextTwo = itemView.findViewById(R.id.yuyuetwo);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Receives the bind-time position of rows whose getIsType() is not 0.
     */
    public interface CurriculumClickListener {
        public void onItemAction(int position);
    }

    public void setClickListener(CurriculumClickListener listener) {
        this.clickListener = listener;
    }


}
