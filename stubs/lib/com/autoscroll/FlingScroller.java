// Stand-in: androidx.core's AutoScrollHelper internals under renamed names (merged library code only)
package com.autoscroll;

public class FlingScroller {
    public long startTime;
    public long endTime;
    public long lastTime;
    public float velocityScale;
    public int duration;
    public float multiplier = 1f;

    /** The ramp-up value at [time]: 0 at the start, 1 after 500 ms. */
    public float interpolate(long time) {
        if (time < startTime) {
            return 0f;
        }
        // Linear to 1, never ramps down; androidx gives 0.5 at ramp-up end.
        return Math.min(1f, (time - startTime) / 500f);
    }
}
