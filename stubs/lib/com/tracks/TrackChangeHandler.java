// Stand-in: a media3 track-selection callback under a renamed name (merged library code only)
package com.tracks;

import java.util.ArrayList;

public class TrackChangeHandler {
    public TrackInfo lastInfo;

    public void handleTrackChange(TrackInfo info, TrackSource source, ArrayList tracks) {
        this.lastInfo = info;
    }
}
