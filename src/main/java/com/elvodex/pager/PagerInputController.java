package com.elvodex.pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

/**
 * Enables or disables swiping on the pager; while the pager is locked the list keeps the touch gesture.
 */
public final class PagerInputController implements Function1 {
    public final int mode;
    public final ViewPager2 pager;
    /**
     * Asked to stop intercepting while the pager is locked, so the parent leaves the gesture to
     * the list.
     */
    public final RecyclerView recyclerView;

    public PagerInputController(ViewPager2 pager, RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.pager = pager;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object o) {
        // Expects a Boolean; null or another type throws.
        boolean enabled = (Boolean) o;
        pager.setUserInputEnabled(enabled);
        // Kept as the inverse of the pager state so exactly one of the two claims the swipe.
        recyclerView.requestDisallowInterceptTouchEvent(!enabled);
        return kotlin.Unit.INSTANCE;
    }
}
