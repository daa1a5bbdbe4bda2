// Stand-in: media3 ExoPlayerImpl's internals as merged code names them (DeferredAction case 10); its audio session state.
package com.player;

import android.content.Context;

import com.state.BackgroundState;

public class PlayerEngine {
    public Context context;
    public BackgroundState audioState = new BackgroundState();
}
