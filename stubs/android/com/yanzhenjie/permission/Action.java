// Stand-in for AndPermission's result callback (com.yanzhenjie.permission.Action), which no Maven
// registry serves.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
