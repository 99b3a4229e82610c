/*
 * Adapts a JmDNSBrowerHandler to BaseBrowserAdapter. startBrowse creates the handler once and runs
 * it, and each service it reports goes through a static inner listener, which marks it online and
 * passes it to the listener set by setBrowserListener. The inner listener holds the adapter
 * through a WeakReference. refresh delegates to checkAlive, which asks the handler to check
 * devices. stopBrowse is the same as release, which releases the base class, stops the handler and
 * drops this adapter's reference to the inner listener.
 */
package com.hpplay.sdk.source.browse.adapter;

import android.content.Context;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.config.BrowseServiceInfo;
import com.hpplay.sdk.source.browse.handler.JmDNSBrowerHandler;
import com.hpplay.sdk.source.browse.listener.BrowserListener;

import java.lang.ref.WeakReference;

/**
 * 局域网搜索设备的适配类
 */
public class LelinkBrowserAdapter extends BaseBrowserAdapter {

    private static final int ALIVE_TIMEOUT = 60;
    private static final int ALIVE_INTERVAL = 10;

    private static final String TAG = "LelinkBrowserAdapter";

    private Context context;
    private BrowserListener listener;
    private LelinkServiceListener weakListener;
    private JmDNSBrowerHandler handler;

    private static final String ALIVE_HANDLER_NAME = "AliveLelinkHandler";

    public LelinkBrowserAdapter(Context pContext) {
        super(pContext, ALIVE_HANDLER_NAME, ALIVE_TIMEOUT, ALIVE_INTERVAL);
        LeLog.d(TAG, " new lelink adpter ");
        context = pContext;
        weakListener = new LelinkServiceListener(this);
    }

    @Override
    public void setBrowserListener(BrowserListener pListener) {
        super.setBrowserListener(pListener);
        // The inner listener calls this field directly when forwarding, so it has to be set before
        // browsing reports a service.
        listener = pListener;
    }

    /**
     * Static with a weak adapter reference, so the handler that holds it does not keep the adapter
     * alive. Reports stop once the adapter is collected.
     */
    private static class LelinkServiceListener implements BrowserListener {
        //使用弱引用
        private WeakReference<LelinkBrowserAdapter> adapterRef;

        private LelinkServiceListener(LelinkBrowserAdapter pAdapter) {
            adapterRef = new WeakReference<>(pAdapter);
        }

        @Override
        public void serviceAdded(BrowseServiceInfo pInfo) {
            if (adapterRef == null) {
                return;
            }
            LelinkBrowserAdapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            pInfo.setOnline(true);
            adapter.listener.serviceAdded(pInfo);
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
        LeLog.d(TAG, "Lelink scan");
        // Reused across calls. The handler keeps the listener passed here even after release
        // clears this adapter's own reference to it.
        if (handler == null) {
            handler = new JmDNSBrowerHandler(context);
            handler.setBrowserListener(weakListener);
        }
        handler.startBrowse();
    }

    /**
     * 停止搜索
     */
    @Override
    public void stopBrowse() {
        release();
    }

    /**
     * 暂留
     */
    @Override
    public void refresh() {
        checkAlive();
    }

    /**
     * 终止搜索
     */
    @Override
    public void release() {
        LeLog.i(TAG, "release");
        super.release();
        // This only stops the handler. The handler is kept, so a later startBrowse reuses it.
        if (handler != null) {
            handler.stopBrowse();
        }
        if (weakListener != null) {
            weakListener = null;
        }
    }

    /**
     * 设备存活检查
     */
    @Override
    public void checkAlive() {
        // Does nothing until startBrowse has created the handler.
        if (handler != null) {
            handler.checkAlive();
        }
    }
}
