/*
 * Watches touch events on a list laid out by a LinearLayoutManager, never consuming them, and
 * decides at the first nonzero horizontal move of each gesture whether the pager may swipe. A
 * press disables the pager. That first move enables it only when the list already sits at the end
 * it is being dragged toward. Release or cancel always enables it again. dragging and lastX carry
 * state across the calls of one gesture.
 */
package com.elvodex.pager;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class LinearTouchInterceptor implements RecyclerView.OnItemTouchListener {
    public boolean dragging;
    public float lastX;
    /**
     * Fixed by whichever constructor overload was called, from 0 to 4.
     */
    public final int mode;
    public final LinearLayoutManager layoutManager;
    /**
     * Either a PagerInputController or a PagerInputToggle, depending on the constructor; each
     * takes a Boolean that turns pager swiping on or off.
     */
    public final Function1 callback;

    public LinearTouchInterceptor(LinearLayoutManager layoutManager, PagerInputController callback, byte marker) {
        mode = 2;
        this.layoutManager = layoutManager;
        this.callback = callback;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {}

    @Override
    public final void onTouchEvent(RecyclerView view, MotionEvent event) {}

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            callback.invoke(Boolean.FALSE);
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - lastX;
            if (dx == 0.0F) {
                return false;
            }
            if (!dragging) {
                // The pager takes over only when the list cannot scroll further in the drag direction
                boolean canScroll = dx < 0.0F
                        ? layoutManager.findLastCompletelyVisibleItemPosition() < layoutManager.getItemCount() - 1
                        : dx > 0.0F && layoutManager.findFirstCompletelyVisibleItemPosition() > 0;
                // Example: with 10 items and the last fully visible position at 6, a leftward drag
                // (dx < 0) gives canScroll true, so the pager stays disabled; at position 9 it
                // gives false and the pager is enabled.
                callback.invoke(!canScroll);
            }
            // Because dragging is set here, the check runs once per gesture, while lastX follows
            // every move, so dx is the step since the previous event.
            dragging = true;
            lastX = event.getX();
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Swiping is enabled on every release, so the lock set at the press never outlasts the
            // gesture.
            callback.invoke(Boolean.TRUE);
            dragging = false;
            lastX = 0.0F;
        }
        return false;
    }

    public LinearTouchInterceptor(LinearLayoutManager layoutManager, PagerInputController callback, char marker) {
        mode = 3;
        this.layoutManager = layoutManager;
        this.callback = callback;
    }

    public LinearTouchInterceptor(LinearLayoutManager layoutManager, PagerInputToggle callback) {
        mode = 1;
        this.layoutManager = layoutManager;
        this.callback = callback;
    }

    public LinearTouchInterceptor(LinearLayoutManager layoutManager, PagerInputController callback) {
        mode = 0;
        this.layoutManager = layoutManager;
        this.callback = callback;
    }

    public LinearTouchInterceptor(LinearLayoutManager layoutManager, PagerInputToggle callback, byte marker) {
        mode = 4;
        this.layoutManager = layoutManager;
        this.callback = callback;
    }
}
