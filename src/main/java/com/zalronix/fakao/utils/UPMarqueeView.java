/*
 * A ViewFlipper that cycles through a caller-supplied list of item views every 2000 ms, using in
 * and out animations loaded from resources. setViews replaces all children, detaches each item
 * from any old parent, wires its click to report its list index, and then starts flipping. The
 * only constructor takes an AttributeSet, so the view is created from a layout or with attributes.
 */
package com.zalronix.fakao.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.zalronix.fakao.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    /**
     * As long as this stays false, the animation durations come from the animation resources and
     * animationDuration is not applied.
     */
    private boolean useCustomDuration = false;
    private int flipInterval = 2000;
    private int animationDuration = 500;
    private Context context;


    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        setFlipInterval(flipInterval);
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        if (useCustomDuration) {
            animIn.setDuration(animationDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (useCustomDuration) {
            animOut.setDuration(animationDuration);
        }
        setOutAnimation(animOut);
    }


    public void setViews(final List<View> views) {
        // A null or empty list leaves the current children and the flipping state unchanged.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Each listener captures its own index. It looks up views at click time, so changing
            // the list afterwards changes which view is reported.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // The whole old parent is cleared, not just this item, because addView throws an
            // IllegalStateException if the child still has a parent.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        // Flipping starts only after all children have been added, and runs at the interval set in
        // init.
        startFlipping();
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private OnItemClickListener itemClickListener;

    public void setOnUPMarqueeViewItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
