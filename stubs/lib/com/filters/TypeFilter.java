// Stand-in: DanmakuFlameMaster's danmaku filters under renamed names (not served; merged library code only): called members only; they filter nothing
package com.filters;

public class TypeFilter extends Filter {
    public final int mode;

    public TypeFilter() {
        this(0);
    }

    public TypeFilter(int mode) {
        this.mode = mode;
    }
}
