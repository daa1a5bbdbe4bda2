/*
 * Handles clicks on the video prepare screen. Mode 0 hides the mobile-network tip and enables
 * mobile-network playback through the VideoViewManager instance. Then every mode shows the loading
 * view and starts playback through the control wrapper, when one is attached.
 */
package com.velvinia.callback;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVideoPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 准备播放界面
 */

public final class VideoPrepareClickListener implements View.OnClickListener {
    public final int mode;
    /** 准备播放界面 */
    public final XuVideoPrepareView view;

    public VideoPrepareClickListener(XuVideoPrepareView videoPrepareView, int mode) {
        this.mode = mode;
        this.view = videoPrepareView;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                view.mobileNetTip.setVisibility(View.GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                view.loadingView.setVisibility(View.VISIBLE);
                ControlWrapper controlWrapper = view.controlWrapper;
                // A null wrapper leaves the loading view shown with no playback started.
                if (controlWrapper != null)controlWrapper.start();
                return;
            }
            default: {
                // Other modes skip the network tip and flag and only show loading and start.
                view.loadingView.setVisibility(View.VISIBLE);
                ControlWrapper controlWrapper = view.controlWrapper;
                if (controlWrapper != null)controlWrapper.start();
            }
        }
    }
}
