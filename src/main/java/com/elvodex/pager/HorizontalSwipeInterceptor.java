/*
 * Watches touch events on a RecyclerView without ever consuming them, and switches pager swiping
 * through the callback. Each press disables swiping, and the first mostly horizontal move of a
 * gesture enables it again. The dragging flag and the last touch point carry over between calls
 * within one gesture and are reset on release or cancel.
 */
package com.elvodex.pager;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSwipeInterceptor implements RecyclerView.OnItemTouchListener {
    public boolean dragging;
    public float lastY;
    public float lastX;
    public final PagerInputToggle callback;

    public HorizontalSwipeInterceptor(PagerInputToggle callback) {
        this.callback = callback;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {}

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent e) {}

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        int action = e.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = e.getX();
            lastY = e.getY();
            callback.invoke(Boolean.FALSE);
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - lastX;
            float dy = e.getY() - lastY;
            // Only a mostly horizontal drag hands the gesture back to the pager
            if (dx != 0.0F && Math.abs(dy) < Math.abs(dx)) {
                if (!dragging) {
                    callback.invoke(Boolean.TRUE);
                }
                dragging = true;
                // The reference point only advances on horizontal moves, so vertical travel adds
                // up: from (0,0), a move to (5,20) fails because 20 ≥ 5, and the reference stays
                // at (0,0).
                lastX = e.getX();
                lastY = e.getY();
            }
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            lastX = 0.0F;
            lastY = 0.0F;
        }
        return false;
    }
}
