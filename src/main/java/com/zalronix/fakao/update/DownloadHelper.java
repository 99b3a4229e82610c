/*
 * Wraps the system DownloadManager. enqueueDownload hands back an id, and the id is later passed
 * to the query methods to read the file's URI or status. A single shared instance is built lazily
 * from the first Context passed in.
 */
package com.zalronix.fakao.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/*
 * 调用系统的DownloadManager服务器异步下载
 */
public class DownloadHelper {
    private Context appContext;  //android 应用的appContext,防止内存泄漏
    /**
     * Built by the first getInstance call; later calls ignore their context argument.
     */
    private static DownloadHelper instance;
    private DownloadManager downloadManager;

    private DownloadHelper(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.appContext = context.getApplicationContext();
    }

    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadHelper(context);
        }
        return instance;
    }

    /**
     * 放入队列异步下载
     *
     * @param url         下载地址
     * @param title       通知栏显示标题
     * @param description 通知栏显示信息
     * @param fileName    保存至本地文件名称
     * @return 下载id
     */
    public long enqueueDownload(String url, String title, String description, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Transfers run only on Wi-Fi and wait while another network is active.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        // The notification shows while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved under the app's external files Downloads folder with ".apk" appended, so fileName
        // "fakao" becomes Downloads/fakao.apk.
        request.setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, fileName + ".apk");
        request.setTitle(title);
        request.setDescription(description);
        return downloadManager.enqueue(request);
    }

    /**
     * 获取文件存储路径
     *
     * @param downId 下载id
     * @return URI
     */
    public String getLocalUri(long downId) {
        // Looks up the row for this id; the cursor is closed in finally, and null comes back when
        // the query gives no cursor or no row.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downId);
        Cursor c = downloadManager.query(query);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    return c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
                }
            } finally {
                c.close();
            }
        }
        return null;
    }

    /**
     * 获取文件存储路径
     *
     * @param downId 下载id
     * @return URI or null
     */
    public Uri getDownloadedUri(long downId) {
        // DownloadManager returns null here unless the download succeeded.
        return downloadManager.getUriForDownloadedFile(downId);
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    /*
    检查下载状态
     */
    public int getStatus(long downloadId) {
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    // One of the DownloadManager STATUS_* constants; -1 means no row exists for
                    // the id.
                    return c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                }
            } finally {
                c.close();
            }
        }
        return -1;
    }
}
