/*
 * Wraps a dialog's root view and caches findViewById results by id, so repeated lookups in
 * convertView skip the tree search. The setters return the holder so calls can be chained.
 */
package com.zalronix.fakao.customview.nicedialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 弹窗布局的View缓存
 */
public class DialogViewHolder {

    /**
     * Keyed by view id. A missing id caches null, which the next get treats as a miss and searches
     * again.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private DialogViewHolder(View view) {
        convertView = view;
    }

    public static DialogViewHolder create(View view) {
        return new DialogViewHolder(view);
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

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public DialogViewHolder setText(int viewId, CharSequence text) {
        // An id that is not in the layout gives null here, and this and the other setters then
        // throw NullPointerException.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public DialogViewHolder setVisible(int viewId) {
        getView(viewId).setVisibility(View.VISIBLE);
        return this;
    }

    public DialogViewHolder setGone(int viewId) {
        getView(viewId).setVisibility(View.GONE);
        return this;
    }

    public DialogViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
