// Stand-in: Material's ViewUtils.RelativePadding under a renamed name (merged library code only)
package com.loader;

public final class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
