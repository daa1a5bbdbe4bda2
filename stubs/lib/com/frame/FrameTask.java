// Stand-in: an unidentified library's frame callback under a renamed name (merged library code only)
package com.frame;

import android.view.Choreographer;

public class FrameTask implements Choreographer.FrameCallback {
    public final Object owner;
    public final int kind;

    public FrameTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
