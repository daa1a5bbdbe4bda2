// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

public class StreamPeriod {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList loaderWrappers = new ArrayList();
    public final ArrayList selectedLoadInfos = new ArrayList();
    public final Client client = new Client();
    public final Listener listener = new Listener();
    public boolean transportRetried;
    public boolean prepared;
    public boolean notifyDiscontinuity;
    public int bindRetryCount;
    public int updateCount;
    public IOException playbackError;
    public IOException preparationError;
    public long pendingSeekPosition = -9223372036854775807L;
    public long requestedSeekPosition = -9223372036854775807L;
    public long pendingRetryPosition = -9223372036854775807L;
    public long bufferedPosition;

    public static void retryTransport(StreamPeriod period) {
        period.transportRetried = true;
    }

    public long getBufferedPosition() {
        return bufferedPosition;
    }

    public boolean isSeekPending() {
        return pendingSeekPosition != -9223372036854775807L;
    }

    /**
     * Only records the position in both fields, whereas the media3 RTSP period also seeks its RTSP
     * client and sample queues.
     */
    public void seekTo(long position) {
        requestedSeekPosition = position;
        pendingSeekPosition = position;
    }

    /** The RTSP client's state. */
    public static final class Client {
        public int state;
    }

    /** The period's listener; its source is the media source. */
    public static final class Listener {
        public Object source = new StreamSource();
    }
}
