/*
 * Turns each incoming Umeng push message into a system notification and records its click with
 * UTrack. onMessage parses the "body" extra as JSON into a UMessage and reads the "MT" value from
 * its extra map to choose the tap target. showNotification then builds and posts the notification
 * with that Intent.
 */
package com.zalronix.fakao.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;
import com.zalronix.fakao.R;
import com.zalronix.fakao.activity.ZYLoginActivity;

import java.util.Map;

import org.json.JSONObject;

public class PushIntentService extends UmengMessageService {

    private static final String TAG = PushIntentService.class.getName();
    /**
     * Kept across messages, so a message whose extra map is null keeps the type read from the
     * previous message.
     */
    private String messageType="";
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String message = intent.getStringExtra("body");
            UMessage msg = new UMessage(new JSONObject(message));
            Map<String ,String> map=msg.extra;
            Intent i = new Intent();
            if (map!=null){
                messageType=map.get("MT");
            }
            // Only type "1000" gets a target activity; any other type leaves the Intent without a
            // component.
            if("1000".equals(messageType)){
                i.setClass(context, ZYLoginActivity.class);
            }
            // Needed because the Intent is launched from outside an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            showNotification(context, msg, i);
            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

    }

    public void showNotification(Context context, UMessage msg, Intent i) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setColor(Color.parseColor("#41b5ea"))
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras are replaced by the latest Intent.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT));
        Notification mNotification = builder.build();
        // The fixed id 100 means each new push replaces the notification already shown instead of
        // adding another.
        notificationManager.notify(100, mNotification);

    }
}
