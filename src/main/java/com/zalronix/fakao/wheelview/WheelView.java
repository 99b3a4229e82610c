/*
 * Vertical wheel picker: a FrameLayout holding one vertical LinearLayout with a view per adapter
 * item. Movement comes from translating that layout, not from real scrolling. The translation
 * centers the current item and adds the live drag offset. On release the offset is rounded to
 * whole items and passed to setCurrentItem, which clamps the index and notifies change listeners.
 * Adapter data changes rebuild every item view through the registered observer. The wheel's height
 * is the first item's height times the visible count.
 */
package com.zalronix.fakao.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalronix.fakao.wheelview.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：拖动后停在最近的一项，点击上下项直接选中
 */
public class WheelView extends FrameLayout {

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int DEF_ITEM_HEIGHT_DP = 40;

    private final LinearLayout itemsLayout;
    private WheelViewAdapter viewAdapter;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Index of the centered item, kept within 0..count-1 whenever there are items.
     */
    private int currentItem;
    /**
     * Height of the first item view, or 40 dp when there is none; offsets treat every item as this
     * tall.
     */
    private int itemHeight;
    private float lastTouchY;
    /**
     * Drag distance in px not yet turned into item steps. It is positive when dragged down, toward
     * earlier items, and reset to 0 on release.
     */
    private float scrollingOffset;
    /**
     * True from the moment a drag passes the touch slop until release.
     */
    private boolean isScrollingPerformed;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    /**
     * Both a change and an invalidation rebuild all item views from the adapter.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * The observer moves from the old adapter to the new one, so the old adapter's changes no
     * longer rebuild the wheel; a null adapter leaves it empty.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems();
    }

    /**
     * Creates every item view anew with a null convertView; null views are skipped, so the child
     * count can fall below the item count.
     */
    private void rebuildItems() {
        itemsLayout.removeAllViews();
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            View item = viewAdapter.getItemView(i, null, itemsLayout);
            if (item != null) {
                itemsLayout.addView(item);
            }
        }
        // Clamps without telling change listeners: current 7 with a new 3-item adapter becomes 2
        // silently.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        updateOffset();
    }

    private int getItemCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemCount();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** 选中 index 项(超出范围取边界)，改变时通知 OnWheelChangedListener */
    public void setCurrentItem(int index) {
        int count = getItemCount();
        // With no items the call is ignored, and currentItem keeps its value.
        if (count == 0) {
            return;
        }
        // With 5 items, 9 becomes 4 and -2 becomes 0. Listeners run only on a real change, but the
        // offset is refreshed either way.
        index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        updateOffset();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Items are measured with unbounded height, so the inner layout can be far taller than the
        // wheel.
        measureChild(itemsLayout, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = itemsLayout.getChildCount() > 0 ? itemsLayout.getChildAt(0).getMeasuredHeight() : 0;
        if (itemHeight <= 0) {
            itemHeight = (int) (DEF_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        }
        int width = resolveSize(itemsLayout.getMeasuredWidth(), widthMeasureSpec);
        // With 120 px items and 5 visible, the wheel asks for 600 px; resolveSize then honors an
        // exact or at-most parent spec.
        int height = resolveSize(itemHeight * visibleItems, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The inner layout keeps its full natural height from the top; only the translation
        // positions it.
        itemsLayout.layout(0, 0, right - left, itemsLayout.getMeasuredHeight());
        updateOffset();
    }

    private void updateOffset() {
        // With a height of 600, item height 120, current 3 and offset 0, the translation is 240 -
        // 360 = -120, so item 3's top, at 360, lands at 240, centered around 300.
        itemsLayout.setTranslationY((getHeight() - itemHeight) / 2f - currentItem * itemHeight + scrollingOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts every touch while enabled, so item views never receive touches.
        return isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed when there are no items or before a measure has set itemHeight.
        if (!isEnabled() || getItemCount() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isScrollingPerformed) {
                    // Moves within the touch slop don't start a drag. lastTouchY stays at the down
                    // point, so the first drag step includes the whole distance moved so far.
                    if (Math.abs(event.getY() - lastTouchY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                        return true;
                    }
                    isScrollingPerformed = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                scrollingOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Dragging down is capped where item 0 is centered and dragging up where the last
                // item is: with 5 items, current 1 and height 120, the offset stays in [-360,
                // 120].
                float max = currentItem * itemHeight;
                float min = -(getItemCount() - 1 - currentItem) * itemHeight;
                scrollingOffset = Math.max(min, Math.min(max, scrollingOffset));
                updateOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target;
                // After a drag, an offset of 130 with height 120 rounds to 1, giving current - 1.
                // For a tap at y 420 on a 600 px wheel, (420 - 300) / 120 rounds to 1, giving
                // current + 1.
                if (isScrollingPerformed) {
                    target = currentItem - Math.round(scrollingOffset / itemHeight);
                } else {
                    // 点击：选中被点的那一项
                    target = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                }
                // The offset is zeroed before setCurrentItem so that its updateOffset draws the
                // new item exactly centered.
                scrollingOffset = 0;
                setCurrentItem(target);
                // Scroll-finished listeners run after change listeners, so they already see the
                // final item.
                if (isScrollingPerformed) {
                    isScrollingPerformed = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
