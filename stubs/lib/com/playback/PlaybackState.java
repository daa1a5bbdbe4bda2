// Stand-in: an unidentified playback library's state, reached only by merged code (DeferredAction case 8, TaskRunnable kind 9).
package com.playback;

public class PlaybackState {
    public int selectedIndex;
    public boolean timedOut;
}
