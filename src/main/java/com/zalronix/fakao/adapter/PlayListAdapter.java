/*
 * Shows a playlist of lessons, each with a cache status, a cache button and a selected-lesson
 * highlight. Each bind looks up the lesson's stored record through CourseDao to choose between the
 * cache icon and a coloured status label. Cache requests are posted as a VideoEvent on the default
 * EventBus. On Wi-Fi they go out directly; on mobile data they go out only after a PromptDialog
 * confirmation, and only when the "Switch" preference is true. Tapping a title makes that lesson
 * the only selected one, informs the listener given to setSelectListener and rebinds every row.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.customview.PromptDialog;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;
import com.zalronix.fakao.httpbean.event.VideoEvent;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.PlayViewHolder> {

    private Activity activity;
    public OnItemSelectedListener selectListener;
    private List<ZYPlayLuBoBean.DataBean> dataList;
    private Handler handler;

    public PlayListAdapter(Activity activity, List<ZYPlayLuBoBean.DataBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public PlayListAdapter.PlayViewHolder createHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_play, parent, false);
        PlayListAdapter.PlayViewHolder playViewHolder = new PlayListAdapter.PlayViewHolder(view);
        return playViewHolder;
    }

    public void bindHolder(final PlayListAdapter.PlayViewHolder holder, final int position) {

        // A lookup runs on every bind, so each row shows the stored state whenever it is rebound.
        CourseRecord download_data = CourseDao.findByLessonId(activity, dataList.get(position).getLessonId());

        if (download_data != null) {
            int status = download_data.downloadStatus;
            // Status 4, 1 and 3 show "已缓存", "缓存中" and "等待中", each with its own text colour. Status
            // 2 shows "已暂停", and any other value shows the cache icon instead. Every branch sets
            // both views because rows are recycled.
            if (status == 4) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("已缓存");
                holder.statusText.setTextColor(Color.parseColor("#6F64FC"));
            } else if (status == 1) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("缓存中");
                holder.statusText.setTextColor(Color.parseColor("#45D879"));
            } else if (status == 3) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("等待中");
                holder.statusText.setTextColor(Color.parseColor("#999999"));
            } else if (status == 2) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("已暂停");
            } else {
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);
            }
        } else {
            // 还没有下载记录
            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);
        }

        holder.titleText.setText(dataList.get(position).getLessonName());
        // 下载按钮的点击事件
        holder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 连接wifi时直接下载
                if (CommonUtils.isWifiConnected(activity)) {
                    // On Wi-Fi the row switches to its status view at once, before any subscriber
                    // has handled the event.
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    Toast.makeText(activity, "正在下载，前往下载查看", Toast.LENGTH_SHORT).show();
                    startDownload(position);
                } else {
                    // 非wifi时判断是否允许移动网络下载
                    boolean switchResult = (boolean) SpUtils.get(activity, "Switch", false);
                    if (switchResult) {
                        showNonWifiDialog(position, holder.downloadIcon, holder.statusText);
                    } else {
                        Toast.makeText(activity, "当前不允许移动数据下载", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // isRecod marks the selected lesson. Both branches set the colour and the icon so that a
        // recycled row does not keep its previous styling.
        if (dataList.get(position).isRecod()) {
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.color_zhu));
            holder.playIcon.setImageResource(R.drawable.icon_mianfeike_bofang_pre);
        } else {
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.title_color));
            holder.playIcon.setImageResource(R.drawable.icon_mianfeike_bofang_nor);
        }

        holder.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置录播
                for (ZYPlayLuBoBean.DataBean bean : dataList) {
                    bean.setRecod(false);
                }
                dataList.get(position).setRecod(true);
                selectListener.onItemSelected(position);

                holder.titleText.setTextColor(activity.getResources().getColor(R.color.intelligent_color));
                holder.playIcon.setImageResource(R.drawable.icon_mianfeike_bofang_pre);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public PlayViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(PlayViewHolder playViewHolder, int i) {
        bindHolder((PlayViewHolder) playViewHolder, i);
    }

    public void showNonWifiDialog(final int position, final ImageView downloadIcon, final TextView statusText) {
        try {
            // PromptDialog takes a FragmentActivity, so the activity must be one. The cast and the
            // dialog's construction and display sit inside the try, so any exception there is
            // caught and no dialog appears.
            final PromptDialog dialog = new PromptDialog((FragmentActivity) activity, "你正在使用非wifi网络,下载需要网络的哦", "继续下载", "停止下载", "温馨提示") {
                @Override
                public void onDetermine() {
                    startDownload(position);
                    downloadIcon.setVisibility(View.GONE);
                    statusText.setVisibility(View.VISIBLE);
                }
            };
            dialog.show();
        } catch (Exception ex) {

        }
    }

    private void startDownload(int position) {
        // Builds a VideoEvent from 2 and the lesson id, and posts it to the default EventBus for
        // its subscribers.
        EventBus.getDefault().post(new VideoEvent(2, dataList.get(position).getLessonId()));
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setSelectListener(OnItemSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values.
     */
    class PlayViewHolder extends RecyclerView.ViewHolder {
        private TextView statusText;
        private TextView titleText;
        private ImageView downloadIcon;
        private ImageView playIcon;
        private LinearLayout titleLayout;

        public PlayViewHolder(View itemView) {
            super(itemView);
            statusText = (TextView) itemView.findViewById(R.id.Downloads);
            titleText = (TextView) itemView.findViewById(R.id.item_chil);
            playIcon = (ImageView) itemView.findViewById(R.id.item_bf_image);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.item_play_titlelinear);
            downloadIcon = (ImageView) itemView.findViewById(R.id.Downloads_image);
        }
    }

    /**
     * Applies the same single-selection rule as a title tap, but without calling the listener. A
     * position outside dataList throws.
     */
    public void selectItem(int postion) {
        for (ZYPlayLuBoBean.DataBean bean : dataList) {
            bean.setRecod(false);
        }
        dataList.get(postion).setRecod(true);
        notifyDataSetChanged();
    }

    /**
     * Receives the adapter position of a tapped title, after the selection flags have been
     * updated.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
