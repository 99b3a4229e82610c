/*
 * Receives close events from DialogController; a cancel is followed by onDismiss.
 */
package com.zalronix.fakao.customview.nicedialog;

/**
 * 弹窗关闭回调：onCancel 为返回键或点外部取消，onDismiss 为任何方式关闭
 */
public interface DialogDismissListener {

    void onDismiss();

    void onCancel();
}
