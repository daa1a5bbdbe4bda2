// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

import android.net.Uri;

public final class TrackTiming {
    public final Uri uri;
    public final long timestamp;
    public final int sequenceNumber;

    public TrackTiming(Uri uri, long timestamp, int sequenceNumber) {
        this.uri = uri;
        this.timestamp = timestamp;
        this.sequenceNumber = sequenceNumber;
    }
}
