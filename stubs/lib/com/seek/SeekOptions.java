// Stand-in: the Cast SDK's MediaSeekOptions under a renamed name (the Cast SDK is not served)
package com.seek;

public final class SeekOptions {
    public final long position;
    public final boolean seekToLive;

    public SeekOptions(long position, boolean seekToLive) {
        this.position = position;
        this.seekToLive = seekToLive;
    }
}
