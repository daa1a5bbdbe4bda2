// Stand-in: media3's DefaultBandwidthMeter (renamed), only what DispatchTask case 15 reads and calls.
package com.bandwidth;

import android.content.Context;

public class BandwidthEstimator {
    public Context context;
    public int networkType;
    public boolean resetOnNetworkChange;
    public String countryCode;
    public long bitrateEstimate;
    public int streamCount;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalElapsedMs;
    public long totalBytes;
    public PercentileWindow percentile = new PercentileWindow();

    /**
     * Fixed for every network; media3 picks it by country and network.
     */
    public long initialBitrateFor(int networkType) {
        return 1_000_000L;
    }

    public void notifySample(int elapsedMs, long bytes, long bitrate) {
    }
}
