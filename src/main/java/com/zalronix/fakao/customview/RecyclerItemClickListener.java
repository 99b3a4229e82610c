/*
 * Item touch listener for a RecyclerView that reports taps and long presses as adapter positions.
 * Every intercepted event first stores the RecyclerView and the child under the touch point. The
 * event then goes to a GestureDetector, whose tap-up and long-press callbacks read those stored
 * fields. Because interception always returns false, scrolling and the children's own clicks keep
 * working.
 */
package com.zalronix.fakao.customview;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 条目点击/长按监听
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;
    /**
     * Both fields hold the values from the latest intercepted event and are read by the gesture
     * callbacks, which run during that same onTouchEvent call.
     */
    private View childView;
    private RecyclerView recyclerView;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (childView != null && RecyclerItemClickListener.this.listener != null) {
                    // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the
                    // child's adapter position is not known, so a listener may receive -1.
                    RecyclerItemClickListener.this.listener.onItemClick(recyclerView.getChildAdapterPosition(childView));
                }
                // Returning true marks the tap as consumed by the detector; the RecyclerView is
                // unaffected because interception returns false.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (childView != null && RecyclerItemClickListener.this.listener != null) {
                    RecyclerItemClickListener.this.listener.onItemLongClick(recyclerView.getChildAdapterPosition(childView));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        recyclerView = rv;
        // null when the touch falls between items or past the last one; the callbacks then report
        // nothing.
        childView = rv.findChildViewUnder(e.getX(), e.getY());
        gestureDetector.onTouchEvent(e);
        // Returning false lets the RecyclerView and its children go on handling the whole gesture.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
