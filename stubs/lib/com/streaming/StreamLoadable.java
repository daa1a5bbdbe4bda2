// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

import android.net.Uri;

import com.loader.Loadable;

public class StreamLoadable implements Loadable {
    public final Track track;
    public final PacketExtractor extractor = new PacketExtractor();
    public long pendingSeekPosition = -9223372036854775807L;
    public long nextTimestamp = -9223372036854775807L;

    public StreamLoadable(Uri uri) {
        this.track = new Track(uri);
    }

    /** The media track the loadable reads. */
    public static final class Track {
        public final Uri uri;

        public Track(Uri uri) {
            this.uri = uri;
        }
    }
}
