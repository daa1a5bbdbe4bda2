// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing
package com.filters;

public class StateFilter extends Filter {
    public final int mode;

    public StateFilter() {
        this(0);
    }

    public StateFilter(int mode) {
        this.mode = mode;
    }
}
