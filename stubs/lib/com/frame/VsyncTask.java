// Stand-in: an unidentified frame-scheduling library reached only by DeferredAction case 3 (merged code); a vsync callback that re-posts itself.
package com.frame;

import android.view.Choreographer;

public class VsyncTask implements Choreographer.VsyncCallback {
    public Choreographer choreographer;

    @Override
    public void onVsync(Choreographer.FrameData data) {
    }
}
