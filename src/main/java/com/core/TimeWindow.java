/*
 * Holds a fixed start, end and duration in microseconds, plus a TimedValueQueue and a mutable
 * lastUs that starts as C.TIME_UNSET.
 */
package com.core;

import androidx.media3.common.C;
import androidx.media3.common.util.TimedValueQueue;

public final class TimeWindow {
    /**
     * One shared instance with all bounds unset; its queue and lastUs are shared by every user.
     */
    public static final TimeWindow UNSET = new TimeWindow(C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET);
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public final TimedValueQueue events = new TimedValueQueue();
    public long lastUs = C.TIME_UNSET;

    public TimeWindow(long startUs, long endUs, long durationUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
    }
}
