// Stand-in: the librtmp client (io.antmedia rtmp-client), which no registry serves here and whose native library can't
// load on the JVM. Only the members RtmpDataSource calls, in the form it calls them: opening a stream fails as an
// unreachable server would, so a player gets its ordinary load error.
package io.antmedia.rtmp_client;

import java.io.IOException;

public class RtmpClient {
    /** The native RTMP context (0: none). */
    public long rtmpPointer;
    private boolean open;

    /** Opens the stream at the url, to play it (not publish mode). */
    public void open(String url, boolean isPublishMode) throws RtmpIOException {
        throw new RtmpIOException(-1);
    }

    public int read(byte[] buffer, int offset, int length) throws RtmpIOException {
        // Nothing sets open, so every read throws, where the librtmp client reads data.
        if (!open) {
            throw new RtmpIOException(-1);
        }
        return -1;
    }

    public void close() {
        open = false;
    }

    public static class RtmpIOException extends IOException {
        public final int errorCode;

        public RtmpIOException(int errorCode) {
            super("RTMP error " + errorCode);
            this.errorCode = errorCode;
        }
    }
}
