// Stand-in: an unidentified frame-scheduling library reached only by DeferredAction case 1 (merged code); holds its tracker.
package com.frame;

public class FrameHost {
    public Tracker tracker = new Tracker();

    public static class Tracker {
        public int updates;

        public void update() {
            updates++;
        }
    }
}
