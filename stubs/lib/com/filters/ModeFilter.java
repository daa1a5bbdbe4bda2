// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing
package com.filters;

public class ModeFilter extends Filter {
    public final int mode;

    public ModeFilter() {
        this(0);
    }

    public ModeFilter(int mode) {
        this.mode = mode;
    }
}
