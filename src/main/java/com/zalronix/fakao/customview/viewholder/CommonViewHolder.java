/*
 * RecyclerView holder that caches child views by id in a SparseArray on first lookup, with
 * chainable setters that all go through getView. The cache lives as long as the holder, so each id
 * is normally searched only once per holder.
 */
package com.zalronix.fakao.customview.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.CheckResult;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;


    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }

    //    获取ViewById
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public CommonViewHolder setVisible(int viewId, boolean visible) {
        View tv = getView(viewId);
        // Hiding uses GONE, so the view also gives up its space.
        tv.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonViewHolder setText2(int viewId, CharSequence text) {
        // Empty or null text clears the view, so a recycled row does not keep a previous item's
        // text.
        if (TextUtils.isEmpty(text)) {
            ((TextView) getView(viewId)).setText(text);
            return this;
        }
        TextView tv = (TextView) getView(viewId);
        tv.setText(text);
        return this;
    }
    public CommonViewHolder setTextColor2(int viewId, int color) {
        TextView tv = (TextView) getView(viewId);
        tv.setTextColor(color);
        return this;
    }
    public CommonViewHolder setTextColorString(int viewId, String color) {
        TextView tv = (TextView) getView(viewId);
        // parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
        // strings it cannot parse.
        tv.setTextColor(Color.parseColor(color));
        return this;
    }

    public CommonViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resId) {
        ImageView view = (ImageView) getView(viewId);
        // The only setter here that skips a missing view instead of failing.
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

    @CheckResult
    public TextView getTextView(@IdRes int viewId) {
        // The generic getView performs the cast to TextView.
        return getView(viewId);
    }


    public void setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);

    }
}
