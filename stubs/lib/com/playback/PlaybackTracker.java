// Stand-in: an unidentified playback library's elapsed-time tracker, reached only by merged code (TaskRunnable kind 9).
package com.playback;

public class PlaybackTracker {
    public long elapsedMs;
    public StateHolder stateHolder = new StateHolder();

    public static class StateHolder {
        public Object state = new PlaybackState();

    }
}
