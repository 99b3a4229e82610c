package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

/**
 * Stand-in for com.app.hubert.guide.core.Controller (NewbieGuide 2.x, not served): shows the
 * guide once per label (counted in the "NewbieGuide" preferences), page by page, as a dimmed
 * overlay on the activity's decor view with holes over the highlighted views and the page's layout
 * on top. A click on the overlay, or on one of the page's ids, moves to the next page; after the
 * last page the overlay is removed. Each shown page is reported to the OnPageChangedListener.
 */
public class Controller {
    private static final String PREFS = "NewbieGuide";
    private static final int BACKGROUND_COLOR = 0xb2000000;

    private final Builder builder;
    private final Activity activity;
    private final SharedPreferences sp;
    private FrameLayout parentView;
    private GuideLayout currentLayout;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.activity = builder.fragment.requireActivity();
        this.sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        final int showed = sp.getInt(builder.label, 0);
        // The count is fixed at one here; the library lets alwaysShow or setShowCounts change it.
        if (showed >= 1 || builder.guidePages.isEmpty()) {
            return;
        }
        parentView = (FrameLayout) activity.getWindow().getDecorView();
        parentView.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                sp.edit().putInt(builder.label, showed + 1).apply();
                showGuidePage(0);
            }
        });
    }

    private void showGuidePage(int index) {
        if (currentLayout != null) {
            parentView.removeView(currentLayout);
            currentLayout = null;
        }
        if (index >= builder.guidePages.size()) {
            current = -1;
            return;
        }
        current = index;
        currentLayout = new GuideLayout(activity, builder.guidePages.get(index));
        parentView.addView(currentLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }

    private void showNextPage() {
        showGuidePage(current + 1);
    }

    /** The mask of one page: dim colour with clear holes over the highlights, the page layout on top. */
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];
        private final int[] ownLocation = new int[2];

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNextPage();
                }
            });
            if (page.getLayoutResId() != 0) {
                View view = LayoutInflater.from(context).inflate(page.getLayoutResId(), this, false);
                addView(view);
                int[] ids = page.getClickToDismissIds();
                if (ids != null) {
                    for (int id : ids) {
                        View target = view.findViewById(id);
                        if (target != null) {
                            target.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showNextPage();
                                }
                            });
                        }
                    }
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawColor(BACKGROUND_COLOR);
            getLocationOnScreen(ownLocation);
            for (View view : page.getHighLights()) {
                view.getLocationOnScreen(location);
                float left = location[0] - ownLocation[0];
                float top = location[1] - ownLocation[1];
                // Holes are always plain rectangles without padding; the library also cuts
                // circles, ovals and rounded rectangles.
                canvas.drawRect(new RectF(left, top, left + view.getWidth(), top + view.getHeight()), clearPaint);
            }
        }
    }
}
