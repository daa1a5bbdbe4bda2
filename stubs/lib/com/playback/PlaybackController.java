// Stand-in: an unidentified playback library reached only by merged code (DeferredAction case 7).
package com.playback;

public class PlaybackController {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
