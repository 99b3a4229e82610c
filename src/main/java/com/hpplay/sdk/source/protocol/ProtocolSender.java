/*
 * Sends byte payloads to a set host and port over one reused TCP socket and reports each outcome
 * to a ResultCallback. sendAsync and checkConnect each queue a SendTask on a one-thread executor.
 * The task pauses, reconnects through connect when the socket is gone or a read is flagged, then
 * writes through writeAndReadResult and hands back the reply text, "success" or "failed". The
 * socket, its streams, the reading flag and the connected state are fields shared by every task
 * and by the public transceive and close calls. Until setTarget has given an address, connect
 * fails and tasks report failed.
 */
package com.hpplay.sdk.source.protocol;

import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.hpplay.common.utils.LeLog;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ProtocolSender {
    public final static String STATUS_SUCCESS = "success";
    public final static String STATUS_FAILED = "failed";
    private static final String TAG = "ProtocolSender";
    private String host;
    private int port;

    private ParcelFileDescriptor parcelFd;
    private FileOutputStream outputStream;
    private ParcelFileDescriptor.AutoCloseInputStream inputStream;
    private Socket socket = null;
    /**
     * Set true only while a reply is being read; a task that finds it still true drops and reopens
     * the socket.
     */
    public boolean reading = false;
    /**
     * Each task takes the value set by the sendAsync or checkConnect call that created it, which
     * decides whether the socket closes after its result.
     */
    private boolean closeOnDone;
    /**
     * Starts at 3571 and setTarget adds 0 to 99 on every call, so it only grows: two calls adding
     * 40 and 85 give 3696.
     */
    private int keepAlivePort = 3571;
    /**
     * Milliseconds each task sleeps before it touches the socket.
     */
    private int sendDelay = 100;
    /**
     * Result of the latest connect; a task that reuses the open socket reads the value left by an
     * earlier task.
     */
    private boolean connected = false;
    /**
     * Core size 0 with a maximum of 1 and an unbounded queue gives at most one worker thread,
     * which ends after 60 idle seconds; later tasks wait in order.
     */
    private final ThreadPoolExecutor sendExecutor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    public void setTarget(String host, int port) {
        this.host = host;
        this.port = port;
        keepAlivePort += new Random().nextInt(100);
        LeLog.d(TAG, "-->" + host + "  " + port + "   keepAlive mPort " + keepAlivePort);
    }

    /**
     * Several arrays are written back to back with one flush; needResult false makes the task
     * report success once written, without waiting for a reply.
     */
    public void sendAsync(ResultCallback callback, boolean closeOnDone, boolean needResult, byte[]... data) {
        this.closeOnDone = closeOnDone;
        // Tasks run one at a time on a shared single-thread executor, so they take turns on the one
        // shared socket.
        new SendTask(callback, needResult).executeOnExecutor(sendExecutor, data);
    }

    private boolean checkConnect;

    public void checkConnect(ResultCallback callback) {
        LeLog.d(TAG, "START CHECK CONNECT");
        // SendTask's field initializer reads this flag, so it must be set before the constructor
        // and cleared right after; tasks built anywhere else see false.
        checkConnect = true;
        closeOnDone = true;
        SendTask task = new SendTask(callback, true);
        checkConnect = false;
        // With an empty payload, a check task only connects if needed, reports whether it is
        // connected and then closes the socket.
        task.executeOnExecutor(sendExecutor, new byte[][]{});
    }

    /**
     * Opens a fresh socket with 5-second connect and read timeouts and routes reads and writes
     * through a ParcelFileDescriptor made from it; any exception is logged and yields false.
     */
    public boolean connect() {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), 5000);
            socket.setSoTimeout(5000);
            socket.setReuseAddress(true);
            parcelFd = ParcelFileDescriptor.fromSocket(socket);
            inputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFd);
            fileDescriptor = parcelFd.getFileDescriptor();
            outputStream = new FileOutputStream(fileDescriptor);
            return true;
        } catch (Exception e) {
            LeLog.w(TAG, e);
        }
        return false;
    }

    private FileDescriptor fileDescriptor;

    public FileOutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Returns the raw reply bytes, or null when there is no stream, no reply within about five
     * seconds, or an error. It reads only what available() reports at that moment, so a reply
     * arriving in pieces may come back short. It runs on the caller's thread and never reconnects.
     */
    public byte[] transceive(byte[] data) {
        try {
            int count = 0;
            if (outputStream != null) {
                outputStream.write(data);
                outputStream.flush();
                // A short pause, so that a quick reply is often already buffered before polling
                // starts.
                Thread.sleep(20);
                count = inputStream.available();
                if (count == 0) {
                    // poll for a reply for up to five seconds
                    long startTime = System.currentTimeMillis();
                    do {
                        count = inputStream.available();
                    } while (count <= 0 && (System.currentTimeMillis() - startTime) <= 5000);
                }
                if (count > 0) {
                    LeLog.d(TAG, " start read ");
                    reading = true;
                    // The buffer is sized to the available count: 12 bytes ready gives a 12-byte
                    // array.
                    byte[] readBuffer = new byte[count];
                    int reads = inputStream.read(readBuffer, 0, count);
                    reading = false;
                    if (reads > 0) {
                        return readBuffer;
                    }
                } else {
                    LeLog.d(TAG, " receive data failed——>");
                }
            }
        } catch (Exception e) {
            LeLog.w(TAG, e);
            LeLog.d(TAG, " start read " + e.toString());
        }
        return null;
    }

    /**
     * Returns the decoded reply, STATUS_SUCCESS when no reply is wanted, or STATUS_FAILED when
     * there is no stream, no reply in about five seconds, or an error.
     */
    private String writeAndReadResult(boolean needResult, byte[]... data) {
        try {
            int count = 0;
            if (outputStream != null) {
                for (int i = 0; i < data.length; i++) {
                    outputStream.write(data[i]);
                }
                outputStream.flush();
                if (!needResult) {
                    return STATUS_SUCCESS;
                }
                // Longer first wait than in transceive before the reply polling begins.
                Thread.sleep(50);
                count = inputStream.available();
                if (count == 0) {
                    // poll for a reply for up to five seconds
                    long startTime = System.currentTimeMillis();
                    do {
                        count = inputStream.available();
                    } while (count <= 0 && (System.currentTimeMillis() - startTime) <= 5000);
                }
                if (count > 0) {
                    LeLog.d(TAG, " start read ——————length——>" + count);
                    reading = true;
                    byte[] readBuffer = new byte[count];
                    int reads = inputStream.read(readBuffer, 0, count);
                    reading = false;
                    if (reads > 0) {
                        // Decodes as UTF-8 only the bytes actually read.
                        String result = new String(readBuffer, 0, reads, "utf-8");
                        LeLog.d(TAG, " result " + result);
                        return result;
                    }
                } else {
                    LeLog.d(TAG, " receive data failed——>");
                }
            }
        } catch (Exception e) {
            LeLog.w(TAG, e);
            LeLog.d(TAG, " start read " + e.toString());
        }
        return STATUS_FAILED;
    }

    /**
     * Synchronized so that two closes cannot interleave. Fields are nulled only when a socket
     * existed, and that null socket is what makes the next task reconnect.
     */
    public synchronized void close() {
        LeLog.d(TAG, "close socket");
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                LeLog.w(TAG, e);
            }
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LeLog.w(TAG, e);
            }
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LeLog.w(TAG, e);
            } finally {
                socket = null;
                outputStream = null;
                inputStream = null;
            }
        }
    }

    class SendTask extends AsyncTask<byte[], Integer, String> {
        private boolean needResult;
        private ResultCallback callback;
        private final boolean closeOnDone = ProtocolSender.this.closeOnDone;
        /**
         * Captured at construction, like closeOnDone, so clearing the outer flag afterwards does
         * not change this task.
         */
        private final boolean checkConnect = ProtocolSender.this.checkConnect;

        public SendTask(ResultCallback callback, boolean needResult) {
            this.needResult = needResult;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(byte[]... params) {
            String result = performSend(params);
            // Closed on the send thread, before the next queued task runs.
            if (closeOnDone) {
                close();
            }
            return result;
        }

        protected String performSend(byte[]... params) {
            try {
                // An interrupt only ends the pause early; the send still goes ahead.
                Thread.sleep(sendDelay);
            } catch (InterruptedException e) {
                LeLog.w(TAG, e);
            }
            // reconnect when there is no usable socket or a read is still marked as in progress
            if (socket == null || outputStream == null || reading) {
                close();
                connected = connect();
                LeLog.d(TAG, "create local socket " + needResult);
            }
            // Check tasks stop here with the connection state and write nothing.
            if (checkConnect) {
                return connected ? STATUS_SUCCESS : STATUS_FAILED;
            }
            // When no reconnect happened here, connected may still hold the value from an earlier
            // task's connect.
            return connected ? writeAndReadResult(needResult, params) : STATUS_FAILED;
        }

        @Override
        protected void onPostExecute(String result) {
            // Called on the main thread after doInBackground, so the socket may already be closed
            // when the callback fires.
            deliverResult(result);
        }

        /**
         * Runs on the main thread through onPostExecute, after any close.
         */
        protected void deliverResult(String result) {
            super.onPostExecute(result);
            if (this.callback != null) {
                this.callback.onResult(result);
            }
        }
    }
}
