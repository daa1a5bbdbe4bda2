// Stand-in: DanmakuFlameMaster's danmaku layout types under renamed names (the library is not served)
package com.layoutpass;

public class LayoutPass {
    public final SpacingSpec spacingSpec = new SpacingSpec();
    public float limit;

    public void prepare() {
    }

    /** The gap between rows. */
    public static final class SpacingSpec {
        public int spacing;
    }
}
