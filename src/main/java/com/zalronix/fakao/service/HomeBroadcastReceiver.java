/*
 * Forwards broadcasts whose action is "ACTION_INTENT_DIRECTORY" to a StringPairListener, passing
 * the "directory" and "directoryStr" extras as the pair; a listener must be set through
 * setListener before any broadcast is passed on.
 */
package com.zalronix.fakao.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalronix.fakao.callback.StringPairListener;

public class HomeBroadcastReceiver extends BroadcastReceiver{

    public StringPairListener listener;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
            if(action.equals("ACTION_INTENT_DIRECTORY")){
                String value = intent.getStringExtra("directory");
                String value2 = intent.getStringExtra("directoryStr");
                // Only the first extra must be non-empty; the second may be null and is handed
                // over as it is.
                if (!TextUtils.isEmpty(value)&&!value.equals("")&&listener!=null){
                    listener.onStringPairChosen(value,value2);
                }
            }
    }
    public void setListener(StringPairListener l){
        this.listener=l;
    }
}
