// Stand-in for Umeng share's entry point (com.umeng.socialize.UMShareAPI), which no Maven registry
// serves. A remote login service: no third-party app is reachable, so getPlatformInfo reports the
// login as cancelled to the listener (onStart, then onCancel).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            // Always cancelled; Umeng starts the platform's login.
            listener.onCancel(platform, 0);
        }
    }
}
