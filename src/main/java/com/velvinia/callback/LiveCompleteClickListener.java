/*
 * Handles the two buttons of the live completion view, with kind choosing the action. Kind 0
 * replays through the view's control wrapper, and any other kind takes the view out of full
 * screen. The wrapper is read from the view on each click, so a view without one ignores every
 * click.
 */
package com.velvinia.callback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.solrenix.film.video.widget.component.XuLiveCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class LiveCompleteClickListener implements View.OnClickListener {
    public final XuLiveCompleteView view;
    /**
     * Picks the branch in onClick: 0 replays, and every other value takes the exit-full-screen
     * path.
     */
    public final int kind;

    public LiveCompleteClickListener(XuLiveCompleteView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                XuLiveCompleteView xuLiveCompleteView = this.view;
                ControlWrapper controlWrapper = xuLiveCompleteView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(true);
                }
                break;
            default:
                XuLiveCompleteView xuLiveCompleteView2 = this.view;
                ControlWrapper controlWrapper2 = xuLiveCompleteView2.controlWrapper;
                // Leaving full screen needs a wrapper, a full-screen state and an Activity that is
                // not finishing; if any of these is missing, the click does nothing.
                if (controlWrapper2 != null && controlWrapper2.isFullScreen()) {
                    Activity scanForActivity = PlayerUtils.scanForActivity(xuLiveCompleteView2.getContext());
                    if (scanForActivity != null && !scanForActivity.isFinishing()) {
                        // Portrait is requested, then full screen stops, all on
                        // the same wrapper that was checked.
                        scanForActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        controlWrapper2.stopFullScreen();
                        break;
                    }
                }
                break;
        }
    }
}
