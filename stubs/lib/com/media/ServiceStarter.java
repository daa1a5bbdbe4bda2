// Stand-in: a media3 constant holder as merged code names it (DeferredAction case 10).
package com.media;

public final class ServiceStarter {
    public static final String TAG = "ExoPlayerImpl";

    private ServiceStarter() {
    }
}
