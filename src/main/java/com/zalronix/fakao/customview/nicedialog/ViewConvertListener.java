/*
 * Binding callback for NiceDialogBuilder. By default convertView forwards to convert, which is
 * empty, so overriding either one is enough.
 */
package com.zalronix.fakao.customview.nicedialog;

/**
 * 弹窗布局绑定回调，子类重写 convertView 或 convert 其中之一
 */
public abstract class ViewConvertListener {

    protected void convertView(DialogViewHolder holder, DialogController dialog) {
        convert(holder, dialog);
    }

    protected void convert(DialogViewHolder holder, DialogController dialog) {
    }
}
