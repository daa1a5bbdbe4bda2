// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

public class TransportException extends StreamException {
    public TransportException(String message) {
        super(message);
    }
}
