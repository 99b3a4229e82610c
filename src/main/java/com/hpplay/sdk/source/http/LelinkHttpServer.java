/*
 * Runs a small HTTP server on this device for sharing files. start probes the default port on a
 * background executor, then onPostExecute registers GET routes for query and download and POST
 * routes for delete and upload, and starts listening. getDownloadUrl registers a local file as
 * servable and returns a URL carrying its URL-encoded absolute path. onRequest serves such files
 * or anything under the castshare folder, deletes files in that folder, and streams multipart
 * uploads into it through one shared UploadWriter. isRunning, and so every URL getter, depends on
 * the AsyncServer having started.
 */
package com.hpplay.sdk.source.http;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import com.hpplay.async.AsyncServer;
import com.hpplay.async.ByteBufferList;
import com.hpplay.async.DataEmitter;
import com.hpplay.async.callback.CompletedCallback;
import com.hpplay.async.callback.DataCallback;
import com.hpplay.async.http.body.MultipartFormDataBody;
import com.hpplay.async.http.body.Part;
import com.hpplay.async.http.body.UrlEncodedFormBody;
import com.hpplay.async.http.server.AsyncHttpServer;
import com.hpplay.async.http.server.AsyncHttpServerRequest;
import com.hpplay.async.http.server.AsyncHttpServerResponse;
import com.hpplay.async.http.server.HttpServerRequestCallback;
import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.common.utils.HapplayUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * http服务类
 */

public class LelinkHttpServer implements HttpServerRequestCallback {

    private static final String TAG = "LelinkHttpServer";
    /**
     * Default port. PortProbeTask may shift it before listening, and every URL getter reads the
     * shifted value.
     */
    private int port = 13357;
    private static LelinkHttpServer instance;
    private static final String UPLOAD_PATH = "/upload";
    private static final String DOWNLOAD_PATTERN = "/download/.*";
    private static final String DELETE_PATTERN = "/delete/.*";
    private static final String QUERY_PATH = "/query";

    private static final String DELETE_PREFIX = "/delete/";
    private static final String DOWNLOAD_PREFIX = "/download/";
    private static final String HTTP_PREFIX = "http://";
    private static final String EMPTY = "";
    /**
     * All uploads land here and deletions are confined here. Downloads are allowed here or for
     * paths registered through getDownloadUrl.
     */
    private static final File ROOT_DIR = new File(Environment.getExternalStorageDirectory() + File.separator + "castshare");

    private AsyncHttpServer httpServer = new AsyncHttpServer();
    private AsyncServer asyncServer = new AsyncServer();
    /**
     * One writer for the whole server, holding the stream of the upload in progress.
     */
    private UploadWriter fileWriter = new UploadWriter();
    /**
     * Canonical paths handed out by getDownloadUrl. Entries are only ever added, so a path stays
     * downloadable while this instance lives. A concurrent set is used because getDownloadUrl and
     * onRequest may run on different threads.
     */
    private final Set<String> servedPaths = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());


    public static LelinkHttpServer getInstance() {

        if (null == instance) {
            instance = new LelinkHttpServer();
        }

        return instance;
    }

    public void start() {

        // The probe runs off the calling thread; the server only listens once onPostExecute runs
        // on the main thread.
        if (!isRunning()) {
            new PortProbeTask().executeOnExecutor(Executors.newCachedThreadPool());
        } else {
            LeLog.d(TAG, "  already start");
        }

    }

    public void stop() {
        if (null != httpServer) {
            httpServer.stop();
        }

        if (null != asyncServer) {
            asyncServer.stop();
        }

        LeLog.d(TAG, "stop server");
    }

    public String getDownloadUrl(String path) {
        if (!isRunning() || TextUtils.isEmpty(path)) {
            return EMPTY;
        }
        try {
            // The canonical form is stored so isServable can match it after links and relative
            // segments are resolved. If canonicalisation fails, the file is not registered, and a
            // download of it from outside ROOT_DIR gets 404.
            servedPaths.add(new File(path).getCanonicalPath());
        } catch (IOException e) {
            LeLog.w(TAG, e);
        }
        try {
            // URLEncoder also encodes the slashes, so the whole path travels as one segment.
            // Example: /sdcard/a b.mp4 becomes %2Fsdcard%2Fa+b.mp4, which onRequest decodes back
            // to /sdcard/a b.mp4.
            path = URLEncoder.encode(path, "utf-8");
        } catch (UnsupportedEncodingException e) {
            LeLog.w(TAG, e);
        }
        return HTTP_PREFIX + HapplayUtils.getLoaclIp() + ":" + port + DOWNLOAD_PREFIX + path;
    }


    public String getUploadUrl() {
        if (!isRunning()) {
            return EMPTY;
        }
        return HTTP_PREFIX + HapplayUtils.getLoaclIp() + ":" + port + UPLOAD_PATH;
    }

    public String getQueryUrl() {
        if (!isRunning()) {
            return EMPTY;
        }
        return HTTP_PREFIX + HapplayUtils.getLoaclIp() + ":" + port + QUERY_PATH;
    }

    public boolean isRunning() {
        return asyncServer.isRunning();
    }


    @Override
    public void onRequest(final AsyncHttpServerRequest request, final AsyncHttpServerResponse response) {
        LeLog.d(TAG, "ThreadName:" + Thread.currentThread().getName());
        String path = request.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Routes by substring in this order, so a path containing both /delete/ and /download/ is
        // handled as a delete.
        if (path.contains(DELETE_PREFIX)) {
            // Expects a url-encoded form whose _method field equals delete, ignoring case; any
            // other value only ends the response.
            UrlEncodedFormBody formBody = (UrlEncodedFormBody) request.getBody();
            String meth = formBody.get().getString("_method");
            if ("delete".equalsIgnoreCase(meth)) {
                // replace strips every occurrence of the prefix, not only the leading one.
                String filename = request.getPath().replace(DELETE_PREFIX, "");
                try {
                    filename = URLDecoder.decode(filename, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    LeLog.w(TAG, e);
                }
                // only the bare file name, so the path cannot leave ROOT_DIR
                File file = new File(ROOT_DIR, new File(filename).getName());
                if (file.exists() && file.isFile()) {
                    file.delete();
                }
            }
            response.end();
        } else if (path.contains(DOWNLOAD_PREFIX)) {
            String filename = request.getPath().replace(DOWNLOAD_PREFIX, "");
            try {
                filename = URLDecoder.decode(filename, "utf-8");
            } catch (UnsupportedEncodingException e) {
                LeLog.w(TAG, e);
            }
            // The decoded value is used as a path as given; isServable then limits it to
            // registered paths and ROOT_DIR.
            File file = new File(filename);
            if (file.exists() && file.isFile() && isServable(file)) {
                try {
                    // If encoding throws, both the header and the content type are skipped, but
                    // the file is still sent.
                    response.getHeaders().add("Content-Disposition", "inline;filename=" + URLEncoder.encode(file.getName(), "utf-8"));
                    String mime = getMimeType(file.getName());
                    response.setContentType(mime);
                    LeLog.d(TAG, " mime ----> " + mime + "  path " + filename);
                } catch (UnsupportedEncodingException e) {
                    LeLog.w(TAG, e);
                }
                response.sendFile(file);
            } else {
                response.code(404).send("Not found!");
            }
        } else if (path.contains(UPLOAD_PATH)) {
            // File data is written as it streams in, and the response ends only when the whole
            // request completes.
            final MultipartFormDataBody body = (MultipartFormDataBody) request.getBody();
            body.setMultipartCallback(new MultipartFormDataBody.MultipartCallback() {
                @Override
                public void onPart(final Part part) {
                    // For a file part, each chunk goes to the shared writer. The first chunk of an
                    // upload opens the file, and later chunks append to that open stream.
                    if (part.isFile()) {
                        body.setDataCallback(new DataCallback() {
                            @Override
                            public void onDataAvailable(DataEmitter emitter, ByteBufferList bb) {
                                // If a plain field already supplied a name and opened the stream,
                                // the part's own filename is not used.
                                if (null == fileWriter.getFileOutPutStream()) {
                                    fileWriter.setFileName(part.getFilename());
                                    LeLog.d(TAG, "  upload filename is : " + part.getFilename());
                                }

                                fileWriter.write(bb.getAllByteArray());
                                bb.recycle();
                            }
                        });
                    } else {
                        // Installs a name-reading callback only when no data callback is set. The
                        // bytes received are taken as a URL-encoded file name and open the target
                        // file.
                        if (body.getDataCallback() == null) {
                            body.setDataCallback(new DataCallback() {
                                @Override
                                public void onDataAvailable(DataEmitter dataEmitter, ByteBufferList byteBufferList) {
                                    try {
                                        // Bytes become text with the platform default charset
                                        // before URL decoding.
                                        String filename = new String(byteBufferList.getAllByteArray());
                                        String decodeFilename = URLDecoder.decode(filename, "UTF-8");
                                        fileWriter.setFileName(decodeFilename);
                                    } catch (UnsupportedEncodingException e) {
                                        LeLog.w(TAG, e);
                                    }
                                    byteBufferList.recycle();
                                }
                            });
                        }
                    }
                }
            });
            // Runs on completion or failure. It closes the writer's stream so the next upload
            // opens a fresh file, then ends the response.
            request.setEndCallback(new CompletedCallback() {
                @Override
                public void onCompleted(Exception e) {
                    LeLog.w(TAG,e);
                    LeLog.d(TAG, "setEndCallback end");
                    fileWriter.reset();
                    response.end();
                }
            });
        }
    }

    /**
     * Example: a registered /sdcard/a.mp4 passes by the set, and a file in castshare passes by
     * prefix. A sibling folder such as castshare2 fails, because the root string ends with a
     * separator.
     */
    private boolean isServable(File file) {
        try {
            String canonical = file.getCanonicalPath();
            if (servedPaths.contains(canonical)) {
                return true;
            }
            String root = ROOT_DIR.getCanonicalPath() + File.separator;
            return canonical.startsWith(root);
        } catch (IOException e) {
            LeLog.w(TAG, e);
            // Any canonicalisation error denies the download.
            return false;
        }
    }

    private String getMimeType(String path) {
        if (path.contains("") || path.contains("jpeg") || path.contains("jpg")) {
            return "image/jpeg";
        } else if (path.contains("gif")) {
            return "image/gif";
        } else if (path.contains("png")) {
            return "application/x-png";
        } else if (path.contains("wav")) {
            return "audio/wav";
        } else if (path.contains("")) {
            return "";
        } else if (path.contains("")) {
            return "";
        } else if (path.contains("")) {
            return "application/vnd.rn-realmedia-vbr";
        } else if (path.contains("")) {
            return "video/mpg";
        } else if (path.contains("")) {
            return "video/x-mpeg";
        } else if (path.contains("movie")) {
            return "video/x-sgi-movie";
        } else if (path.contains("")) {
            return "video/mp4";
        } else if (path.contains("")) {
            return "";
        } else if (path.contains("")) {
            return "application/x-mpegURL";
        } else if (path.contains("")) {
            return "video/3gpp";
        } else if (path.contains("")) {
            return "video/quicktime";
        } else if (path.contains("avi")) {
            return "video/x-msvideo";
        } else {
            return "application/octet-stream";
        }
    }

    /**
     * A successful connection means something already listens on the port. Any exception is also
     * counted as in use.
     */
    public static boolean isPortInUse(final int portNumber) {
        boolean result;
        try {
            result = isPortOpen("", portNumber);
        } catch (Exception e) {
            LeLog.w(TAG, e);
            result = true;
        }
        return result;
    }

    /**
     * An empty host name resolves to the loopback address, so this checks for a listener on this
     * device.
     */
    public static boolean isPortOpen(String hostname, int port) throws UnknownHostException {
        InetAddress adress = InetAddress.getByName(hostname);//hostname可以是ip，也可以为服务器的域名，InetAddress.getByName会自动解析。
        Socket socket = null;
        boolean connected = false;
        try {
            // connected becomes true only when the socket opens; the socket is closed at once
            // either way.
            socket = new Socket(adress, port);
            connected = true;
        } catch (IOException e) {
            LeLog.w(TAG, e);
        } finally {
            try {
                if (socket != null)
                    socket.close();
            } catch (IOException e) {
                LeLog.w(TAG, e);
            }
        }
        return connected;
    }

    /**
     * One instance serves every upload, so its fields always describe the upload in progress.
     */
    public class UploadWriter {
        private File file;
        private long bytesWritten;
        private BufferedOutputStream outputStream;
        private String fileName;

        public BufferedOutputStream getFileOutPutStream() {
            return outputStream;
        }

        /**
         * Creates ROOT_DIR if needed. Each call opens a new stream, truncating an existing file of
         * the same bare name, and resets the byte count.
         */
        public void setFileName(String pFilename) {
            fileName = pFilename;
            bytesWritten = 0;
            if (!ROOT_DIR.exists()) {
                ROOT_DIR.mkdirs();
            }
            // only the bare file name, so the path cannot leave ROOT_DIR
            file = new File(ROOT_DIR, new File(fileName).getName());
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
            } catch (FileNotFoundException e) {
                LeLog.w(TAG, e);
            }
        }

        public void reset() {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LeLog.w(TAG, e);
                }
            }
            // With the stream cleared, the next upload's first chunk opens a new file.
            outputStream = null;
        }

        public void write(byte[] bs) {
            if (null != outputStream) {
                try {
                    outputStream.write(bs);
                } catch (IOException e) {
                    LeLog.w(TAG, e);
                }
            }
            // Bytes are counted even when no stream is open.
            bytesWritten += bs.length;
        }
    }

    private class PortProbeTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... pVoids) {
            //端口探测是否被占用
            if (isPortInUse(port)) {
                // nextInt(10) yields 0 to 9, so a busy 13357 becomes a port from 13357 to 13366,
                // which is used without a second probe. Example: a draw of 4 gives 13361.
                port = port + new Random().nextInt(10);
                LeLog.d(TAG, "port is use ,new port is :" + port);
            } else {
                LeLog.d(TAG, "port not use");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void pVoid) {
            // Runs on the main thread after the probe. Routes are registered before listen, so
            // requests arrive only once they can be routed.
            httpServer.get(QUERY_PATH, LelinkHttpServer.this);
            httpServer.post(DELETE_PATTERN, LelinkHttpServer.this);
            httpServer.get(DOWNLOAD_PATTERN, LelinkHttpServer.this);
            httpServer.post(UPLOAD_PATH, LelinkHttpServer.this);
            httpServer.listen(asyncServer, port);
            LeLog.d(TAG, "start server");

            super.onPostExecute(pVoid);
        }
    }

}
