/*
 * Reports whether a Wi-Fi or mobile network is connected by asking ConnectivityManager for each of
 * those two network types. Other network types are not examined, and a null context gives false.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 类功能：网络检查工具类，提供网络连接状态检测功能
 * 用于判断设备当前是否具备网络连接能力
 */
public class CheckUtils {

    /**
     * 检测当前设备是否已连接网络
     * 通过检查WiFi和移动网络的连接状态来判断
     * 
     * 参数:context - 上下文对象，用于获取系统服务
     * 返回:boolean - true表示已连接网络，false表示未连接网络
     */
    public static boolean isNetworkConnected(Context context) {
        // 空指针检查：如果上下文对象为空则直接返回未连接状态
        if (context == null) {
            return false;
        }

        // 获取系统连接管理器，用于监控网络连接状态
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        // 变量定义：wifiConnected表示WiFi是否已连接
        boolean wifiConnected = false;
        // 变量定义：mobileConnected表示移动网络是否已连接
        boolean mobileConnected = false;

        // 检查WiFi连接状态：获取WiFi网络信息并判断是否处于已连接状态
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
            // The Wi-Fi NetworkInfo is fetched once for the null check and again for its state.
            // Only State.CONNECTED counts, so CONNECTING or DISCONNECTED leave the flag false.
            NetworkInfo.State wifi = connectivityManager.getNetworkInfo(
                    ConnectivityManager.TYPE_WIFI).getState();
            wifiConnected = NetworkInfo.State.CONNECTED == wifi;
        }

        // 检查移动网络连接状态：获取移动网络信息并判断是否处于已连接状态
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE);
        // getNetworkInfo returns null for an unsupported type, for example on a device without a
        // mobile radio, leaving mobileConnected false.
        if (mobileNetworkInfo != null) {
            NetworkInfo.State mobile = mobileNetworkInfo.getState();
            mobileConnected = NetworkInfo.State.CONNECTED == mobile;
        }

        // 返回结果：只要WiFi或移动网络任意一个连接就返回true
        return mobileConnected || wifiConnected;
    }

}
