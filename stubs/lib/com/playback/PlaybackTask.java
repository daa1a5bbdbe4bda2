// Stand-in: an unidentified playback library's task, reached only by merged code (DeferredAction case 9).
package com.playback;

public class PlaybackTask {
    public Runnable body;

    public void execute() {
        if (body != null) body.run();
    }
}
