/*
 * Builds device descriptors and identifiers from Build fields, Settings.Secure and the network
 * interfaces, all as static helpers with no shared state. getDeviceId(Context) prefers ANDROID_ID
 * and falls back to the hardware-based getDeviceId(). getIp returns the first usable IPv4 address
 * or a fixed fallback.
 */
package com.zalronix.fakao.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备信息（埋点与签到上报用）
 */
public class DeviceInfoUtils {

    /**
     * 设备描述：品牌 型号 Android 版本
     */
    public static String getDeviceInfo() {
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * 由设备硬件信息算出的标识，不需上下文
     */
    public static String getDeviceId() {
        // The Build fields are joined without separators, so two devices with identical build
        // values get the same identifier.
        String source = Build.BRAND + Build.MODEL + Build.DEVICE + Build.BOARD + Build.HARDWARE + Build.PRODUCT;
        // nameUUIDFromBytes yields a name-based (MD5, version 3) UUID, so the same input always
        // produces the same string across calls and installs.
        return UUID.nameUUIDFromBytes(source.getBytes()).toString();
    }

    /**
     * ANDROID_ID，取不到时用硬件信息标识
     */
    public static String getDeviceId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // A null or empty ANDROID_ID, or any exception while reading it, falls back to the
        // hardware-based id.
        return TextUtils.isEmpty(androidId) ? getDeviceId() : androidId;
    }

    /**
     * 本机第一个非回环 IPv4 地址，没有时返回 "0.0.0.0"
     */
    public static String getIp(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "0.0.0.0";
    }
}
