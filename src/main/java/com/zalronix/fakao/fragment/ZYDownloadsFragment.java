/*
 * Lists the course downloads that CourseDao reports as unfinished, in a cursor-backed list, and
 * lets the user start, pause or delete them through a bound ZYDownloadService. A row tap is first
 * checked against connectivity and the wifi-only preference, then posted as MSG_PLAY to the
 * handler, which calls startDownload. startDownload toggles the task through the binder and
 * updates the stored status. Several broadcast actions lead to refreshCursor, which requeries the
 * records and swaps the adapter's cursor; the receiver is registered in onResume and removed in
 * onStop. The static receiver field exposes this instance for network-change callbacks, which
 * resume the first downloading or paused record. The service is bound in initData and unbound in
 * onDestroy, both through the application context.
 */
package com.zalronix.fakao.fragment;

import com.zalronix.fakao.utils.FileHelper;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYCacheActivity;
import com.zalronix.fakao.adapter.CacheAdapter;
import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.service.NetBroadcastReceiver;
import com.zalronix.fakao.service.ZYDownloadService;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZYDownloadsFragment extends BaseFragment implements NetBroadcastReceiver.NetChangeListener {
    private RelativeLayout editBar;
    private CacheAdapter adapter;
    private List<CourseRecord> downloads;
    /**
     * Snapshot of the adapter's checked server ids, taken when a delete starts.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * Server ids of every unfinished row, filled once in initData; select-all checks or unchecks
     * exactly this set.
     */
    private ArrayList<Integer> allIds;
    private ExecutorService executor = Executors.newFixedThreadPool(1);
    private DownloadReceiver downloadReceiver;
    private ZYDownloadService.DownloadBinder downloadBinder;
    private ServiceConnection serviceConnection;
    /**
     * Set to this instance in initData, and cleared in onDestroy only if it still points here, so
     * a newer instance's registration is not wiped.
     */
    public static NetBroadcastReceiver.NetChangeListener receiver;
    public static final int MSG_PLAY = 1;
    public static final int MSG_PAUSE = 2;
    public static final int MSG_REFRESH = 3;
    public static final int MSG_RESUME = 4;
    @BindView(R.id.my_listview)
    ListView myListview;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    @BindView(R.id.xiazailayhout)
    LinearLayout xiazailayhout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    @Override
    public void initData() {
        context = getActivity();

        receiver=this;

        allIds = new ArrayList<Integer>();
        // moveToFirst doubles as the non-empty test; the loop then visits each row by position and
        // collects its server_id, and a null or empty cursor shows the empty view instead.
        Cursor cursor = CourseDao.queryUnfinished(context);
        if (cursor != null && cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                //把游标移动到记录索引为
                //index的行上
                cursor.moveToPosition(i);
                //取指定列的值
                int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                allIds.add(serverId);
            }
        } else {
            multipleStatusView.showEmpty("暂无下载");
        }

        // The cursor goes to the adapter even when it is empty or null, so a later changeCursor
        // can fill the list without rebuilding the adapter.
        adapter = new CacheAdapter(context, cursor);
        adapter.setHandler(handler);
        myListview.setAdapter(adapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A tap is refused when there is no network, or when the device is off wifi and
                // the wifi-only preference is on; only then is the row's serverId posted as
                // MSG_PLAY.
                if (!CommonUtils.isNetworkConnected(context)) {
                    ToastHelper.showToast("当前无网络");
                    return;
                }
                if (!CommonUtils.isWifiConnected(context)) {//移动数据下载
                    if (AppPrefs2.getDownloadWifi()) {
                        ToastHelper.showToast("当前设置只在wifi下缓存视频");
                        return;
                    }
                }
                CourseRecord c = (CourseRecord) adapter.getItem(position);
                Message msg = handler.obtainMessage();
                msg.what = MSG_PLAY;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", c.serverId);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        });
        // The binder arrives asynchronously in onServiceConnected; until then downloadBinder is
        // null and startDownload skips the binder calls.
        bindDownloadService();
    }

    /**
     * MSG_PLAY starts or pauses a row's download; MSG_REFRESH (a download's state changed) reloads
     * the list, so its progress and state show; the other codes do nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_PLAY:
                    Bundle bundle = msg.getData();
                    if (bundle != null) {
                        startDownload(bundle.getInt("server_id"));
                    }
                    break;
                case MSG_REFRESH:
                    refreshCursor();
                    break;
            }
        }
    };

    //将数据暂停并下载
    private void startDownload(int serverId) {
        // Status 1 is treated as running: the task is paused and status 2 is stored. Any other
        // status asks the binder to start the task. For example, a record with status 3 and no
        // entry under its tstopUrl in downloadTasks is started, then stored as 1 and the list is
        // reloaded. The status tests use the value read before any update.
        CourseRecord c = CourseDao.getCourseRecord(context, serverId);
        String fileUrl = c.tstopUrl;

        if (downloadBinder != null) {
            if (c.downloadStatus == 1) {
                downloadBinder.pauseTask(serverId);
                CourseDao.setDownloadStatus(context, serverId, 2);
            } else {
                downloadBinder.startTask(serverId);
            }
        }

        if (!ZYDownloadService.downloadTasks.containsKey(fileUrl)) {
            if (c.downloadStatus == 3) {
                CourseDao.setDownloadStatus(context, serverId, 1);
                refreshCursor();
            }
        }
    }

    @OnClick({R.id.select_all, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                // The label text itself holds the toggle state; setEditMode(true) resets it to the
                // unselected label.
                if (selectAll.getText().equals("全选")) {
                    selectAll.setText("取消全选");
                    adapter.setCheckedIds(allIds, true);
                } else {
                    selectAll.setText("全选");
                    adapter.setCheckedIds(allIds, false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete:
                deleteSelected();
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    //删除所选
    public void deleteSelected() {
        // Each checked record is cancelled in the service and then has its files and row reset.
        // This needs the service to be bound already, and needs the host activity to be a
        // ZYCacheActivity so its edit state can be reset.
        selectedIds = adapter.getCheckedIds();
        for (int i = 0; i < selectedIds.size(); i++) {
            CourseRecord c = CourseDao.getCourseRecord(getContext(), selectedIds.get(i));

            downloadBinder.cancelTask(c.serverId);
            deleteDownload(c);
        }
        ((ZYCacheActivity) getActivity()).resetEditState();
        xiazailayhout.setVisibility(View.GONE);

        adapter.setEditMode(false);
    }

    private void deleteDownload(final CourseRecord c) {
        // An empty localPath means there is nothing on disk. For a playlist path such as
        // /x/y/index.m3u8, the whole folder /x/y is removed, while /x/y/v.mp4 removes only that
        // file.
        if (c.localPath.length() > 0) {
            if(c.localPath.endsWith(".m3u8")){
                FileHelper.delete(new File(c.localPath).getParentFile());
            }else{
                FileHelper.delete(new File(c.localPath));
            }
        }
        CourseDao.resetDownload(getContext(), c.serverId, c.localPath);
    }

    /**
     * Requeries the records and switches between content and empty views by whether the new cursor
     * has a first row, then hands the new cursor to the adapter.
     */
    private void refreshCursor() {
        Cursor cursor = CourseDao.queryUnfinished(context);
        if (cursor != null && cursor.moveToFirst()) {
            multipleStatusView.showContent();
        } else {
            multipleStatusView.showEmpty("暂无下载");
        }
        adapter.changeCursor(cursor);
        adapter.notifyDataSetChanged();
    }

    private void bindDownloadService() {
        Intent intent = new Intent(context, ZYDownloadService.class);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                downloadBinder = (ZYDownloadService.DownloadBinder) iBinder;
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        // Binding through the application context ties the connection to the app rather than the
        // activity; onDestroy must unbind through the same context.
        context.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zhongyewx.datachange");
        filter.addAction("com.zhongyewx.service.downloading");
        filter.addAction("com.zhongyewx.service.downloadstatus");
        filter.addAction("com.zalronix.edit");
        context.registerReceiver(downloadReceiver, filter);
    }

    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null) {
            context.unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    private class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // Datachange reloads the list at once, while a status change goes through the handler
            // as MSG_REFRESH; both end in refreshCursor.
            if ("com.zhongyewx.datachange".equals(intent.getAction())) {
                int type = intent.getIntExtra("type", 0);
                refreshCursor();
            } else if ("com.zhongyewx.service.downloading".equals(intent.getAction())) {
                // progress broadcasts are not handled here
            } else if ("com.zhongyewx.service.downloadstatus".equals(intent.getAction())) {//下载状态改变
                handler.sendEmptyMessage(MSG_REFRESH);
            }
        }
    }

    @Override
    public void onNetworkChanged(int currentNetwork) {
        // A value of 1 always resumes; a value of 0 resumes only when the wifi-only preference is
        // off. In either case the list is refreshed afterwards.
        if (currentNetwork == 1 ||
                (currentNetwork == 0 && !AppPrefs2.getDownloadWifi())) {

            Cursor cursor = CourseDao.queryDownloading(context);
            // Falls back to the paused rows when no row is downloading; only the first row of
            // whichever query is used is passed to startDownload.
            if (!cursor.moveToFirst()) {
                cursor = CourseDao.queryPaused(context);
            }
            if (cursor != null && cursor.moveToFirst()) {
                int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                startDownload(serverId);
            }
        }
        refreshCursor();
    }

    public void setEditMode(boolean b) {
        // This is a no-op until initData has created the adapter; entering edit mode shows the
        // bottom bar and resets the select-all label.
        if (null == adapter) {
            return;
        }
        adapter.setEditMode(b);

        if (b) {//编辑状态
            xiazailayhout.setVisibility(View.VISIBLE);
            selectAll.setText("全选");
        } else {//完成状态
            xiazailayhout.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    public void onStop() {
        // Pairs with onResume, which requeries and re-registers; the null check there avoids
        // registering the receiver twice.
        adapter.getCursor().close();
        unregisterDownloadReceiver();
        super.onStop();
    }

    @Override
    public void onResume() {
        Cursor cursor = CourseDao.queryUnfinished(context);
        adapter.changeCursor(cursor);
        if (downloadReceiver == null) {
            registerDownloadReceiver();
        }
        super.onResume();

        MobclickAgent.onPageStart("ZYDownloadingFragment");
    }

    @Override
    public void onDestroy() {
        // Unbinds through the application context that bindDownloadService used.
        context.getApplicationContext().unbindService(serviceConnection);
        if (receiver == this) {
            receiver = null;
        }
        super.onDestroy();
    }
}
