// Stand-in for AndPermission's settings-page contract (com.yanzhenjie.permission.Setting), which no
// Maven registry serves; only the nested comeback callback is used.
package com.yanzhenjie.permission;

public interface Setting {

    interface Action {
        void onAction();
    }
}
