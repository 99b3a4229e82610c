/*
 * A concrete DialogController for one-off dialogs. The layout comes from setLayoutId and binding
 * is handed to the ViewConvertListener, so no subclass is needed. create, init and newInstance
 * each return a new instance.
 */
package com.zalronix.fakao.customview.nicedialog;

/**
 * 通用弹窗：设置布局与 ViewConvertListener 即可显示
 */
public class NiceDialogBuilder extends DialogController {

    public static NiceDialogBuilder create() {
        return new NiceDialogBuilder();
    }

    public static NiceDialogBuilder init() {
        return new NiceDialogBuilder();
    }

    public static NiceDialogBuilder newInstance() {
        return new NiceDialogBuilder();
    }

    @Override
    public int intLayoutId() {
        // Returns what setLayoutId stored, so that must be called before the view is created.
        return layoutId;
    }

    @Override
    public void convertView(DialogViewHolder holder, DialogController dialog) {
        // With no listener set, the layout is shown unbound.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
