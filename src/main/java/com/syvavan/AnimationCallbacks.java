/*
 * Three callbacks for an animation's start, end and cancellation.
 */
package com.syvavan;

public interface AnimationCallbacks {
    void onStart();

    void onEnd();

    void onCancel();
}
