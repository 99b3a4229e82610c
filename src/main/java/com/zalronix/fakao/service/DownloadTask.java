/*
 * Downloads one HLS video for offline play. start launches a Worker thread. The thread fetches the
 * playlist, following the first variant of a master playlist, saves each key and segment under
 * destDir with local names, and then writes output.m3u8 pointing at those files. State changes
 * reach the listener through onProgress, byte progress through onRecordSaved, and failures through
 * onError. start, pause, stop and markWaiting are synchronized on the task and share status and
 * worker with the download thread, which takes the same lock only to set its final state. Files
 * already saved are kept, so a later start resumes instead of refetching them.
 */
package com.zalronix.fakao.service;

import android.content.Context;
import android.util.Log;

import com.zalronix.fakao.common.AppPrefs2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一个 HLS 视频（m3u8 + ts 分片）的下载任务：分片与密钥存到目标目录，
 * 并写出指向本地文件的 output.m3u8。已下完的分片在续传时跳过。
 * 状态码：100 未开始，200 下载中，300 暂停，400 完成，500 等待
 */
public class DownloadTask {
    private static final String TAG = "DownloadTask";
    private static final int STATUS_IDLE = 100;
    private static final int STATUS_DOWNLOADING = 200;
    private static final int STATUS_PAUSED = 300;
    private static final int STATUS_FINISHED = 400;
    private static final int STATUS_WAITING = 500;

    /**
     * One client serves every task. OkHttp applies the read timeout to each read, so a long
     * segment keeps going as long as data keeps arriving.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final Context context;
    private final File destDir;
    private final String url;
    /**
     * The field is volatile so that getStatus, which takes no lock, sees changes made under the
     * lock or by the worker thread.
     */
    private volatile int status = STATUS_IDLE;
    /**
     * Holds the current run, or null. It is replaced on each start and cleared by cancel, or by a
     * failing run that is still current.
     */
    private Worker worker;
    private ResultListener listener;

    public DownloadTask(Context context, File destDir, String url) {
        this.context = context.getApplicationContext();
        this.destDir = destDir;
        this.url = url;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public int getStatus() {
        return status;
    }

    public synchronized void markWaiting() {
        // A running or finished task is left alone. From idle, paused or waiting, only the state
        // changes and no thread is started.
        if (status == STATUS_DOWNLOADING || status == STATUS_FINISHED) return;
        setStatus(STATUS_WAITING);
    }

    public synchronized void start() {
        // A start while downloading does nothing, so a second worker is never launched over the
        // current one, and a finished task never restarts. Each accepted start creates a fresh
        // Worker.
        if (status == STATUS_DOWNLOADING || status == STATUS_FINISHED) return;
        setStatus(STATUS_DOWNLOADING);
        worker = new Worker();
        new Thread(worker, TAG).start();
    }

    public synchronized void pause() {
        if (status == STATUS_FINISHED) return;
        // The run is cancelled before paused is reported, so the old worker's later failure is
        // dropped by its cancelled check rather than reported.
        cancel();
        setStatus(STATUS_PAUSED);
    }

    /**
     * Stops the transfer without reporting; the caller sets the record's state itself.
     */
    public synchronized void stop() {
        if (status == STATUS_FINISHED) return;
        cancel();
        // The status is assigned directly instead of through setStatus, which is why no onProgress
        // call is made here.
        status = STATUS_IDLE;
    }

    private void cancel() {
        if (worker != null) {
            // Aborting the current call makes a blocked execute or read return promptly, and
            // dropping the reference lets the next start create its own worker.
            worker.cancel();
            worker = null;
        }
    }

    /**
     * The lesson's TsTopUrl as the trial player plays it: a relative path lies below the play host
     * (SiteBoFangProtocol://SiteBoFangValue/) and names the folder of low.m3u8.
     */
    static String playlistAddress(String tsTopUrl) {
        // A full http or https address is used as it is.
        if (tsTopUrl.startsWith("http://") || tsTopUrl.startsWith("https://")) {
            return tsTopUrl;
        }
        String address = AppPrefs2.getSiteBofangProtocol() + "://" + AppPrefs2.getSiteBofangValue() + "/" + tsTopUrl;
        return tsTopUrl.endsWith(".m3u8") ? address : address + "/low.m3u8";
    }

    private void setStatus(int newStatus) {
        status = newStatus;
        // The listener runs on whichever thread changes the state; from start, pause and
        // markWaiting that is while the task's lock is held.
        if (listener != null) listener.onProgress(url, newStatus);
    }

    /**
     * One run of the download. Each start gets its own worker, so a worker that was paused or
     * stopped can never report over a later one.
     */
    private class Worker implements Runnable {
        /**
         * The download loop checks this flag before each playlist line, and fetchToFile checks it
         * between buffers.
         */
        private volatile boolean cancelled;
        /**
         * The call is set before execute, so cancel from another thread can abort the call that is
         * in progress.
         */
        private volatile Call currentCall;

        void cancel() {
            cancelled = true;
            Call call = currentCall;
            if (call != null) call.cancel();
        }

        @Override
        public void run() {
            download(this);
        }
    }

    private void download(Worker w) {
        try {
            if (!destDir.exists() && !destDir.mkdirs()) {
                throw new IOException("cannot create " + destDir);
            }
            // The stored url goes through playlistAddress first, so it may be a relative path
            // rather than a full address.
            HttpUrl playlistUrl = HttpUrl.parse(playlistAddress(url));
            if (playlistUrl == null) throw new IOException("bad url " + url);
            List<String> lines = fetchPlaylist(w, playlistUrl);
            // A master playlist: follow its first variant stream.
            for (int i = 0; i < lines.size(); i++) {
                if (lines.get(i).startsWith("#EXT-X-STREAM-INF")) {
                    for (int j = i + 1; j < lines.size(); j++) {
                        String variant = lines.get(j).trim();
                        if (!variant.isEmpty() && !variant.startsWith("#")) {
                            playlistUrl = playlistUrl.resolve(variant);
                            if (playlistUrl == null) throw new IOException("bad variant " + variant);
                            lines = fetchPlaylist(w, playlistUrl);
                            break;
                        }
                    }
                    break;
                }
            }

            // URI lines are counted up front so that the total size can be estimated while
            // segments are still downloading.
            int segmentCount = 0;
            for (String line : lines) {
                String l = line.trim();
                if (!l.isEmpty() && !l.startsWith("#")) segmentCount++;
            }

            StringBuilder local = new StringBuilder();
            int segmentIndex = 0;
            int keyIndex = 0;
            long downloadedBytes = 0;
            for (String line : lines) {
                // The check runs before each line, so a cancelled run stops between files and
                // never writes output.m3u8.
                if (w.cancelled) return;
                String l = line.trim();
                // Only the URI value is swapped and the other attributes stay. For example,
                // METHOD=AES-128,URI="k.bin" becomes METHOD=AES-128,URI="key_0.key". Keys are
                // numbered in playlist order, so the same playlist maps to the same names on
                // resume.
                if (l.startsWith("#EXT-X-KEY") && l.contains("URI=\"")) {
                    int start = l.indexOf("URI=\"") + 5;
                    // Without a closing quote, indexOf gives -1 and substring throws, which ends
                    // in the catch block like any other failure.
                    int end = l.indexOf('"', start);
                    String keyUri = l.substring(start, end);
                    String keyName = "key_" + (keyIndex++) + ".key";
                    downloadedBytes += fetchToFile(w, playlistUrl.resolve(keyUri), new File(destDir, keyName));
                    local.append(l.substring(0, start)).append(keyName).append(l.substring(end)).append('\n');
                } else if (!l.isEmpty() && !l.startsWith("#")) {
                    // Segment names follow playlist position (seg_0.ts, seg_1.ts, …), so
                    // fetchToFile finds the same files again on resume.
                    String segmentName = "seg_" + segmentIndex + ".ts";
                    downloadedBytes += fetchToFile(w, playlistUrl.resolve(l), new File(destDir, segmentName));
                    segmentIndex++;
                    local.append(segmentName).append('\n');
                    // This assumes the remaining segments average the size of those done so far.
                    // For example, 3 of 10 segments totalling 6,000,000 bytes give 6,000,000 × 10
                    // / 3 = 20,000,000. segmentIndex is at least 1 here, and downloadedBytes also
                    // includes key files and segments skipped from disk.
                    long estimatedTotal = downloadedBytes * segmentCount / segmentIndex;
                    if (listener != null) listener.onRecordSaved(downloadedBytes, estimatedTotal, url);
                } else {
                    // Tags and blank lines are copied through, trimmed.
                    local.append(l).append('\n');
                }
            }
            if (w.cancelled) return;
            // This file is written only after every key and segment of this run has been saved.
            OutputStream out = new FileOutputStream(new File(destDir, "output.m3u8"));
            try {
                out.write(local.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
            // The finish report runs outside this task's lock: the service starts the next
            // download from it, under its own lock.
            boolean finished;
            // The cancel check and the change to finished share the lock with pause and stop. A
            // pause either lands first, so no finish is reported, or it sees finished and returns.
            synchronized (this) {
                finished = !w.cancelled;
                if (finished) status = STATUS_FINISHED;
            }
            if (finished && listener != null) listener.onProgress(url, STATUS_FINISHED);
        } catch (Exception e) {
            // A cancelled run ends silently, including the "cancelled" exception from fetchToFile
            // and the error from an aborted call. pause or stop has already set the state.
            if (w.cancelled) return;
            Log.e(TAG, "download failed: " + url, e);
            synchronized (this) {
                // The worker is cleared only if it is still this run, so a stale run cannot drop a
                // newer one. The paused state lets a later start resume from the files already
                // saved.
                if (worker == w) worker = null;
                status = STATUS_PAUSED;
            }
            if (listener != null) listener.onError(url);
        } finally {
            // Clearing the call means a cancel arriving after the run has nothing left to abort.
            w.currentCall = null;
        }
    }

    /**
     * Registers the call for cancellation and requires a successful response with a body whose
     * text starts with #EXTM3U. It returns the lines split on LF or CRLF, and split drops trailing
     * empty lines.
     */
    private List<String> fetchPlaylist(Worker w, HttpUrl playlistUrl) throws IOException {
        Call call = client.newCall(new Request.Builder().url(playlistUrl).build());
        w.currentCall = call;
        Response response = call.execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + playlistUrl);
            }
            String text = body.string();
            if (!text.startsWith("#EXTM3U")) throw new IOException("not an m3u8 playlist: " + playlistUrl);
            List<String> lines = new ArrayList<>();
            for (String line : text.split("\r?\n")) lines.add(line);
            return lines;
        } finally {
            response.close();
        }
    }

    /**
     * Downloads into a .tmp file and renames it when complete, so a file under the final name is
     * always whole and is skipped on resume. Returns the file's size.
     */
    private long fetchToFile(Worker w, HttpUrl fileUrl, File target) throws IOException {
        // An empty file under the final name is fetched again. A non-empty one returns its size
        // without any request, so it still counts toward progress.
        if (target.exists() && target.length() > 0) return target.length();
        if (fileUrl == null) throw new IOException("bad segment url");
        // FileOutputStream truncates, so a partial .tmp left by an interrupted run is overwritten
        // rather than appended to.
        File tmp = new File(target.getPath() + ".tmp");
        Call call = client.newCall(new Request.Builder().url(fileUrl).build());
        w.currentCall = call;
        Response response = call.execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + fileUrl);
            }
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(tmp);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // The flag is checked every 8 KB. Throwing skips the rename, so a partial file
                    // never gets the final name.
                    if (w.cancelled) throw new IOException("cancelled");
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
        // renameTo reports failure by returning false rather than throwing, so the result has to
        // be checked here.
        if (!tmp.renameTo(target)) throw new IOException("cannot rename " + tmp);
        return target.length();
    }
}
