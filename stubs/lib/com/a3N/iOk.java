// Stand-in: RecyclerView.OnItemTouchListener under the shrunk member names that the app's touch
// interceptors implement (QQj = onRequestDisallowInterceptTouchEvent, kMR = onTouchEvent,
// nkP = onInterceptTouchEvent); it hands RecyclerView's calls on to them.
package com.a3N;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public interface iOk extends RecyclerView.OnItemTouchListener {
    void QQj(boolean disallow);

    void kMR(RecyclerView view, MotionEvent event);

    boolean nkP(RecyclerView view, MotionEvent event);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        return nkP(view, event);
    }

    @Override
    default void onTouchEvent(RecyclerView view, MotionEvent event) {
        kMR(view, event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallow) {
        QQj(disallow);
    }
}
