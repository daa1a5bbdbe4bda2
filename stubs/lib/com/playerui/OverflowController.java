// Stand-in: media3 PlayerControlView's layout manager (package-private there) under merged names:
// the overflow show/hide animations and the hide timers. Not run by the app.
package com.playerui;

import android.animation.AnimatorSet;

public class OverflowController {
    public final AnimatorSet showAnimator = new AnimatorSet();
    public final AnimatorSet hideAnimator = new AnimatorSet();

    public void resetTimers() {
    }
}
