// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.playback;

import com.collect.FixedList;
import com.items.MediaEntry;
import com.params.ParamSet;
import com.session.SessionState;

public class PlaybackQueue {
    public Object items;
    public Object current;
    public Object selected;
    public Object resolved;
    public Object params;

    public static MediaEntry resolve(SessionState session, FixedList items, MediaEntry current, ParamSet params) {
        return current;
    }

    public void update(Object snapshot) {
    }
}
