// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

public class LoadInfo {
    public final StreamLoadable loadable;

    public LoadInfo(StreamLoadable loadable) {
        this.loadable = loadable;
    }
}
