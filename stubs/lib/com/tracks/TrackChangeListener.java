// Stand-in: a media3 track-selection callback under a renamed name (merged library code only)
package com.tracks;

import java.util.ArrayList;

public interface TrackChangeListener {
    void onTrackChanged(TrackInfo info, TrackSource source, ArrayList tracks);
}
