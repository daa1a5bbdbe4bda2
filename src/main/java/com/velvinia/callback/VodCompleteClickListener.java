/*
 * Handles the two buttons of the VOD completion view: kind 0 replays through the view's control
 * wrapper, and any other kind takes the view out of full screen. The wrapper is read from the view
 * on each click, so a click before one is attached does nothing.
 */
package com.velvinia.callback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.solrenix.film.video.widget.component.XuVodCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class VodCompleteClickListener implements View.OnClickListener {
    public final XuVodCompleteView view;
    public final int kind;

    public VodCompleteClickListener(XuVodCompleteView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                XuVodCompleteView xuVodCompleteView = this.view;
                ControlWrapper controlWrapper = xuVodCompleteView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(true);
                }
                break;
            default:
                XuVodCompleteView xuVodCompleteView2 = this.view;
                ControlWrapper controlWrapper2 = xuVodCompleteView2.controlWrapper;
                // The Activity is looked up only after full screen is confirmed; if it is missing
                // or finishing, neither the orientation nor the full-screen state changes.
                if (controlWrapper2 != null && controlWrapper2.isFullScreen()) {
                    Activity scanForActivity = PlayerUtils.scanForActivity(xuVodCompleteView2.getContext());
                    if (scanForActivity != null && !scanForActivity.isFinishing()) {
                        // Portrait is forced before stopFullScreen is called on the same wrapper
                        // that passed the check.
                        scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        controlWrapper2.stopFullScreen();
                        break;
                    }
                }
                break;
        }
    }
}
