package com.elvodex.pager;

/**
 * Ordinal lookup table for switches over the refresh state enum.
 */
public abstract class RefreshStateSwitchMap {
    /**
     * Indexed by enum ordinal; 0 marks a constant absent at class load.
     */
    public static final int[] $SwitchMap$com$t1l$nkP;

    static {
        int[] map = new int[com.scwang.smart.refresh.layout.constant.RefreshState.values().length];
        // Every entry is guarded so a missing enum constant keeps slot 0 rather than aborting
        // initialization.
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
        $SwitchMap$com$t1l$nkP = map;
    }
}
