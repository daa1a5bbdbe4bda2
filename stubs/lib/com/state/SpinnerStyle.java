// Stand-in: SmartRefreshLayout's SpinnerStyle under a renamed name; the styles and the flag the merged kernel code reads.
package com.state;

public final class SpinnerStyle {
    public static final SpinnerStyle Translate = new SpinnerStyle(false);
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(false);
    public static final SpinnerStyle Scale = new SpinnerStyle(true);

    public final boolean scale;

    private SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
