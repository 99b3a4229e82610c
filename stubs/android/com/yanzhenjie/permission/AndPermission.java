// Stand-in for AndPermission 2.0.x (com.yanzhenjie.permission.AndPermission, yanzhenjie), which no
// Maven registry serves. Ordinary runtime-permission code over ContextCompat/ActivityCompat; only
// the members the app calls.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.yanzhenjie.permission.option.Option;

import java.util.List;

public class AndPermission {

    public static Option with(Context context) {
        return new Option(context);
    }

    /**
     * True when the user denied a permission and asked not to be asked again, i.e. the system will
     * not show its dialog any more (no rationale is offered).
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        if (!(context instanceof Activity) || deniedPermissions == null) {
            return false;
        }
        for (String permission : deniedPermissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
                return true;
            }
        }
        return false;
    }
}
