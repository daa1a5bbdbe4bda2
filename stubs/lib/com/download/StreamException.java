// Stand-in: AndroidVideoCache's ProxyCacheException under a renamed name (not served)
package com.download;

public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }
}
