/*
 * Callback for player fullscreen switches and player size changes.
 */
package com.velvinia.callback;

public interface PlayerEventListener  {
    void onFullScreenChanged(boolean fullScreen);

    void onSizeChanged(int width, int height);
}
