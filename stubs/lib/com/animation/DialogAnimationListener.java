// Stand-in: a merged animation listener of mediarouter's controller dialog under a renamed name (merged library code only); the end of the group fade-in finishes the dialog's animation
package com.animation;

import android.view.animation.Animation;

import androidx.mediarouter.app.MediaRouteControllerDialog;

public final class DialogAnimationListener implements Animation.AnimationListener {
    public final MediaRouteControllerDialog dialog;
    public final int kind;

    public DialogAnimationListener(MediaRouteControllerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.finishAnimation(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
