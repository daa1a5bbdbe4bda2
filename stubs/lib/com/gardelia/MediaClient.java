// Stand-in: the Cast SDK's RemoteMediaClient under a renamed name (the Cast SDK is not served; merged code only).
// No cast session exists here, so it has no media session and sends nothing.
package com.gardelia;

public class MediaClient {
    public boolean hasMediaSession() {
        return false;
    }

    public boolean isSessionReady() {
        return false;
    }

    /** The result of a request that could not be sent. */
    public static Object createFailedResult() {
        return null;
    }

    /** Runs a request against the receiver (none here). */
    public static Object runRequest(MediaClientRequest request) {
        return request;
    }
}
