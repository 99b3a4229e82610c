// Stand-in for Umeng push's message service base (com.umeng.message.UmengMessageService), which no
// Maven registry serves. Push does nothing: no message ever arrives from the push service, but an
// intent delivered to the service with a "body" extra is handed to onMessage as the SDK would.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {

    public UmengMessageService() {
        super("UmengMessageService");
    }

    public abstract void onMessage(Context context, Intent intent);

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }
}
