// Stand-in: media3's HandlerWrapper as merged code names it (DeferredAction case 10).
package com.media;

import android.os.Handler;

public class LooperHandler {
    public final Handler handler;

    public LooperHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
