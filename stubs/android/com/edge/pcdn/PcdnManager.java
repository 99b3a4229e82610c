package com.edge.pcdn;

/**
 * Stand-in for com.edge.pcdn.PcdnManager (edge PCDN video acceleration SDK, not served; a remote
 * service): without the P2P CDN the video is fetched from its own address, so the URL is handed
 * back unchanged.
 */
public class PcdnManager {

    public static String PCDNAddress(String type, String url) {
        return url;
    }
}
