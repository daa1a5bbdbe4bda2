// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

import java.io.IOException;

public class StreamException extends IOException {
    public StreamException(String message) {
        super(message);
    }

    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }
}
