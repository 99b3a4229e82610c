/*
 * Lists finished offline video downloads, plays one on tap, and deletes the checked ones in an
 * edit mode. refreshCache rebuilds downloadList and allIds from CourseDao for every finished class
 * id and hands them to CacheListAdapter. It runs once in initView, after each deleted item, and
 * whenever DownloadReceiver gets the downloading action. A row tap goes through checkAndPlay and
 * then playVideo, which opens ZYPlayerActivity only for an existing local .m3u8 file. The public
 * setEditMode shows or hides the select-all/delete bar, and onClick drives select-all and bulk
 * delete through the adapter's checked ids.
 */
package com.zalronix.fakao.fragment;

import com.zalronix.fakao.utils.FileHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYCacheActivity;
import com.zalronix.fakao.activity.ZYPlayerActivity;
import com.zalronix.fakao.adapter.CacheListAdapter;
import com.zalronix.fakao.customview.MultipleStatusView;
import com.zalronix.fakao.service.CourseDao;
import com.zalronix.fakao.service.CourseRecord;
import com.zalronix.fakao.utils.CommonUtils;
import com.zalronix.fakao.utils.SpUtils;
import com.zalronix.fakao.utils.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class ZYCompletedFragment extends BaseFragment {

    @BindView(R.id.select_all)
    TextView selectAll;

    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    @BindView(R.id.my_listview)
    ListView myListview;
    private CacheListAdapter adapter;
    /**
     * Rows in the order the list shows them; onItemClick indexes it by row position, so it must
     * stay aligned with what the adapter was given.
     */
    private ArrayList<CourseRecord> downloadList;
    /**
     * Checked serverIds read from the adapter at the last bulk delete.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * serverId of every row in downloadList, in the same order; select-all passes it to the
     * adapter to check or uncheck everything at once.
     */
    private ArrayList<Integer> allIds;
    private DownloadReceiver receiver;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;//自定义的MultipleStatusView对象
    @BindView(R.id.xiazailayhout)
    LinearLayout xiazailayhout;


    @Override
    public void initView() {
        //注册广播接收者
        IntentFilter filter = new IntentFilter();
        // The filter holds only this action, and DownloadReceiver checks for the same string
        // before refreshing.
        filter.addAction("com.zhongyewx.service.downloading");
        receiver = new DownloadReceiver();
        // Registered on the activity and unregistered in onDestroyView.
        getActivity().registerReceiver(receiver, filter);

        downloadList = new ArrayList<>();
        allIds = new ArrayList<>();
        adapter = new CacheListAdapter(null, getContext());
        myListview.setAdapter(adapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击条目播放本地视频
                CourseRecord record = downloadList.get(i);
                int serverId = record.serverId;
                String tstopUrl = record.tstopUrl;
                // Stores true under the record's tstopUrl key through SpUtils, then redraws the
                // rows before trying to play.
                SpUtils.put(getContext(), tstopUrl, true);
                adapter.notifyDataSetChanged();
                checkAndPlay(record, serverId);

            }
        });

        // Fills the list once at start-up; later rebuilds come from deletions and broadcasts.
        refreshCache();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Guarded and nulled so a second call does not unregister the same receiver again, which
        // would throw IllegalArgumentException.
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.select_all, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_all://全选/反选
                // The label itself holds the toggle state: while it reads 全选 the click checks
                // every id in allIds and flips the label, otherwise it unchecks them all.
                if (selectAll.getText().equals("全选")) {
                    selectAll.setText("取消全选");
                    adapter.setCheckedIds(allIds, true);
                } else {
                    selectAll.setText("全选");
                    adapter.setCheckedIds(allIds, false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete://删除多条数据
                deleteSelected();
                adapter.notifyDataSetChanged();
                break;
        }
    }

    //删除选中的item
    public void deleteSelected() {
        // Each checked serverId is looked up again in CourseDao, and each deleteCache call runs
        // refreshCache, so deleting 3 items rebuilds the list 3 times.
        selectedIds = adapter.getCheckedIds();
        for (int i = 0; i < selectedIds.size(); i++) {
            deleteCache(CourseDao.getCourseRecord(getContext(), selectedIds.get(i)));
        }
        ((ZYCacheActivity) (getActivity())).onDismiss2();
        xiazailayhout.setVisibility(View.GONE);
        adapter.setEditMode(false);
    }

    /**
     * 删除本地视频
     */
    private void deleteCache(CourseRecord record) {
        //删除本地文件
        if (record.localPath.length() > 0) {
            //m3u8的文件删除它的父目录，其他的情况删除文件
            if (record.localPath.endsWith(".m3u8")) {
                // Passes the parent folder, e.g. for .../123/output.m3u8 it passes .../123 rather
                // than the playlist file.
                FileHelper.delete(new File(record.localPath).getParentFile());
            } else {
                FileHelper.delete(new File(record.localPath));
            }
        }
        //重置数据库数据
        CourseDao.resetDownload(getContext(), record.serverId, record.localPath);
        refreshCache();
    }

    /**
     * 刷新缓存列表的信息
     */
    private void refreshCache() {
        // Cleared first so repeated refreshes replace rows instead of appending duplicates.
        downloadList.clear();
        allIds.clear();
        // 获取classId
        Set<Integer> classIds = CourseDao.getFinishedClassIds(getContext());
        // A null set shows the empty message and skips the adapter update.
        if (classIds == null) {
            multipleStatusView.showEmpty("暂无缓存");
            return;
        }
        for (int classId : classIds) {
            ArrayList<CourseRecord> records = CourseDao.getFinishedCourses(getContext(), classId);
            // Records are appended class by class, and allIds gets their serverIds in the same
            // order, so index i of both lists refers to the same row.
            downloadList.addAll(records);
            for (CourseRecord record : records) {
                allIds.add(record.serverId);
            }
        }
        adapter.setItems(downloadList);
        adapter.notifyDataSetChanged();
        // Reached for any non-null set, including an empty one, which shows the content view with
        // no rows.
        multipleStatusView.showContent();
    }

    private void checkAndPlay(CourseRecord record, int serverId) {
        if (null == record) return;
        String playUrl = record.playUrl;
        String tstopUrl = record.tstopUrl;
        if (TextUtils.isEmpty(playUrl) && TextUtils.isEmpty(tstopUrl)) {
            return;
        }
        // With no tstopUrl, only a playUrl containing the marker string is playable; any non-empty
        // tstopUrl goes straight to playVideo. Since both-empty already returned, playUrl is
        // non-empty whenever this test reads it.
        if (TextUtils.isEmpty(tstopUrl) && !playUrl.contains("YOUR_VIDEO_USER_ID_")) {
            return;
        } else {
            playVideo(record, serverId);
        }
    }

    private void playVideo(CourseRecord record, int serverId) {
        String localPath = record.localPath;
        // An empty localPath becomes output.m3u8 inside the directory CommonUtils.getVideoDir
        // builds from the serverId, and it is saved to CourseDao so later reads get the same path.
        if (localPath.equals("")) {
            File file = CommonUtils.getVideoDir(getContext(), record.localPath, record.serverId + "");
            CourseDao.setLocalPath(getContext(), record.serverId, file.getAbsolutePath() + "/output.m3u8");
            localPath = file.getAbsolutePath() + "/output.m3u8";
        }
        // A missing file only shows a toast; the player is not opened.
        if (!CommonUtils.fileExists(localPath)) {
            ToastHelper.showToast("缓存不存在");
            return;
        }
        // Only .m3u8 paths open the player; any other existing file does nothing here.
        if (localPath.endsWith(".m3u8")) {
            //如果是m3u8后缀
            Intent intent=new Intent(getContext(), ZYPlayerActivity.class);
            intent.putExtra("isLive",false);
            intent.putExtra("path",localPath);
            intent.putExtra("title",record.name);
            // playTime is narrowed to int for the start-position extra.
            intent.putExtra("currPosition", (int) record.playTime);
            intent.putExtra("lessonId", record.serverId);
            intent.putExtra("isLocal", 1);
            // serverId comes from the same record in the click handler, so here it equals
            // lessonId.
            intent.putExtra("serverId", serverId);
            startActivity(intent);
        }
    }

    //切换编辑模式
    public void setEditMode(boolean editMode) {
        // Returns early when called before initView has created the adapter.
        if (adapter == null) return;
        adapter.setEditMode(editMode);
        if (editMode) {
            xiazailayhout.setVisibility(View.VISIBLE);
            // Entering edit mode resets the label to 全选 so the first select-all click checks
            // everything.
            selectAll.setText("全选");
        } else {
            xiazailayhout.setVisibility(View.GONE);
        }

    }

    //广播 刷新缓存列表
    private class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;

            String action = intent.getAction();
            // Rebuilds the whole list on each such broadcast, so newly finished downloads appear
            // without reopening the screen.
            if ("com.zhongyewx.service.downloading".equals(action)) {//正在下载中的状态
                refreshCache();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }
}
