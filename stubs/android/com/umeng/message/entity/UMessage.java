// Stand-in for Umeng push's message entity (com.umeng.message.entity.UMessage), which no Maven
// registry serves. Reads the fields the app uses from the push JSON: body.title/text/ticker and
// the "extra" object.
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public String ticker;
    public Map<String, String> extra;
    private final JSONObject raw;

    public UMessage(JSONObject json) throws Exception {
        this.raw = json;
        this.msg_id = json.optString("msg_id");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            this.title = body.optString("title");
            this.text = body.optString("text");
            this.ticker = body.optString("ticker");
        }
        JSONObject ext = json.optJSONObject("extra");
        if (ext != null) {
            extra = new HashMap<>();
            Iterator<String> keys = ext.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                extra.put(k, ext.optString(k));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
