// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

public final class PeriodTask implements Runnable {
    public final StreamPeriod period;
    public final int kind;

    public PeriodTask(StreamPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        period.updateCount++;
    }
}
