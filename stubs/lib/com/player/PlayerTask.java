// Stand-in: a media3 session task as merged code names it (DeferredAction case 22).
package com.player;

import com.mediasession.SessionInfo;

public class PlayerTask implements Runnable {
    public final SessionInfo info;
    public final int kind;

    public PlayerTask(SessionInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
