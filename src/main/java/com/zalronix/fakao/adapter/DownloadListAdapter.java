/*
 * Shows a lesson list with a download control and a play-selection highlight on each row. Each
 * bind looks up the lesson's stored download record through CourseDao and shows either the
 * download icon or a status label. Tapping the icon sends a download request to the handler given
 * to setHandler. On Wi-Fi this happens directly; on mobile data it happens only after a
 * confirmation popup, and only when the "Switch" preference is true. Tapping a title makes that
 * lesson the single selected one, calls the listener given to setSelectListener and rebinds the
 * rows. Both setters must be called before rows are tapped, because both click paths use these
 * fields directly.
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

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.fakao.R;
import com.zalronix.fakao.httpbean.ZYPlayLuBoBean;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.util.List;

public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadViewHolder> {

    private Activity activity;
    /**
     * The non-Wi-Fi popup is shown centred over this view.
     */
    private LinearLayout parentLayout;
    public OnItemSelectedListener selectListener;
    private List<ZYPlayLuBoBean.DataBean> dataList;
    /**
     * Receives the download messages built in sendDownloadMessage. It is set through setHandler.
     */
    private Handler handler;

    public DownloadListAdapter(Activity activity, List<ZYPlayLuBoBean.DataBean> dataList, LinearLayout parentLayout) {
        this.activity = activity;
        this.dataList = dataList;
        this.parentLayout = parentLayout;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public DownloadListAdapter.DownloadViewHolder createHolder(ViewGroup parent, int i) {
        // Inflating with the parent but without attaching it gives the row the RecyclerView's
        // layout params. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_play, parent, false);
        DownloadListAdapter.DownloadViewHolder playViewHolder = new DownloadListAdapter.DownloadViewHolder(view);
        return playViewHolder;
    }

    public void bindHolder(final DownloadListAdapter.DownloadViewHolder holder, final int position) {
        // A lookup runs on every bind, so the row reflects the stored state each time it scrolls
        // into view.
        CourseRecord download_data = CourseDao.findByLessonId(activity, dataList.get(position).getLessonId());

        if (download_data != null) {
            int status = download_data.downloadStatus;
            // Status 4, 1 and 2 hide the icon and show "已下载", "下载中" and "已暂停". Any other value,
            // such as 3 or 0, falls through to the last branch and shows the icon as if no record
            // existed. Every branch sets both views because the row may be recycled.
            if (status == 4) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("已下载");
            } else if (status == 1) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText("下载中");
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
                    // On Wi-Fi the row switches to its status view at once, before the handler has
                    // handled the request.
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    ToastHelper.showToast("正在下载，前往下载查看");
                    sendDownloadMessage(position);
                } else {
                    // 非wifi时判断是否允许移动网络下载
                    boolean switchResult = (boolean) SpUtils.get(activity, "Switch", false);
                    if (switchResult) {
                        showNonWifiPopup(position, holder.downloadIcon, holder.statusText);
                    } else {
                        ToastHelper.showToast("当前不允许移动数据下载");
                    }
                }
            }
        });

        // isRecod marks the selected lesson. Both branches set the colour and the icon because
        // rows are recycled.
        if (dataList.get(position).isRecod()) {
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.intelligent_color));
            holder.playIcon.setImageResource(R.mipmap.bf);
        } else {
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.title_color));
            holder.playIcon.setImageResource(R.mipmap.bf_mr);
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
                holder.playIcon.setImageResource(R.mipmap.bf);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public DownloadListAdapter.DownloadViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder playViewHolder, int i) {
        bindHolder((DownloadViewHolder) playViewHolder, i);
    }

    public void showNonWifiPopup(final int position, final ImageView downloadImage, final TextView downloadText) {
        // Dims the whole activity window to 40% opacity while the popup is up. The dismiss
        // listener restores full opacity, and both buttons go through dismiss, so either choice
        // undoes the dimming.
        setWindowAlpha(.4f);
        View view = LayoutInflater.from(activity).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);

        TextView tvUpdateContent = view.findViewById(R.id.information);
        tvUpdateContent.setText("你正在使用非wifi网络,下载需要网络的哦");

        TextView cancel_login = view.findViewById(R.id.cancel_login);
        cancel_login.setText("停止下载");
        TextView go_login = view.findViewById(R.id.go_login);
        go_login.setText("继续下载");

        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        // The popup is centred on parentLayout with no offset, so parentLayout must already be
        // attached to a window.
        popupWindow.showAtLocation(parentLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping only closes the popup, which leaves the download icon visible and sends
                // nothing.
                popupWindow.dismiss();
            }
        });
        go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing dismisses first, which restores the opacity. It then sends the same
                // request as the Wi-Fi path and switches the row to its status view.
                popupWindow.dismiss();
                sendDownloadMessage(position);
                downloadImage.setVisibility(View.GONE);
                downloadText.setVisibility(View.VISIBLE);
            }
        });

    }

    private void sendDownloadMessage(int position) {
        // Puts the lesson id under the key "server_id" into a message with what = 4. This code
        // does nothing more with the request after sending it.
        Message message = handler.obtainMessage();
        message.what = 4;
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", dataList.get(position).getLessonId());
        message.setData(bundle);
        handler.sendMessage(message);
    }

    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the activity's entire window, not only this list.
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
    class DownloadViewHolder extends RecyclerView.ViewHolder {
        private TextView statusText;
        private TextView titleText;
        private ImageView downloadIcon;
        private ImageView playIcon;
        private LinearLayout titleLayout;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            statusText = (TextView) itemView.findViewById(R.id.Downloads);
            titleText = (TextView) itemView.findViewById(R.id.item_chil);
            playIcon = (ImageView) itemView.findViewById(R.id.item_bf_image);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.item_play_titlelinear);
            downloadIcon = (ImageView) itemView.findViewById(R.id.Downloads_image);
        }
    }

    /**
     * Applies the same single-selection rule as a title tap, but does not call the listener. A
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
