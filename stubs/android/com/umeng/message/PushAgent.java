// Stand-in for Umeng push (com.umeng.message.PushAgent, umsdk push 6.x), which no Maven registry
// serves. A remote push service: push does nothing, no device is registered.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Push statistics for the app start: nothing to do without the push service. */
    public void onAppStart() {
    }
}
