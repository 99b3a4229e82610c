/*
 * Plugs an IM channel into BaseBrowserAdapter with its own alive-handler name and timing, but it
 * starts no search and performs no alive check of its own. It only keeps the listener given to
 * setBrowserListener and releases the base class. stopBrowse and release both drop that listener,
 * and refresh runs the empty checkAlive.
 */
package com.hpplay.sdk.source.browse.adapter;

import android.content.Context;

import com.hpplay.common.utils.LeLog;
import com.hpplay.sdk.source.browse.listener.BrowserListener;

public class IMBrowserAdapter extends BaseBrowserAdapter {
    private static final String TAG = "IMBrowserAdapter";
    private static final String ALIVE_HANDLER_NAME = "AliveIMHandler";
    private static final int ALIVE_TIMEOUT = 80;
    private static final int ALIVE_INTERVAL = 60;
    private Context context;
    private BrowserListener listener;

    public IMBrowserAdapter(Context pContext) {
        super(pContext, ALIVE_HANDLER_NAME, ALIVE_TIMEOUT, ALIVE_INTERVAL);
        context = pContext;
    }

    /**
     * 设置监听
     */
    @Override
    public void setBrowserListener(BrowserListener pListener) {
        super.setBrowserListener(pListener);
        // This local copy is cleared by release separately from the base class copy.
        listener = pListener;
    }

    /**
     * 开始搜索
     */
    @Override
    public void startBrowse() {

    }

    /**
     * 停止搜索
     */
    @Override
    public void stopBrowse() {
        super.release();
        release();
    }

    /**
     * 暂留接口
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
