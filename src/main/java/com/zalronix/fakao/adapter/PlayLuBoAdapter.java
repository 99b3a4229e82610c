/*
 * Builds a recorded-lesson playlist in which each row shows a lesson's name, its local download
 * state and whether it is the lesson marked for playback. The download state is read from
 * CourseDao on every bind. Starting a download only posts a message (what 4, lesson id) to the
 * Handler given through setHandler, which must be set before any download tap. Off Wi-Fi, the
 * "Switch" preference decides between refusing with a toast and showing a confirmation popup
 * centred on the container, with the activity window dimmed while it is open. The playing lesson
 * is tracked by the recod flag on the entries: row taps and selectItem clear every flag, set one
 * and rebind.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.List;

public class PlayLuBoAdapter extends RecyclerView.Adapter<PlayLuBoAdapter.LessonViewHolder> {
    /**
     * Kept as an Activity rather than a plain Context because setWindowAlpha changes its window
     * attributes.
     */
    private Activity activity;
    private List<ZYPlayLuBoBean.DataBean> dataList;
    /**
     * Used as the anchor for showAtLocation, so it must be attached to a window when the popup
     * opens.
     */
    private LinearLayout container;
    private Handler handler;
    /**
     * Public and called without a null check on every row tap, so it must be set before any row is
     * tapped.
     */
    public LessonSelectListener listener;

    @Override
    public LessonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLessonHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(LessonViewHolder viewHolder, int position) {
        bindLessonHolder(viewHolder, position);
    }

    public PlayLuBoAdapter(List<ZYPlayLuBoBean.DataBean> dataList, Activity activity, LinearLayout container) {
        this.dataList = dataList;
        this.activity = activity;
        this.container = container;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    public LessonViewHolder createLessonHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_play, parent, false);
        return new LessonViewHolder(itemView);
    }


    public void bindLessonHolder(final LessonViewHolder holder, final int position) {
        holder.nameText.setText(dataList.get(position).getLessonName());

        // Queried on every bind, so a rebind picks up whatever download state is stored at that
        // moment.
        CourseRecord courseRecord = CourseDao.getCourseRecord(activity, dataList.get(position).getLessonId());
        if (courseRecord != null) {
            // Codes 4, 1 and 2 show "已下载", "下载中" and "已暂停" with the icon hidden; any other code,
            // or no record at all, shows the download icon and hides the text.
            if (courseRecord.downloadStatus == 4) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("已下载");
            } else if (courseRecord.downloadStatus == 1) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("下载中");
            } else if (courseRecord.downloadStatus == 2) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("已暂停");
            } else {
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);

            }
        } else {
            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);
        }

        holder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Wi-Fi the row switches from icon to status text at once and the download is
                // requested. The text is not changed here, so it shows whatever it last held until
                // a rebind reads the record.
                if (CommonUtils.isWifiConnected(activity)) {
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    ToastHelper.showToast("正在下载，前往下载查看");
                    startDownload(position);
                } else {
                    // The preference defaults to false, so with no stored value, downloads over
                    // mobile data are refused with a toast.
                    boolean nets = (Boolean) SpUtils.get(activity, "Switch", false);
                    if (nets) {
                        showNonWifiDialog(position, holder.downloadIcon, holder.statusText);
                    } else {
                        ToastHelper.showToast("当前不允许移动数据下载");

                    }
                }
            }
        });

        holder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against the label currently shown; only these two strings produce a
                // toast, and any other text, such as "已暂停", is ignored.
                if (holder.statusText.getText().toString().equals("下载中")) {
                    Toast.makeText(activity, "该视频正在下载", Toast.LENGTH_SHORT).show();
                } else if (holder.statusText.getText().toString().equals("已缓存")) {
                    Toast.makeText(activity, "该视频已缓存", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The highlight colour and the bf play icon mark the entry whose recod flag is set; the
        // others get the title colour and bf_mr.
        if (dataList.get(position).isRecod()) {
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.intelligent_color));
            holder.playIcon.setImageResource(R.mipmap.bf);
        } else {
            holder.nameText.setTextColor(activity.getResources().getColor(R.color.title_color));
            holder.playIcon.setImageResource(R.mipmap.bf_mr);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting the tapped one leaves at most one entry
                // marked, and the listener runs after that, so it sees the updated list.
                for (ZYPlayLuBoBean.DataBean bean : dataList) {
                    bean.setRecod(false);
                }
                dataList.get(position).setRecod(true);
                listener.onSelect(position);

                // Restyles this row right away; notifyDataSetChanged then rebinds every row, which
                // removes the highlight from the previously marked one.
                holder.nameText.setTextColor(activity.getResources().getColor(R.color.intelligent_color));
                holder.playIcon.setImageResource(R.mipmap.bf);

                notifyDataSetChanged();
            }
        });

    }


    public void showNonWifiDialog(final int position, final ImageView downloadIcon, final TextView statusText) {
        // Dims the activity window to 40% opacity while the popup is open; the dismiss listener
        // restores full opacity however the popup closes.
        setWindowAlpha(0.4f);
        View v = LayoutInflater.from(activity).inflate(R
                .layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(v);
        TextView text = (TextView) v.findViewById(R.id.information);
        text.setText("你正在使用非wifi网络,下载需要网络的哦");
        TextView cancel_btn = (TextView) v.findViewById(R.id.cancel_login);
        cancel_btn.setText("停止下载");
        TextView go_btn = (TextView) v.findViewById(R.id.go_login);
        go_btn.setText("继续下载");

        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Focusable so the popup takes input, and not outside-touchable so taps outside it do not
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(container, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        go_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha, then the download is requested and
                // the row views passed in switch from icon to status text.
                popupWindow.dismiss();
                startDownload(position);
                downloadIcon.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
            }
        });

    }


    private void startDownload(int position) {
        // A message with what 4 and the lesson id under "server_id" is what the handler's owner
        // receives; a null handler throws here.
        Message msg = handler.obtainMessage();
        msg.what = 4;
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", dataList.get(position).getLessonId());
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * An alpha of 1f is fully opaque; 0.4f dims the whole activity window behind the popup.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public void setOnItemSelectListener(LessonSelectListener listener) {
        this.listener = listener;
    }

    public interface LessonSelectListener {
        void onSelect(int position);
    }

    class LessonViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private ImageView playIcon;
        private ImageView downloadIcon;
        private TextView statusText;

        public LessonViewHolder(View itemView) {
            super(itemView);
            statusText = (TextView) itemView.findViewById(R.id.Downloads);
            downloadIcon = (ImageView) itemView.findViewById(R.id.Downloads_image);
            nameText = (TextView) itemView.findViewById(R.id.item_chil);
            playIcon = (ImageView) itemView.findViewById(R.id.item_bf_image);

        }
    }

    /**
     * Moves the playing marker from code without calling the listener; the position must lie
     * within the list.
     */
    public void selectItem(int position) {
        for (ZYPlayLuBoBean.DataBean bean : dataList) {
            bean.setRecod(false);
        }
        dataList.get(position).setRecod(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // No null check, so the list passed to the constructor must be non-null.
        return dataList.size();
    }
}
