/*
 * Runs course video downloads in the background and lets clients drive them through
 * DownloadBinder: start, pause, cancel, progress and network refresh. Tasks live in two static
 * maps keyed by a course's tstopUrl and report back through downloadListener, which writes status
 * codes to the course rows via CourseDao and broadcasts changes. The codes written are 0
 * cancelled, 1 downloading, 2 paused, 3 waiting and 4 finished. The networkPaused flag, set by
 * networkReceiver and refreshNetworkState, is true when downloads may run and false when they must
 * stop. startTask and startPendingDownloads start a task only while no task reports 200, and a
 * finished or paused task hands over to startNextDownload.
 */
package com.zalronix.fakao.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.zalronix.fakao.common.AppPrefs2;
import com.zalronix.fakao.utils.CommonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class ZYDownloadService extends Service {

    /**
     * Static, so both maps outlive a single service instance; startTask fills them together under
     * the same tstopUrl key, and finishing or cancelling removes both entries.
     */
    public static HashMap<String, DownloadTask> downloadTasks = new HashMap<String, DownloadTask>();
    public static HashMap<String, CourseRecord> downloadInfos = new HashMap<String, CourseRecord>();

    private final String TAG = "ZYDownloadService";
    private Context context;
    /**
     * Cleared by the first start command carrying an intent and not set back anywhere here, so
     * isIdle tells whether the service has been started with work.
     */
    private boolean idle = true;

    /**
     * true means downloads may start: set on Wi-Fi or when mobile downloading is allowed, false on
     * mobile data or other network types.
     */
    private boolean networkPaused = false;

    public ZYDownloadService() {
    }

    /**
     * Download task listener
     */
    private ResultListener downloadListener = new ResultListener() {
        @Override
        public void onProgress(String tstopUrl, int progress) {
            // The status broadcast goes out for every code, even when no course is registered for
            // tstopUrl.
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            ZYDownloadService.this.sendBroadcast(intent);
            CourseRecord info = downloadInfos.get(tstopUrl);
            if (info == null) return;
            // Task codes map to database statuses: 200 gives 1, 300 gives 2, 400 gives 4, 500
            // gives 3, and 100 writes nothing.
            switch (progress) {
                case 100: //wait
                    break;
                case 200: //downloading
                    CourseDao.setDownloadStatus(context, info.serverId, 1);
                    Log.e(TAG, "download");
                    break;
                case 300: //pause
                    CourseDao.setDownloadStatus(context, info.serverId, 2);
                    Log.e(TAG, "pause");
                    break;
                case 400: //finish
                    CourseDao.setDownloadStatus(context, info.serverId, 4);
                    // Both entries are removed before startNextDownload so the finished task is
                    // not found again by startPendingDownloads or countDownloading.
                    downloadTasks.remove(tstopUrl);
                    downloadInfos.remove(tstopUrl);
                    startNextDownload();
                    Intent downloadIntent = new Intent("com.zhongyewx.service.downloading");
                    sendBroadcast(downloadIntent);
                    Log.e(TAG, "ZYTsDownload finished.");
                    break;
                case 500: //wait
                    CourseDao.setDownloadStatus(context, info.serverId, 3);
                    Log.e(TAG, "padding");
                    break;
            }
        }

        @Override
        public void onRecordSaved(long downloadedSize, long totalSize, String tstopUrl) {
            double dowside = (double) downloadedSize;
            double totalsize = (double) totalSize;
            // Reports past 100 percent are dropped: 1500 of 1000 bytes gives 150. With totalSize 0
            // and some bytes downloaded, the quotient is infinite and casts to Integer.MAX_VALUE,
            // so it is dropped too.
            if ((int) (dowside / totalsize * 100) > 100) {
                return;
            }
            CourseRecord info = downloadInfos.get(tstopUrl);
            if (info == null) return;
            CourseDao.setDownloadSize(context, info.serverId, downloadedSize);
            CourseDao.setTotalSize(context, info.serverId, totalSize);
            Intent intent = new Intent("com.zhongyewx.service.downloading");
            intent.putExtra("downsize", downloadedSize);
            intent.putExtra("totalsize", totalSize);
            intent.putExtra("tstopurl", tstopUrl);
            sendBroadcast(intent);
            // lastDownloadSize moves forward in steps of at least one percent of the total: with
            // totalSize 1000 a step is 10 bytes, so going from 0 to 12 sets it to 12 while 0 to 8
            // leaves it. A smaller downloadedSize, as when another task reports, resets it.
            float OnePercent = totalSize / 100f;
            if (downloadedSize < lastDownloadSize) {
                lastDownloadSize = downloadedSize;
            }
            if (downloadedSize - lastDownloadSize >= OnePercent) {
                lastDownloadSize = downloadedSize;
            }
        }

        @Override
        public void onError(String tstopUrl) {
        }
    };

    /**
     * One value shared by all tasks, updated only in onRecordSaved.
     */
    private long lastDownloadSize;

    private ConnectivityManager connectivityManager;
    private NetworkInfo networkInfo;

    /**
     * Fetched lazily once and reused.
     */
    private ConnectivityManager getConnectivityManager() {
        if (connectivityManager == null) {
            connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder, so all share this service's state.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;
        // The result is ignored; the call makes the platform create the app's external files
        // directory if it does not exist.
        context.getExternalFilesDir(null);

        // Register network state receiver
        IntentFilter intentFilter = new IntentFilter();
        // Time ticks reach networkReceiver too but are ignored there; only connectivity changes
        // act.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, intentFilter);

        // If storage access is on, start download immediately
        if (CommonUtils.getDownloadDir() != null) {
            // A course already marked downloading is resumed first, otherwise the first paused
            // one; only the first row's server_id is started.
            Cursor cursor = CourseDao.queryDownloading(context);

            if (cursor.moveToFirst()) {
                // Do nothing

            } else {
                cursor = CourseDao.queryPaused(context);
            }

            if (cursor != null && cursor.moveToFirst()) {
                int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                // binder is a field initialized at construction, so it exists here before any
                // client binds.
                if (binder != null) binder.startTask(serverId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent comes from the system restarting the service; returning 1 (START_STICKY)
        // keeps it restartable without marking waiting courses or clearing idle.
        if (intent == null) {
            Log.i(TAG, "intent is null.");
            return 1;
        } else {
            idle = false;
            // Runs on every start command with an intent, not only the first.
            CourseDao.markPendingAsWaiting(context);
            Log.i(TAG, "Start download service");
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private DownloadBinder binder = new DownloadBinder();

    public class DownloadBinder extends Binder {
        public boolean isIdle() {
            return idle;
        }

        public void pauseAll() {
            pauseAllDownloads();
        }

        /**
         * Stops everything first, then restarts pending tasks only if mobile downloading is
         * allowed or the active network is Wi-Fi; with no active network the flag keeps its old
         * value and downloads stay stopped.
         */
        public void refreshNetworkState() {
            pauseAllDownloads();

            if (AppPrefs2.isMobileDownloadAllowed()) {
                networkPaused = true;
                startPendingDownloads();
                return;
            }

            connectivityManager = getConnectivityManager();
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                switch (networkInfo.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                        networkPaused = false;
                        pauseAllDownloads();
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        networkPaused = true;
                        startPendingDownloads();
                        break;
                    default:
                        networkPaused = false;
                        pauseAllDownloads();
                        break;
                }
            }
        }

        /**
         * The row is set to 2 before any lookup, so it shows as paused even when no task exists
         * for it; after pausing a running task, startNextDownload looks for the next course.
         */
        public void pauseTask(int serverId) {

            // set database
            CourseDao.setDownloadStatus(context, serverId, 2);

            // pause the running task and start the next one
            CourseRecord courseRecord = CourseDao.getCourseRecord(context, serverId);
            if (courseRecord == null) return;

            CourseDao.extractCourseToken(courseRecord.playUrl);
            String tstopUrl = courseRecord.tstopUrl;
            if (tstopUrl.length() <= 0) return;

            DownloadTask downloadTask = downloadTasks.get(tstopUrl);
            if (downloadTask == null) return;
            downloadTask.pause();
            startNextDownload();
        }

        public void startTask(int serverId) {

            // get ZYTsDownload info from database
            CourseRecord courseRecord = CourseDao.getCourseRecord(context, serverId );
            if (courseRecord == null) return;

            CourseDao.extractCourseToken(courseRecord.playUrl);
            String tstopUrl = courseRecord.tstopUrl;
            if (tstopUrl.length() <= 0) return;

            DownloadTask downloadTask = downloadTasks.get(tstopUrl);
            // The first start for a tstopUrl creates the task in a directory built from the
            // record's local path and server id, and rewrites local_path to output.m3u8 inside it;
            // a null directory aborts without touching the maps.
            if (downloadTask == null) {

                File destDir = CommonUtils.getVideoDir(context, courseRecord.localPath, String.valueOf(courseRecord.serverId));
                Log.e("path", String.valueOf(destDir));
                if (destDir == null) {
                    Log.i(TAG, "destdir is null");
                    return;
                }
                CourseDao.setLocalPath(context, serverId, destDir.getAbsolutePath()+"/output.m3u8");

                downloadTask = new DownloadTask(context, destDir, tstopUrl);
                downloadTasks.put(tstopUrl, downloadTask);
                downloadInfos.put(tstopUrl, courseRecord);
                downloadTask.setListener(downloadListener);
            }

            // When downloads may run and a task already reports 200, the new one is marked waiting
            // (3); with none running it starts. When they may not, only a task still at 100 is
            // marked waiting, and nothing starts.
            if (networkPaused) {
                if (countDownloading() >= 1) {    // only one download runs at a time
                    CourseDao.setDownloadStatus(context, serverId, 3);  // 3 mean "wait to download"
                    downloadTask.markWaiting();
                } else {
                    CourseDao.setDownloadStatus(context, serverId, 1);  // 1 mean "download"
                    downloadTask.start();
                }
            } else {
                if (downloadTask.getStatus() == 100) {
                    CourseDao.setDownloadStatus(context, serverId, 3);  // 3 mean "wait to download"
                    downloadTask.markWaiting();
                }
            }
        }

        public void cancelTask(int serverId) {
            // get tstopUrl
            CourseRecord courseRecord =CourseDao.getCourseRecord(context, serverId);
            if (courseRecord == null) return;
            CourseDao.extractCourseToken(courseRecord.playUrl);
            String tstopUrl = courseRecord.tstopUrl;
            if (tstopUrl.length() <= 0) return;
            DownloadTask downloadTask = downloadTasks.get(tstopUrl);
            if (downloadTask == null) return;
            downloadTask.stop();
            downloadTasks.remove(tstopUrl);
            downloadInfos.remove(tstopUrl);
            // downloadStatus comes from the record read before this call changed anything, so the
            // next course starts only when the cancelled one was downloading; the row is then
            // reset to 0.
            if (courseRecord.downloadStatus == 1) {
                startNextDownload();
            }
            CourseDao.setDownloadStatus(context, serverId, 0);
        }

        /**
         * Returns the task's status code, not a percentage: 0 for an empty tstopUrl, 100 when no
         * task exists, otherwise whatever getStatus reports, such as 200 while downloading.
         */
        public int getProgress(int recordId) {
            // get tstopUrl
            CourseRecord courseRecord = CourseDao.getCourseRecord(context, recordId);
            CourseDao.extractCourseToken(courseRecord.playUrl);
            String tstopUrl = courseRecord.tstopUrl;
            if (tstopUrl.length() <= 0) return 0;
            DownloadTask downloadTask = downloadTasks.get(tstopUrl);
            if (downloadTask == null) return 100;
            else return downloadTask.getStatus();
        }
    }

    /**
     * Needs a paused course from CourseDao; if downloads may run it is started through the binder,
     * otherwise startPendingDownloads is called, which then starts nothing and only broadcasts.
     */
    private synchronized void startNextDownload() {
        // start download next
        CourseRecord courseRecord = CourseDao.getPausedCourse(context);
        if (courseRecord == null) return;
        if (networkPaused) {
            binder.startTask(courseRecord.serverId);
        } else {
            startPendingDownloads();
        }
    }

    /**
     * Counts tasks reporting 200, the downloading code; a result of 0 is what lets startTask and
     * startPendingDownloads start a task.
     */
    private synchronized int countDownloading() {
        int count = 0;
        for (String key : downloadTasks.keySet()) {
            DownloadTask task = downloadTasks.get(key);
            if (task == null) continue;
            if (task.getStatus() == 200) {
                count++;
            }
        }
        return count;
    }

    /**
     * A task starts only while downloads may run, none is at 200, and the database holds a
     * downloading or paused course; that row is not compared with the task, and the count is
     * rechecked for each key.
     */
    private synchronized void startPendingDownloads() {
        for (String key : downloadTasks.keySet()) {
            DownloadTask task = downloadTasks.get(key);
            if (task != null && networkPaused && countDownloading() < 1) {
                Cursor cursor = CourseDao.queryDownloading(context);
                if (cursor.moveToFirst()) {
                    // Do nothing
                } else {
                    cursor = CourseDao.queryPaused(context);
                }
                if (cursor != null && cursor.moveToFirst()) {
                    task.start();
                }
            }
            // A status broadcast is sent once per task in the map, started or not.
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);
        }
    }

    /**
     * Uses stop rather than pause on each task, and sends one status broadcast per task.
     */
    private synchronized void pauseAllDownloads() {
        Iterator<String> keyIterator = downloadTasks.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();

            CourseRecord info = downloadInfos.get(key);
            if (info != null) {
                // Each stopped course is marked waiting (3), so it can be picked up again when the
                // network allows; its task stays in the maps for startPendingDownloads.
                CourseDao.setDownloadStatus(context, info.serverId, 3);
            }

            DownloadTask task = downloadTasks.get(key);
            if (task != null) {
                task.stop();
            }

            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);
        }
    }

    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Time ticks registered in onCreate fall through here with no effect.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                // Check if download with Wifi only
                if (AppPrefs2.getDownloadWifi() != true) {
                    networkPaused = true;
                    startPendingDownloads();
                    return;
                }

                connectivityManager = getConnectivityManager();
                networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null) {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                            networkPaused = false;
                            pauseAllDownloads();
                            break;
                        case ConnectivityManager.TYPE_WIFI:
                            networkPaused = true;
                            startPendingDownloads();
                            break;
                        default:
                            networkPaused = false;
                            pauseAllDownloads();
                            break;
                    }
                }
            }
        }
    };
}
