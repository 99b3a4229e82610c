package com.shehuan.nicedialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for com.shehuan.nicedialog.ViewHolder (SheHuan NiceDialog, JitPack only, not served):
 * the dialog's views by id. Called members only. Shrunk forms in callers (class e):
 * a(id)/c(id) = getView, a(id, String) = setText, a(id, listener) = setOnClickListener.
 */
public class ViewHolder {

    private final SparseArray<View> views;
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, String text) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
        View view = getView(viewId);
        view.setOnClickListener(clickListener);
    }
}
