/*
 * Lists live classes and labels each row as live, ended or upcoming by comparing the current time
 * with its parsed start and end times. The same parsed dates decide what a tap does: open the live
 * room with the class's join details while it is live, or otherwise show a toast. Users who are
 * not logged in are sent to the login screen first. formatTimeRange turns the two time strings
 * into one short range label.
 */
package com.zalronix.fakao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.activity.ZYSeedingActivity;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYFreeClassBean.DataBean.APIKeChengAllListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描述: 直播课 适配器
 */

public class FreeLiveClassAdapter extends RecyclerView.Adapter<FreeLiveClassAdapter.LiveViewHolder> {
    private Context context;

    /**
     * Shared with the caller and only read here; each item must return non-null start and end
     * times, because bindItem calls toString on them.
     */
    private List<APIKeChengAllListBean> liveClasses;

    public FreeLiveClassAdapter(Context context, List<APIKeChengAllListBean> liveClasses) {
        this.context = context;
        this.liveClasses = liveClasses;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public LiveViewHolder createItemHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_freeclass_live, null);
        LiveViewHolder viewHolder = new LiveViewHolder(view);
        return viewHolder;
    }

    /**
     * The status is worked out again on each bind, so a label only changes when the row is bound
     * again.
     */
    public void bindItem(LiveViewHolder holder, final int position) {
        holder.liveClassNameText.setText(liveClasses.get(position).getLiveClaaName());
        holder.teacherText.setText("老师：" + liveClasses.get(position).getZhiBoLaoShi());

        //格式化当前时间，获取当前状态：正在直播，预告，直播结束
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        Date startDate = null;
        Date endDate = null;
        // Both times must be non-null strings in the form "yyyy-MM-dd HH:mm:ss"; one that does not
        // parse shows the row as a preview.
        String startTime = liveClasses.get(position).getStartTime().toString().trim();//开始直播时间
        String endTime = liveClasses.get(position).getEndTime().toString().trim();//结束直播时间

        // If the start string fails to parse, the exception also skips the end parse, so endDate
        // stays null.
        try {
            startDate = simpleDateFormat.parse(startTime);

            endDate = simpleDateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both comparisons are strict: when now equals the start the row is not yet live, and when
        // now equals the end it still shows as upcoming.
        if (startDate != null && endDate != null && now.getTime() - startDate.getTime() > 0 && endDate.getTime() - now.getTime() > 0) {//当前时间晚于开始时间，早于结束时间
            holder.liveStatusText.setText("正在直播");
            // All three branches show the same range label; only the status text differs.
            holder.timeText.setText(formatTimeRange(liveClasses.get(position).getStartTime(),liveClasses.get(position).getEndTime()));
        } else if (endDate != null && now.getTime() - endDate.getTime() > 0) {//当前时间大于结束时间

            holder.liveStatusText.setText("直播结束");
            holder.timeText.setText(formatTimeRange(liveClasses.get(position).getStartTime(),liveClasses.get(position).getEndTime()));
        } else {//预告
            holder.liveStatusText.setText("直播预告");
            holder.timeText.setText(formatTimeRange(liveClasses.get(position).getStartTime(),liveClasses.get(position).getEndTime()));
        }
        //点击事件
        final Date finalStartDate = startDate;
        final Date finalEndDate = endDate;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes first, so a logged-out user gets the toast and the login
                // screen whatever the class status is.
                if (TextUtils.isEmpty(UserPrefs.getUserGroupId())
                        || UserPrefs.getUserGroupId().equals("")) {//判断是否登录，如果没有登录跳转到登录页面
                    Toast.makeText(context, "你还没有登录", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, ZYLoginActivity.class);
                    context.startActivity(intent);
                } else {
                    if (finalStartDate != null && finalEndDate != null && now.getTime() - finalStartDate.getTime() > 0 && finalEndDate.getTime() - now.getTime() > 0) {
                        //开始时间小于当前时间，当前时间小于结束时间，正在直播
                        Intent intent = new Intent(context, ZYSeedingActivity.class);
                        // Passes the join details as strings; every getter used here except
                        // getUserName must return non-null because toString is called on it, and
                        // NickName is left out when the user name is null.
                        intent.putExtra("ServiceType", liveClasses.get(position).getServiceType().toString());
                        if (liveClasses.get(position).getUserName() != null) {
                            intent.putExtra("NickName", liveClasses.get(position).getUserName().toString());
                        }
                        intent.putExtra("Num", liveClasses.get(position).getNum().toString());
                        intent.putExtra("JoinPwd", liveClasses.get(position).getCode().toString());
                        intent.putExtra("Domain", liveClasses.get(position).getDomain().toString());
                        intent.putExtra("LiveClassName", liveClasses.get(position).getLiveClaaName().toString());
                        context.startActivity(intent);
                    } else if (finalEndDate != null && now.getTime() - finalEndDate.getTime() > 0) {//当前时间大于结束时间，直播已结束
                        Toast.makeText(context, "直播已结束", Toast.LENGTH_SHORT).show();
                    } else {
                        //直播预告
                        Toast.makeText(context, "直播尚未开始", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return liveClasses.size();
    }

    /**
     * Holds the views of one live class row; liveImage is looked up but never set in this adapter.
     */
    class LiveViewHolder extends RecyclerView.ViewHolder {

        /**
         * 直播状态，直播预告等
         **/

        private TextView liveStatusText;

        /**
         * 直播课名字
         **/
        private TextView liveClassNameText;

        /**
         * 老师
         **/
        private TextView teacherText;

        /**
         * 直播时间段
         **/
        private TextView timeText;

        /**
         * 直播课图标
         **/
        private ImageView liveImage;

        public LiveViewHolder(View itemView) {
            super(itemView);

            liveStatusText = (TextView) itemView.findViewById(R.id.item_zhengzaizhibo);
            liveClassNameText = (TextView) itemView.findViewById(R.id.item_zhiboke);
            timeText = (TextView) itemView.findViewById(R.id.item_freeClass_time);
            liveImage = (ImageView) itemView.findViewById(R.id.item_live_iv);
            teacherText = (TextView) itemView.findViewById(R.id.item_teacher);
        }
    }

    /**
     * 截取时间显示类型
     **/

    private StringBuffer formatTimeRange(String startTime, String endTime) {
        // Keeps the start string minus its last three characters and adds the hour and minute of
        // the end string; for example "yyyy-MM-dd 19:00:00" and "yyyy-MM-dd 21:00:00" give
        // "yyyy-MM-dd 19:00-21:00". The start must have at least 3 characters and the end at least
        // 8, or substring throws.
        String mYear = startTime.substring(0,startTime.length()-3);
        String mDay = endTime.substring(endTime.length()-8) .substring(0,5);
        return new StringBuffer().append(mYear).append("-").append(mDay);
    }
}
