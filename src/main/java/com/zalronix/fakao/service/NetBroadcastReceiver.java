/*
 * Passes connectivity changes to listeners kept in a static list. onReceive ignores any action
 * other than CONNECTIVITY_ACTION, maps the active network to one of three codes and calls each
 * listener with that code. Registration and the copy taken for delivery both lock the class, so
 * listeners can add or remove themselves while being called.
 */
package com.zalronix.fakao.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络变化广播：把当前网络（-1 无网络，0 移动网络，1 WiFi）通知给登记的监听者
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private static final int NETWORK_NONE = -1;
    private static final int NETWORK_MOBILE = 0;
    private static final int NETWORK_WIFI = 1;

    /**
     * The list is shared by every receiver instance. addListener keeps out null and duplicate
     * listeners.
     */
    private static final List<NetChangeListener> listeners = new ArrayList<>();

    public interface NetChangeListener {
        void onNetworkChanged(int currentNetwork);
    }

    public static synchronized void addListener(NetChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public static synchronized void removeListener(NetChangeListener listener) {
        listeners.remove(listener);
    }

    private static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NETWORK_NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return NETWORK_WIFI;
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return NETWORK_MOBILE;
        // A connected network of any other type, such as Ethernet, is reported as no network.
        return NETWORK_NONE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        int state = getNetworkState(context);
        List<NetChangeListener> copy;
        synchronized (NetBroadcastReceiver.class) {
            // The copy is taken under the lock and delivered outside it. A listener that
            // unregisters during its callback does not disturb the loop, and it still receives
            // this event.
            copy = new ArrayList<>(listeners);
        }
        for (NetChangeListener listener : copy) {
            listener.onNetworkChanged(state);
        }
    }
}
