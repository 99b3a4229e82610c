package com.zalronix.fakao.config;

import android.text.TextUtils;

import com.zalronix.fakao.common.AppPrefs2;

/**
 * Where the app's requests go. The API hosts are literals at the call sites; when a server is set
 * here (setServer, or the system property "fakao.server"), the builders in http/ send every one of
 * them to it instead.
 */
public class ApiConfig {
    /**
     * Read once when the class loads; setServer replaces it afterwards.
     */
    private static String server = System.getProperty("fakao.server");

    public static void setServer(String baseUrl) {
        server = baseUrl;
    }

    /**
     * The base URL a builder uses for the given one: the configured server when one is set.
     */
    public static String resolve(String baseUrl) {
        // Null and empty both count as unset, so setServer("") restores the call-site hosts.
        return TextUtils.isEmpty(server) ? baseUrl : server;
    }

    /**
     * The site host (Common.app.AppHost's SiteHost), under which the share pages lie.
     */
    public static String getBaseUrl() {
        return AppPrefs2.getBaseUrl();
    }
}
