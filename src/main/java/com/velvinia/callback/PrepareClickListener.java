/*
 * Click handler for the prepare screen. Mode 0 first hides the mobile-network tip and allows
 * playback on mobile networks. Then every mode shows the loading view and starts the player
 * through its control wrapper, if one is attached.
 */
package com.velvinia.callback;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * 准备播放界面
 */
public final class PrepareClickListener implements View.OnClickListener{
    public final int mode;
    /** 准备播放界面 */
    public final XuVodPrepareView prepareView;

    public PrepareClickListener(XuVodPrepareView prepareView, int mode){
        this.mode = mode;
        this.prepareView = prepareView;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                prepareView.mobileNetTip.setVisibility(View.GONE);
                // Sets the flag on the shared VideoViewManager instance rather than on this view.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                prepareView.loadingView.setVisibility(View.VISIBLE);
                ControlWrapper controlWrapper = prepareView.controlWrapper;
                // Without an attached wrapper, the loading view stays shown and nothing starts.
                if (controlWrapper != null) controlWrapper.start();
                return;
            }
            default: {
                prepareView.loadingView.setVisibility(View.VISIBLE);
                ControlWrapper controlWrapper = prepareView.controlWrapper;
                if (controlWrapper != null) controlWrapper.start();
            }
        }
    }
}
