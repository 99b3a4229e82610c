/*
 * Row holder that caches looked-up child views by id and offers chained setters for text and text
 * color.
 */
package com.zalronix.fakao.viewholder;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
        this.views = new SparseArray<>();
    }

    /**
     * Looks an id up once and reuses the result. The cast is unchecked, so asking for the wrong
     * view type fails at the caller with ClassCastException.
     */
    public <T extends View> T findView(int viewId) {
        View view = this.views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }
        return (T) view;
    }

    public CommonViewHolder setText3(int viewId, CharSequence sequence) {
        TextView textView = findView(viewId);
        textView.setText(sequence);
        return this;
    }
    public CommonViewHolder setTextColor3(int viewId, String hexColorValue) {
        TextView textView = findView(viewId);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // strings it cannot parse.
        textView.setTextColor(Color.parseColor(hexColorValue));
        return this;
    }
}
