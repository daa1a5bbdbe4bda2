// Stand-in: the Cast SDK's UI controller types under renamed names (the Cast SDK is not served; no cast target here)
package com.castclient;

import com.seek.SeekOptions;

public class RemoteClient {
    public SeekOptions lastSeek;

    public boolean hasMediaSession() {
        return false;
    }

    public boolean isLiveStream() {
        return false;
    }

    /**
     * Only keeps the options, where the Cast SDK's client sends the seek to the receiver.
     */
    public void seek(SeekOptions options) {
        this.lastSeek = options;
    }
}
