// Stand-in for AndPermission's settings-page request
// (com.yanzhenjie.permission.runtime.setting.SettingRequest), which no Maven registry serves.
// start() opens the app's system settings page; the comeback callback runs when it was started.
package com.yanzhenjie.permission.runtime.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yanzhenjie.permission.Setting;

public class SettingRequest {
    private final Context context;
    private Setting.Action comeback;

    public SettingRequest(Context context) {
        this.context = context;
    }

    public SettingRequest onComeback(Setting.Action comeback) {
        this.comeback = comeback;
        return this;
    }

    public void start() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            // no settings screen on this device
        }
        // Runs at once; AndPermission waits until the user returns from settings.
        if (comeback != null) {
            comeback.onAction();
        }
    }
}
