package com.app.hubert.guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.app.hubert.guide.model.GuidePage (NewbieGuide 2.x, not served): one page of
 * a guide, the views it lights up and the layout laid over the mask. Shrunk forms in callers
 * (c.a_2): a() = newInstance, a(View) = addHighLight, a(layout, int[]) = setLayoutRes.
 */
public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private int layoutResId;
    private int[] clickToDismissIds;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        if (view != null) {
            highLights.add(view);
        }
        return this;
    }

    /** The layout shown over the mask; a click on one of these ids moves to the next page. */
    public GuidePage setLayoutRes(@LayoutRes int resId, int... id) {
        this.layoutResId = resId;
        this.clickToDismissIds = id;
        return this;
    }

    public List<View> getHighLights() {
        return highLights;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }
}
