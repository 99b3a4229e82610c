/*
 * Lists the user's live classes and lets a tap enter a class that is on now. bindItem parses the
 * start and end times with a yyyy-MM-dd HH:mm:ss formatter and compares them with the current
 * time. A live row shows the enter text and the live status; any other row shows the start date,
 * an hours-and-minutes range and the reserve text. The click handler then reads enterText's
 * visibility to choose between opening ZYSeedingActivity with the class's connection extras and
 * showing a toast, so that visibility is the state shared by bind and click.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYSeedingActivity;
import com.zalronix.fakao.httpbean.ZYMyLiveClassBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LiveRoomAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * 直播课数据list
     */
    private List<ZYMyLiveClassBean.DataBean> liveRooms;

    public LiveRoomAdapter(Context context, List<ZYMyLiveClassBean.DataBean> liveRooms) {
        this.context = context;
        this.liveRooms = liveRooms;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LiveRoomViewHolder) holder, position);
    }

    public LiveRoomViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_room, parent, false);
        return new LiveRoomViewHolder(view);
    }

    public void bindItem(final LiveRoomViewHolder holder, final int position) {
        // Both time strings must match this pattern from their first character for parse to
        // succeed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Current time is taken once, so both comparisons below use the same instant.
        Date date = new Date();
        Date date1 = null;
        Date date2 = null;
        try {
            // Trimming removes leading spaces, which would otherwise stop the parse at the first
            // character.
            date1 = simpleDateFormat.parse(liveRooms.get(position).getStartTime().trim());
            date2 = simpleDateFormat.parse(liveRooms.get(position).getEndTime().toString().trim());
        } catch (ParseException e) {
            // A parse failure leaves date1 or date2 null, and the row is then shown as not live.
            e.printStackTrace();
        }
        if (liveRooms.get(position).getIsGongKaiKe().equals("1")) {
            holder.liveIcon.setImageResource(R.mipmap.gkk);
        } else {
            holder.liveIcon.setImageResource(R.mipmap.mr_wx);
        }
        // Live only when now is strictly between start and end. With start 10:00, end 11:00 and
        // now 10:30, both differences are positive, so the row is live; at exactly 10:00 the first
        // difference is 0 and the row is not live.
        if (date1 != null && date2 != null
                && date.getTime() - date1.getTime() > 0 && date2.getTime() - date.getTime() > 0) {
            holder.enterText.setVisibility(View.VISIBLE);
            holder.reserveText.setVisibility(View.GONE);
            holder.statusText.setText("正在直播");
            holder.timeText.setVisibility(View.GONE);
        } else {
            // Cuts the strings by position: the first 10 characters give the date, and the last 8
            // give a time whose first 5 characters are hours and minutes. A start ending in
            // 19:30:00 and an end ending in 21:00:00 give the range 19:30-21:00. Strings shorter
            // than 10 or 8 characters throw StringIndexOutOfBoundsException here.
            String mStartString = liveRooms.get(position).getStartTime().toString().trim();
            String mStartTime = mStartString.substring(0, 10);
            mStartString = mStartString.substring(mStartString.length() - 8);
            String mStartTime2 = mStartString.substring(0, 5);
            String mEndString = liveRooms.get(position).getEndTime().toString().trim();
            mEndString = mEndString.substring(mEndString.length() - 8);
            String mEndTime = mEndString.substring(0, 5);
            StringBuffer time = new StringBuffer()
                    .append(mStartTime2)
                    .append("-")
                    .append(mEndTime);
            // In this branch the status text holds the start date instead of a live label.
            holder.statusText.setText(mStartTime);
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(time.toString());

            holder.enterText.setVisibility(View.GONE);
            holder.reserveText.setVisibility(View.VISIBLE);
        }

        holder.typeText.setText(liveRooms.get(position).getZhiBoType());
        holder.teacherText.setText(liveRooms.get(position).getZhiBoLaoShi());
        // Both texts carry the same label, so only which one is visible tells the two states
        // apart.
        holder.enterText.setText("进入课堂");
        holder.reserveText.setText("进入课堂");
        holder.titleText.setText(liveRooms.get(position).getLiveClaaName());

        holder.priceText.setVisibility(View.GONE);
        holder.liveIcon.setImageResource(R.mipmap.mr_wx);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the state computed at bind time, so a row bound before the start
                // still shows the toast after the start until it is bound again.
                if (holder.enterText.getVisibility() == View.VISIBLE) {   //正在直播，可以进入直播间
                    //登录直播间
                    Intent intent = new Intent(context, ZYSeedingActivity.class);
                    intent.putExtra("ServiceType", liveRooms.get(position).getServiceType());
                    if (liveRooms.get(position).getUserName() != null) {
                        intent.putExtra("NickName", liveRooms.get(position).getUserName());
                    } else {
                        // A fixed nickname is sent when the item has no user name.
                        intent.putExtra("NickName", "123456789");
                    }
                    // These extras carry the class's values unchanged, with no null check before
                    // the activity starts.
                    intent.putExtra("Num", liveRooms.get(position).getNum());
                    intent.putExtra("JoinPwd", liveRooms.get(position).getCode());
                    intent.putExtra("Domain", liveRooms.get(position).getDomain());
                    intent.putExtra("LiveClassName", liveRooms.get(position).getLiveClaaName());
                    context.startActivity(intent);
                } else {  //不是正在直播，无法进入直播间
                    Toast.makeText(context, "当前直播没有开始", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return liveRooms.size();
    }


    class LiveRoomViewHolder extends RecyclerView.ViewHolder {
        ImageView videoImage;  // 视频图片
        ImageView yuyueImage;  // 课程预约
        ImageView liveIcon;  // 直播视讯图标
        TextView teacherText;   // 主讲老师
        TextView titleText;   //课程名称
        TextView typeText;  // 直播课名称
        TextView statusText;  // 正在直播或开始日期
        TextView timeText;  // 直播课程时间
        TextView priceText;   // 价格

        TextView enterText;  // 进入课堂
        TextView reserveText;  // 课程预约

        LinearLayout buyLayout;   // 购买

        public LiveRoomViewHolder(View view) {
            super(view);
            yuyueImage = view.findViewById(R.id.item_live_kc_yy);
            videoImage = view.findViewById(R.id.item_live_sp);   // 视频Image
            statusText = view.findViewById(R.id.zhengzaizhibo);     // 正在直播
            liveIcon = view.findViewById(R.id.item_live_iv);        // 直播ICON
            typeText = view.findViewById(R.id.zhiboke);     // 直播课名称
            teacherText = view.findViewById(R.id.zhujiang);         // 主讲老师
            enterText = view.findViewById(R.id.yuyue);                 // 进入课堂
            reserveText = view.findViewById(R.id.yuyuetwo);// 课程预约
            titleText = view.findViewById(R.id.zhangjie);             //课程名称
            // New RelativeLayout params make the title full width with wrapped height and carry no
            // rules, so any positioning rules set on the title in XML are replaced.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleText.setLayoutParams(layoutParams);
            priceText = view.findViewById(R.id.xinajia_text);// 价格
            timeText = view.findViewById(R.id.time); // 直播课程时间
            buyLayout = view.findViewById(R.id.item_goumaiLayout);
            // The buy layout and price are hidden once here; bindItem hides the price again on
            // each bind.
            buyLayout.setVisibility(View.GONE);
            priceText.setVisibility(View.GONE);

        }
    }
}
