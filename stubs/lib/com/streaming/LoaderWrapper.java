// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

public class LoaderWrapper {
    public final LoadInfo loadInfo;
    public boolean canceled;

    public LoaderWrapper(LoadInfo loadInfo) {
        this.loadInfo = loadInfo;
    }

    public void cancelLoad() {
        canceled = true;
    }
}
