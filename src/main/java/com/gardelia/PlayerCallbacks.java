/*
 * Playback lifecycle callbacks: start, stop, buffering, completion, error and readiness.
 */
package com.gardelia;

public interface PlayerCallbacks {
    void onStarted();
    void onStopped();
    void onBuffering();
    void onCompleted();
    void onError();
    void onReady();
}
