/*
 * Shows a list of free trial lessons in which each row can be picked for playback and queued for
 * download. Binding reads each lesson's download record and a global cache switch to choose
 * between the download icon, a plain text label and a cached label. A download tap checks login
 * and network, then posts a message with what 4 and the lesson and teacher ids to the handler
 * passed to setHandler. On mobile data that message is only sent after the user confirms in a
 * dimmed warning popup. Row taps move the single selected flag across the shared list and report
 * the position to the listener.
 */
package com.zalronix.fakao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.zalronix.fakao.activity.ZYLoginActivity;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.common.UserPrefs;
import com.zalronix.fakao.httpbean.ZYFreeAuditionsBean.DataBean;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.service.ZYDownloadService;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.SpUtils;

import java.util.List;

/**
 * 描述: 免费听课详情 Tab试听 适配器
 */

public class FreeAuditionAdapter extends RecyclerView.Adapter<FreeAuditionAdapter.AuditionViewHolder> {
    /**
     * Runs mRunnable one second after showPopup on the thread that created the adapter, closing
     * the start-download popup.
     */
    private Handler mHandler = new Handler();//handler定时

    /**
     * Shared with the caller; the adapter writes selection and download flags straight into these
     * beans, so the caller sees every change.
     */
    private List<DataBean> dataList;//集合

    private Activity activity;//上下文

    /**
     * Anchor view for both popups; showAtLocation centres them in the window that holds it.
     */
    private LinearLayout mLinear;//整个布局

    /**
     * Holds the most recent start-download popup so that a new tap can close one still showing and
     * mRunnable can close it after the delay.
     */
    private PopupWindow mPopupWindow;//透明弹出框

    private String text;

    private ZYDownloadService.DownloadBinder downloadBinder;

    /**
     * Receives the download request messages; it must be set through setHandler before any
     * download starts, because both download paths call obtainMessage on it.
     */
    private Handler messageHandler;//父类中handler的引用

    /**
     * Row whose views the warning's stop button restores; each new warning overwrites it with the
     * row just tapped.
     */
    private AuditionViewHolder warningHolder;//移动数据提示框对应的行

    /**
     * Optional; row taps skip the callback when it is null.
     */
    public OnSelectListener listener;



    public FreeAuditionAdapter(List<DataBean> dataList, Activity activity, LinearLayout mLinear) {
        this.dataList = dataList;
        this.activity = activity;
        this.mLinear = mLinear;
    }

    public void setHandler(Handler mHandler) {
        this.messageHandler = mHandler;
    }

    @Override
    public AuditionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(AuditionViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Inflates with the parent but without attaching, so the row keeps the layout params from the
     * XML and RecyclerView adds it itself.
     */
    public AuditionViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_free, parent, false);
        AuditionViewHolder viewHolder = new AuditionViewHolder(view);
        return viewHolder;
    }

    /**
     * Marks each holder non-recyclable so the visibility changes made in the click handlers stay
     * with this row instead of reappearing at another position. Every handler captures position at
     * bind time.
     */
    public void bindItem(final AuditionViewHolder holder, final int position) {
        /**
         * 查询数据库中的下载状态，判断是否展示
         */
        holder.setIsRecyclable(false);
        // Looks up the record by lesson id; when it is null and caching is open, the three
        // download views keep the visibility of the freshly inflated layout.
        final CourseRecord courseRecord = CourseDao.getCourseRecord(activity, dataList.get(position).getLessonId());
        // A value of "1" wins over any record: each row then shows only the text label, and
        // neither the icon nor the cached label.
        if (AppPrefs2.getCloseDownValue().equals("1")) {//关闭全部缓存功能
            holder.downloadIcon.setVisibility(View.GONE);
            holder.downloadText.setVisibility(View.VISIBLE);
            holder.cachedText.setVisibility(View.GONE);
        } else {
            if (courseRecord != null) {
                if (courseRecord.downloadStatus == 4) {//判断下载状态，已下载完成，
                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.cachedText.setVisibility(View.VISIBLE);
                    holder.downloadText.setVisibility(View.GONE);
                } else {
                    // Any status other than 4 shows the download icon so that the lesson can be
                    // requested again.
                    holder.downloadIcon.setVisibility(View.VISIBLE);
                    holder.cachedText.setVisibility(View.GONE);
                    holder.downloadText.setVisibility(View.GONE);
                }
            }
        }


        holder.titleText.setText(dataList.get(position).getLessonName());

        holder.downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty user group id counts as logged out; the tap then only opens the
                // login screen and sends no request.
                if (TextUtils.isEmpty(UserPrefs.getUserGroupId())
                        || UserPrefs.getUserGroupId().equals("")) {
                    Intent intent = new Intent(activity, ZYLoginActivity.class);
                    activity.startActivity(intent);
                    return;
                }
                // On Wi-Fi the request goes out at once; otherwise the stored "Switch" preference
                // decides whether mobile data may be used.
                if (CommonUtils.isWifiConnected(activity)) {//判断是否为wifi

                    holder.downloadIcon.setVisibility(View.GONE);
                    holder.downloadText.setVisibility(View.VISIBLE);
                    holder.cachedText.setVisibility(View.GONE);

                    // Sets the bean's flag through setBool before sending; the confirm button in
                    // the mobile warning does the same.
                    dataList.get(position).setBool(true);

                    // Closes a start-download popup still open from an earlier tap, because
                    // showPopup replaces the field and mRunnable would then only reach the new
                    // one.
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                    showPopup();
                    // Message code 4 carries the lesson id under server_id and getTeacherID under
                    // examId; the confirm button in showMobileDataWarning sends the identical
                    // message.
                    Message msg1 = messageHandler.obtainMessage();
                    msg1.what = 4;
                    Bundle bundle = new Bundle();
                    bundle.putInt("server_id", dataList.get(position).getLessonId());
                    bundle.putString("examId", dataList.get(position).getTeacherID());
                    msg1.setData(bundle);
                    messageHandler.sendMessage(msg1);
                } else {
                    // Reads the stored "Switch" boolean and falls back to false when it was never
                    // saved, so mobile downloads stay blocked until it is turned on.
                    boolean isMe = (boolean) SpUtils.get(activity, "Switch", false);
                    if (isMe) {
                        //已允许移动数据下载
                        warningHolder = holder;
                        // The row is stored before the warning opens, so the warning's buttons can
                        // reach it; the request itself is only sent if the user continues.
                        showMobileDataWarning(position);
                        // The row switches to downloadText before the user picks an option in the
                        // warning. Choosing "停止下载" switches it back to the download icon.
                        holder.downloadIcon.setVisibility(View.GONE);
                        holder.downloadText.setVisibility(View.VISIBLE);
                        holder.cachedText.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(activity, "当前不允许移动数据下载", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        holder.downloadText.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View v) {
                // Taps on the text label only inform the user: the toast depends on the label's
                // current text, and any other text does nothing.
                if (holder.downloadText.getText().toString().equals("下载中")) {
                    Toast.makeText(activity, "该视频正在下载", Toast.LENGTH_SHORT).show();
                } else if (holder.downloadText.getText().toString().equals("已缓存")) {
                    Toast.makeText(activity, "该视频已缓存", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //设置选中效果
        if (dataList.get(position).isRecod()) {
            // Rows whose bean has isRecod set get the highlight colour and the pressed play icon,
            // and all others get the normal pair; the tap handler below relies on this when it
            // rebinds every row.
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.color_zhu));
            holder.playIcon.setImageResource(R.drawable.icon_mianfeike_bofang_pre);
        } else {
            holder.titleText.setTextColor(activity.getResources().getColor(R.color.title_color));
            holder.playIcon.setImageResource(R.drawable.icon_mianfeike_bofang_nor);
        }
        //选中回调监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag first, so that after the tap exactly one bean is selected.
                for (DataBean contentBean : dataList) {
                    contentBean.setRecod(false);
                }
                dataList.get(position).setRecod(true);
                // The listener runs after the flags change, so it already sees the new selection
                // in the list.
                if (listener != null) {
                    listener.onSelect(position);
                }

                // Updates this row at once; notifyDataSetChanged then rebinds all rows from the
                // flags, which also drops the highlight on the row picked before.
                holder.titleText.setTextColor(activity.getResources().getColor(R.color.color_zhu));
                holder.playIcon.setImageResource(R.drawable.icon_mianfeike_bofang_pre);

                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Holds the views of one item_free row; the download icon, text label and cached label are
     * toggled between in bindItem and the click handlers.
     */
    class AuditionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView titleText;
        private TextView cachedText;
        private TextView downloadText;
        private ImageView downloadIcon;
        private ImageView playIcon;

        public AuditionViewHolder(View itemView) {
            super(itemView);
            downloadText = (TextView) itemView.findViewById(R.id.Downloads);
            downloadIcon = (ImageView) itemView.findViewById(R.id.Downloads_image);
            titleText = (TextView) itemView.findViewById(R.id.item_chil);
            cachedText = (TextView) itemView.findViewById(R.id.Cached);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_free_linear);
            playIcon = (ImageView) itemView.findViewById(R.id.item_bf_image);
        }
    }

    /**
     * Dismisses whichever popup mPopupWindow refers to at the moment it runs, not necessarily the
     * one whose showPopup call posted it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {//延迟器
            mPopupWindow.dismiss();
        }
    };

    /**
     * 显示开始下载提示框
     */
    public void showPopup() {
        // Builds a new popup on each call instead of reusing one, centres it over mLinear and
        // schedules mRunnable to close it after 1000 ms.
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popuwindow_downloads, null);
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(popupView);// 设置要显示的view
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);//设置动画
        mPopupWindow.showAtLocation(mLinear, Gravity.CENTER, 0, 0);//居中显示
        mHandler.postDelayed(mRunnable, 1000);//1秒
    }

    /**
     * 显示提示框
     **/
    public void showMobileDataWarning(final int position) {

        // Dims the whole activity window to 40% opacity while the warning is open; the dismiss
        // listener below brings it back to full opacity.
        setWindowAlpha(0.4f);//背景透明
        View menuView = LayoutInflater.from(activity).inflate(R.layout.popuwindow_mainlogin, null);
        // This local popup hides the field of the same name, so mRunnable and the close check in
        // the download tap never touch the warning.
        final PopupWindow mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(menuView);// 设置要显示的view

        TextView cue_information = (TextView) menuView.findViewById(R.id.information);//提示信息
        cue_information.setText("你正在使用非wifi网络,下载需要网络的哦");
        TextView cancel_login = (TextView) menuView.findViewById(R.id.cancel_login);//取消
        cancel_login.setText("停止下载");
        TextView go_login = (TextView) menuView.findViewById(R.id.go_login);//继续
        go_login.setText("继续下载");

        mPopupWindow.setAnimationStyle(R.style.AnimBottom);//设置动画
        // Focusable so that the popup receives the button taps; with outside touches turned off, a
        // tap beside it does not close it.
        mPopupWindow.setFocusable(true);// 设置弹出窗体可点击
        mPopupWindow.setOutsideTouchable(false);//点击外面不让窗口消失

        /**设置PopupWindow在屏幕中显示的位置**/
        mPopupWindow.showAtLocation(mLinear, Gravity.CENTER, 0, 0);
        // Restores the window opacity on each dismissal, whichever button closed the window.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });


        /**点击取消按钮事件**/
        cancel_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes without sending any request; warningHolder is the row from the most
                // recent warning.
                mPopupWindow.dismiss();
                if (warningHolder != null) {
                    warningHolder.downloadIcon.setVisibility(View.VISIBLE);
                    warningHolder.downloadText.setVisibility(View.GONE);
                    warningHolder.cachedText.setVisibility(View.GONE);
                }
            }
        });
        /**点击继续下载按钮事件**/
        go_login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the position captured when the warning opened, so the request is for the
                // row that was tapped even if the list was rebound in between.
                mPopupWindow.dismiss();

                dataList.get(position).setBool(true);
                Message msg1 = messageHandler.obtainMessage();
                msg1.what = 4;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", dataList.get(position).getLessonId());
                bundle.putString("examId", dataList.get(position).getTeacherID());
                msg1.setData(bundle);
                messageHandler.sendMessage(msg1);
            }
        });

    }

    /**
     * 指定窗口透明度
     */
    private void setWindowAlpha(float alpha) {
        // Alpha applies to the activity's whole window, so everything behind the popup fades, not
        // only the list.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 点击事件回调
     */

    public interface OnSelectListener {
        /**
         * Receives the adapter position of the tapped row after its bean has been flagged as
         * selected.
         */
        void onSelect(int position);
    }

    public void setOnSelectListener(final OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects a row from code with the same flag reset and full rebind as a tap, but without
     * calling the listener; position must lie within the list or get throws.
     */
    public void selectPosition(final int position) {
        for (DataBean data : dataList) {
            data.setRecod(false);
        }
        dataList.get(position).setRecod(true);
        notifyDataSetChanged();
    }
}
