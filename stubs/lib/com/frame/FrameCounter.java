// Stand-in: an unidentified frame-scheduling library reached only by DeferredAction case 2 (merged code).
package com.frame;

public class FrameCounter {
    public int pendingFrames;
}
