// Stand-in: a cast target (a TV on the local network). No real TV can be reached here, so this
// plain device takes the media it is sent and reports its state; it plays nothing.
package com.castdevice;

import java.util.Collections;
import java.util.List;

public final class TvDevice {
    public static final int STATE_IDLE = 1;
    public static final int STATE_PLAYING = 2;

    private static final List<TvDevice> NEARBY = Collections.singletonList(new TvDevice("tv-1", "客厅电视"));

    /** The devices found on the local network. */
    public static List<TvDevice> discover() {
        return NEARBY;
    }

    public final String id;
    public final String name;
    private String mediaUrl = "";
    private String title = "";
    private int state = STATE_IDLE;

    public TvDevice(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Takes the media to play: an empty URL leaves the device idle. */
    public synchronized void load(String url, String title) {
        this.mediaUrl = url;
        this.title = title;
        this.state = url.isEmpty() ? STATE_IDLE : STATE_PLAYING;
    }

    public synchronized void stop() {
        this.mediaUrl = "";
        this.title = "";
        this.state = STATE_IDLE;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized String getMediaUrl() {
        return mediaUrl;
    }

    public synchronized String getTitle() {
        return title;
    }
}
