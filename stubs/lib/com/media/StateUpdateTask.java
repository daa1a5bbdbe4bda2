// Stand-in: a media3 state update as merged code names it (DeferredAction case 10): sets the state's value when run.
package com.media;

import com.state.BackgroundState;

public class StateUpdateTask implements Runnable {
    private final int kind;
    private final BackgroundState state;
    private final int value;

    public StateUpdateTask(int kind, BackgroundState state, int value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public void run() {
        state.value = value;
    }
}
