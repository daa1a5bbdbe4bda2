// Stand-in: a Cast SDK RemoteMediaClient request under a renamed name (the Cast SDK is not served; merged code only)
package com.gardelia;

public class MediaClientRequest {
    public final MediaClient client;
    public final long[] trackIds;
    public final int kind;

    public MediaClientRequest(MediaClient client, long[] trackIds, int kind) {
        this.client = client;
        this.trackIds = trackIds;
        this.kind = kind;
    }
}
