/*
 * Wraps a ViewPager2 as a one-argument Kotlin function that turns user swiping on or off from a
 * Boolean and returns Unit.
 */
package com.elvodex.pager;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class PagerInputToggle implements Function1 {
    public final int mode;
    public final ViewPager2 pager;

    public PagerInputToggle(ViewPager2 pager, int mode) {
        this.mode = mode;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object o) {
        boolean enabled = (Boolean) o;
        pager.setUserInputEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
