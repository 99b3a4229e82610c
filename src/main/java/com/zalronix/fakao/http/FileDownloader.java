/*
 * Downloads a URL into a file with OkHttp and reports progress, success and failure through
 * DownloadListener. One lazily created instance holds one client and the current Call. download
 * and resume each cancel that Call before enqueuing a new one, so only the latest transfer keeps
 * running. resume appends to an existing file using a Range header and records bytes and total in
 * fields; reportProgress reads these after cancelling the transfer. Listener methods run on
 * OkHttp's callback thread, except when setup fails before the request is enqueued.
 */
package com.zalronix.fakao.http;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Locale;

/**
 * 文件下载
 */
public class FileDownloader {
    private final OkHttpClient client;
    /**
     * Set only by resume; reportProgress sends its figures to this listener.
     */
    private DownloadListener listener;
    /**
     * The transfer in progress, shared by download, resume and reportProgress; each of them
     * replaces or cancels it.
     */
    Call call;
    /**
     * Bytes in the file after the latest chunk written by resume, counting any that were there
     * before.
     */
    private long downloadedBytes;
    /**
     * Length of the latest resume response body as OkHttp reports it, which is -1 when the length
     * is unknown.
     */
    private long totalBytes;
    private FileDownloader() {
        client = new OkHttpClient();
    }

    private static FileDownloader instance;

    /**
     * Creates the one shared instance on the first call and returns it afterwards.
     */
    public static FileDownloader getInstance(){
        if(null==instance){
            instance = new FileDownloader();
        }
        return instance;
    }

    /**
     * 进度回调接口
     */
    public interface DownloadListener {
        /**
         * progress is a whole percent derived from downloadedBytes / totalBytes; the raw figures
         * are passed along with it.
         */
        void onProgress(int progress, long totalBytes, long downloadedBytes);
        void onSuccess();
        void onFailure();
    }

    /**
     * 文件下载
     * @param url 下载连接
     * @param saveDir 储存下载文件的目录
     */
    public void download(String url, final String saveDir, final String fileName,final FileDownloader.DownloadListener listener) {
        Request request;
        try{
            // Builder.url throws on a malformed URL, and that is reported as a failure at once on
            // the calling thread.
            request =  new Request.Builder().url(url).build();
        }catch (Exception e){
            listener.onFailure();
            return;
        }

        // Cancelling the earlier Call ends that transfer through its own callback's failure path.
        if(call!=null) call.cancel();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2 * 1024];
                long total = 0;
                FileOutputStream fos = null;
                // Runs before the status check, so the save directory is prepared even for a
                // failed response.
                String savePath = ensureDirectory(saveDir);
                try {
                    // A non-2xx response closes the body and reports failure without creating the
                    // file.
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.onFailure();
                        return;
                    }
                    is = response.body().byteStream();
                    total = response.body().contentLength();
                    File file = new File(savePath, fileName);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    // Each 2 KB read is written and then reported; 512 of 2048 bytes gives
                    // (int)(0.25 * 100) = 25.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onProgress(progress,total,sum);
                    }
                    fos.flush();
                    // onSuccess runs after the flush but before the streams are closed in finally,
                    // so an error while closing can follow it with onFailure.
                    listener.onSuccess();
                } catch (Exception e) {
                    listener.onFailure();
                }finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                        listener.onFailure();
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        listener.onFailure();
                    }
                }

            }
        });
    }

    /**
     * 断点续传
     * @param url 下载链接
     * @param path 保存路径
     * @param listener 监听
     */
    public void resume(String url,final String path,final String name, long downloadedBytes, final DownloadListener listener) {

        // Kept in the field so reportProgress can report to this listener later.
        this.listener = listener;

        try {

            String savePath = ensureDirectory(path);

            File file = new File(savePath,name);
            //创建可读可写的文件，以便续传
            final RandomAccessFile raf = new RandomAccessFile(file, "rw");
            Request request;
            // A zero or negative count starts over: the file is truncated and the whole resource
            // is requested.
            if(downloadedBytes<=0){
                 raf.setLength(0);
                 request = new Request.Builder().url(url).build();
            }else {
                // The Range starts at the file's current length, not at the downloadedBytes
                // argument; a 1000-byte file asks for "bytes=1000-".
                String rangs = String.format(Locale.CHINESE, "bytes=%d-", file.length());
                request = new Request.Builder().addHeader("range", rangs).url(url).build();
            }
            if(call!=null) call.cancel();

            call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The file handle opened above is closed here, because the response path and
                    // its finally block are not reached on this failure.
                    try {
                        raf.close();
                    } catch (IOException ignored) {
                    }
                    listener.onFailure();
                }
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream is = null;
                    byte[] buf = new byte[1024];
                    int len = 0;
                    long lastProgress;
                    try {
                        if (!response.isSuccessful()) {
                            response.close();
                            listener.onFailure();
                            return;
                        }
                        ResponseBody responseBody = response.body();
                        //跳过已经下载的字节
                        raf.seek(file.length());
                        is = responseBody.byteStream();
                        // The seek above puts writes at the current end of the file. The first
                        // chunk is read before the loop, and each pass writes the current chunk
                        // and reads the next, until read returns -1.
                        len = is.read(buf);
                        // The length of this response's body, kept in totalBytes for
                        // reportProgress.
                        long total = responseBody.contentLength();
                        FileDownloader.this.totalBytes = total;
                        // Progress starts from the bytes already in the file, so a resumed
                        // transfer reports the running file size.
                        lastProgress = file.length();
                        while (len != -1) {
                            raf.write(buf, 0, len);
                            lastProgress = lastProgress + len;
                            len = is.read(buf);

                            // Updated after every chunk so reportProgress can show the last
                            // position after a cancel.
                            FileDownloader.this.downloadedBytes = lastProgress;
                            int progress = (int)(lastProgress * 1.0f / total * 100);
                            listener.onProgress(progress,total,lastProgress);
                        }
                        listener.onSuccess();
                    } catch (Exception e) {
                        listener.onFailure();
                    }finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                            listener.onFailure();
                        }
                        try {
                            // The file is closed on every response path, whether it succeeded or
                            // not.
                            raf.close();
                        } catch (IOException e) {
                            listener.onFailure();
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Failures while opening the file or building the request are reported on the calling
            // thread.
            listener.onFailure();
        }
    }

    /**
     * Cancels the current transfer and re-sends the last figures recorded by resume; before any
     * resume response both fields are 0, the float division gives NaN, and the cast turns that
     * into 0 percent.
     */
    public void reportProgress(){

        if(null!=call) call.cancel();

        int progress = (int)(downloadedBytes * 1.0f /totalBytes * 100);

        if(null!=listener) listener.onProgress(progress ,totalBytes,downloadedBytes);
    }
    /**
     * mkdirs returns false when the directory already exists, and createNewFile then returns false
     * for that existing path, so the absolute path is returned either way.
     */
    private String ensureDirectory(String path) throws IOException {
        File dir = new File(path);
        if(!dir.mkdirs()) dir.createNewFile();
        return dir.getAbsolutePath();
    }


    @NonNull
    private String fileNameFromUrl(String url) {
        // Returns the text after the last '/'; with no '/', lastIndexOf gives -1 and the whole URL
        // is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }

}
