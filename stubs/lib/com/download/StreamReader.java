// Stand-in: AndroidVideoCache's ProxyCache reader under a renamed name (not served)
package com.download;

import java.util.concurrent.atomic.AtomicInteger;

public class StreamReader {
    public final Object lock = new Object();
    public final AtomicInteger errorCount = new AtomicInteger();
    public Progress progress;
    public Source source;
    public volatile boolean cancelled;
    public int percent;

    public void finish() {
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void notifyProgress(long position, long length) {
    }

    public void close() {
    }

    /** Where the copied bytes go (the cache file). */
    public interface Progress {
        long position() throws Exception;

        void write(int length, byte[] buffer) throws Exception;
    }

    /** Where the bytes come from (the origin). */
    public interface Source {
        void seek(long position) throws Exception;

        long length() throws Exception;

        int read(byte[] buffer) throws Exception;
    }
}
