/*
 * Routes clicks on the short-video view to its control wrapper: kind 0 toggles play, kind 1 calls
 * replay(true), and any other kind calls replay(false). Each branch reads the wrapper at click
 * time and skips the call when it is null.
 */
package com.velvinia.callback;

import android.view.View;

import com.solrenix.film.video.widget.component.TikTokView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class TikTokClickListener implements View.OnClickListener {
    public final TikTokView view;
    public final int kind;

    public TikTokClickListener(TikTokView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ControlWrapper controlWrapper = this.view.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.togglePlay();
                }
                break;
            case 1:
                ControlWrapper controlWrapper2 = this.view.controlWrapper;
                if (controlWrapper2 != null) {
                    controlWrapper2.replay(true);
                }
                break;
            // Differs from kind 1 only in the argument passed to replay.
            default:
                ControlWrapper controlWrapper3 = this.view.controlWrapper;
                if (controlWrapper3 != null) {
                    controlWrapper3.replay(false);
                }
                break;
        }
    }
}
