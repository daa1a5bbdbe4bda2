/*
 * Builds, once when the class loads, an array indexed by refresh-state ordinal that maps four
 * states to the case numbers 1 to 4 and leaves every other state at 0.
 */
package com.elvodex.pager;

/**
 * Ordinal lookup table for switches over the refresh state enum.
 */
public abstract class RefreshStateMapper {
    public static final int[] $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState;

    static {
        int[] map = new int[com.scwang.smart.refresh.layout.constant.RefreshState.values().length];
        // Each lookup sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 instead of failing class initialization.
        try {
            map[com.scwang.smart.refresh.layout.constant.RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[com.scwang.smart.refresh.layout.constant.RefreshState.PullDownToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$scwang$smart$refresh$layout$constant$RefreshState = map;
    }
}
