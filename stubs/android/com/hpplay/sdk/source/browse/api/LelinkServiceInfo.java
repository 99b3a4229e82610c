package com.hpplay.sdk.source.browse.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for com.hpplay.sdk.source.browse.api.LelinkServiceInfo (hpplay casting SDK, not
 * served): a casting receiver (TV) by uid, name and address, saved to and read back from JSON.
 */
public class LelinkServiceInfo {
    private static final String KEY_UID = "uid";
    private static final String KEY_NAME = "name";
    private static final String KEY_IP = "ip";

    private String uid;
    private String name;
    private String ip;

    public LelinkServiceInfo(JSONObject json) {
        if (json != null) {
            uid = json.optString(KEY_UID, null);
            name = json.optString(KEY_NAME, null);
            ip = json.optString(KEY_IP, null);
        }
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getIp() {
        return ip;
    }

    public JSONObject encode() {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_UID, uid);
            json.put(KEY_NAME, name);
            json.put(KEY_IP, ip);
        } catch (JSONException e) {
            // the keys are fixed strings
        }
        return json;
    }
}
