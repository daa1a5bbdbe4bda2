// Stand-in: media3's RTSP internals under a renamed name (only merged library code reaches them)
package com.streaming;

public class StreamSource {
    public boolean seekable = true;
    public int refreshCount;

    public void refreshSourceInfo() {
        refreshCount++;
    }
}
