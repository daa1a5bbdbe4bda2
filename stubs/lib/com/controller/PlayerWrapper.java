// Stand-in: media3 internals under renamed names, called by the merged zalrorix TaskRunner (merged library code only)
package com.controller;

import com.items.MediaEntry;
import com.loading.LoadResult;
import com.playback.PlaybackQueue;
import com.session.SessionState;

public class PlayerWrapper {
    public SessionState session;
    public PlaybackQueue queue;

    public void onLoadCompleted(int windowIndex, MediaEntry entry, LoadResult result) {
    }

    public void onLoadError(int windowIndex, MediaEntry entry, Exception error) {
    }
}
