package com.hpplay.sdk.source.common.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Stand-in for com.hpplay.sdk.source.common.utils.HapplayUtils (hpplay casting SDK, not served):
 * the device's own LAN address, the first IPv4 address of an interface that is up and not the
 * loopback; "" when there is none. (The spelling getLoaclIp is the SDK's.)
 */
public class HapplayUtils {

    public static String getLoaclIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to read
        }
        return "";
    }
}
