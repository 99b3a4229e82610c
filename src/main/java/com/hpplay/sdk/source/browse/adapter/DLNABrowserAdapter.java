/*
 * Adapts a DLNABrowserHandler to the BaseBrowserAdapter contract. startBrowse creates the handler
 * once and runs it, and devices it reports go through a static inner listener, which marks them
 * online and forwards them to the listener set by setBrowserListener. That inner listener holds
 * the adapter only through a WeakReference, so the handler does not keep the adapter alive.
 * stopBrowse stops the handler and release releases it; both also release the base class and drop
 * the forwarded listener. Removal and alive reports are ignored.
 */
package com.hpplay.sdk.source.browse.adapter;

import android.content.Context;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.config.BrowseServiceInfo;
import com.hpplay.sdk.source.browse.handler.DLNABrowserHandler;
import com.hpplay.sdk.source.browse.listener.BrowserListener;

import java.lang.ref.WeakReference;

/**
 * dlna搜索设备的适配类
 */
public class DLNABrowserAdapter extends BaseBrowserAdapter {
    private static final String TAG = "DLNABrowserAdapter";

    private static final int ALIVE_TIMEOUT = 60;
    private static final int ALIVE_INTERVAL = 10;

    private Context context;
    private BrowserListener listener;
    private DLNABrowserHandler handler;
    /**
     * Created once in the constructor and handed to the handler in startBrowse; it reaches back to
     * this adapter only weakly.
     */
    private DlnaServiceListener weakListener;

    private static final String ALIVE_HANDLER_NAME = "AliveDLNAHandler";

    public DLNABrowserAdapter(Context pContext) {
        super(pContext, ALIVE_HANDLER_NAME, ALIVE_TIMEOUT, ALIVE_INTERVAL);
        context = pContext;
        weakListener = new DlnaServiceListener(this);
    }

    @Override
    public void setBrowserListener(BrowserListener pListener) {
        super.setBrowserListener(pListener);
        // A local copy is kept because the inner listener reads this field, not the base class
        // copy, when forwarding devices.
        listener = pListener;
    }

    /**
     * Static, so it holds no implicit outer reference. Forwarding silently stops once the adapter
     * is collected or its listener field is cleared.
     */
    private static class DlnaServiceListener implements BrowserListener {

        private WeakReference<DLNABrowserAdapter> adapterRef;

        private DlnaServiceListener(DLNABrowserAdapter pAdapter) {
            adapterRef = new WeakReference<>(pAdapter);
        }

        @Override
        public void serviceAdded(BrowseServiceInfo pInfo) {
            if (adapterRef == null) {
                return;
            }
            DLNABrowserAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            // Every device reported through this path is flagged online before the client listener
            // sees it.
            pInfo.setOnline(true);
            BrowserListener browserListener = adapter.listener;
            if (browserListener != null) {
                browserListener.serviceAdded(pInfo);
            }
        }

        @Override
        public void serviceRemoved(BrowseServiceInfo pInfo) {

        }

        @Override
        public void serviceAlive(BrowseServiceInfo pInfo) {

        }

    }

    /**
     * 开始搜索
     */
    @Override
    public void startBrowse() {
        // The handler is built and wired only once. Later calls restart browsing on the same
        // handler, which stopBrowse stops but does not discard.
        if (handler == null) {
            handler = new DLNABrowserHandler(context);
            handler.setBrowserListener(weakListener);
        }
        handler.startBrowse();

    }

    /**
     * 停止搜索
     */
    @Override
    public void stopBrowse() {
        super.release();
        if (handler != null) {
            handler.stopBrowse();
        }
        // After this, devices still reported by the handler are dropped in serviceAdded until
        // setBrowserListener is called again.
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * 暂留接口
     */
    @Override
    public void refresh() {

    }

    /**
     * 终止搜索
     */
    @Override
    public void release() {
        LeLog.i(TAG, "release");
        super.release();
        if (handler != null) {
            handler.release();
        }
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * 设备存活检测
     */
    @Override
    public void checkAlive() {

    }

}
