/*
 * Handles the two buttons of the VOD loading view. Kind 0 acts as back: in full screen it forces
 * portrait and stops full screen, and otherwise it finishes the Activity. Any other kind starts
 * playback through the control wrapper. Kind 0 does nothing when the view's context yields no
 * Activity.
 */
package com.velvinia.callback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVodLoadingView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VodLoadingClickListener implements View.OnClickListener {
    public final XuVodLoadingView view;
    public final int kind;

    public VodLoadingClickListener(XuVodLoadingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        XuVodLoadingView xuVodLoadingView = this.view;
        switch (this.kind) {
            case 0:
                Activity scanForActivity = PlayerUtils.scanForActivity(xuVodLoadingView.getContext());
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper = xuVodLoadingView.controlWrapper;
                    // Full screen is left first; the click closes the whole Activity only outside
                    // full screen or when no wrapper is attached.
                    if (controlWrapper != null && controlWrapper.isFullScreen()) {
                        scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        ControlWrapper controlWrapper2 = xuVodLoadingView.controlWrapper;
                        if (controlWrapper2 != null) {
                            controlWrapper2.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    scanForActivity.finish();
                    return;
                }
                return;
            default:
                // start() is called only when a wrapper is attached; otherwise the click is
                // ignored.
                ControlWrapper controlWrapper3 = xuVodLoadingView.controlWrapper;
                if (controlWrapper3 != null) {
                    controlWrapper3.start();
                    return;
                }
                return;
        }
    }
}
