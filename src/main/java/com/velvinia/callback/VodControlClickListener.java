/*
 * Dispatches clicks on the VOD control bar by kind. Kinds 0, 2 and 3 reach the playing Activity
 * through the bar's listener, cast first to VodControlHost and then to VodPlayerActivity, and read
 * its view model for episodes, site name and play index. Kind 1 does nothing, and other kinds
 * toggle full screen through the control wrapper. With no listener attached, kinds 0, 2 and 3 do
 * nothing.
 */
package com.velvinia.callback;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.bridge.VodControlHost;
import com.cache.CacheReader;
import com.factory.FactoryHelper;
import com.holder.HandlerHolder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;
import com.lanrera.ScrollRunnable;
import com.toast.ToastUtil;
import com.lorrarex.detail.EpisodeListDialog;
import com.lorrarex.detail.OptionListPopup;
import com.lorrarex.detail.QualityDialog;
import com.lorrarex.detail.SiteListPopup;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Click handler for the VOD control bar: kinds 0, 2 and 3 need the listener to be a
 * VodControlHost whose host is a VodPlayerActivity, and every other kind toggles full screen.
 */
public final class VodControlClickListener implements View.OnClickListener {
    public final XuVodControlView view;
    /**
     * 0 plays the next episode, 1 is a no-op, 2 lists the site's episodes, 3 opens options or the
     * episode dialog, and any other value toggles full screen.
     */
    public final int kind;

    public VodControlClickListener(XuVodControlView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        XuVodControlView xuVodControlView = this.view;
        switch (this.kind) {
            case 0:
                VodControlListener vodControlListener = xuVodControlView.controlListener;
                if (vodControlListener != null) {
                    VodControlHost presenter = (VodControlHost) vodControlListener;
                    VodPlayerActivity activity = (VodPlayerActivity) presenter.host;
                    // Progress is saved before playNextEpisode, so the current episode's position
                    // is stored before the view model moves on; at the last episode only a toast
                    // is shown and nothing is saved.
                    if (activity.getViewModel().hasNextEpisode()) {
                        activity.savePlayProgress();
                        activity.getViewModel().playNextEpisode();
                        return;
                    }
                    ToastUtil.showRes(activity, R.string.video_toast_end_episode);
                    return;
                }
                return;
            // Kind 1 returns at once and has no effect.
            case 1:
                return;
            case 2:
                VodControlListener vodControlListener3 = xuVodControlView.controlListener;
                if (vodControlListener3 != null) {
                    VodControlHost presenter = (VodControlHost) vodControlListener3;
                    VodPlayerActivity activity = (VodPlayerActivity) presenter.host;
                    // In landscape the episode list goes into a popup shown at the right edge of
                    // the decor view; in portrait the site name, episodes and index go to a dialog
                    // instead.
                    if (activity.landscape) {
                        SiteListPopup sitePopup = (SiteListPopup) activity.sitePopupLazy.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        String siteName = activity.getViewModel().siteName;
                        int index = activity.getViewModel().playIndex;
                        List episodes = activity.getViewModel().getEpisodes();
                        // The adapter gets the current episode list on every click, before the
                        // popup is shown. For the scroll check below: with 30 episodes and index
                        // 25, a ScrollRunnable(25, 9, popup) is posted to the list view; with
                        // index 20 nothing is posted, because both tests are strict.
                        FactoryHelper.setList(sitePopup.getAdapter(), episodes);
                        // 列表较长时滚动到当前位置
                        if (episodes.size() > 20 && index > 20) {
                            ((HandlerHolder) sitePopup.holderLazy.getValue()).listView.post(new ScrollRunnable(index, 9, sitePopup));
                        }
                        // The scroll was posted to the list view's message queue, so it runs after
                        // this click handler has returned and the popup has been asked to show.
                        sitePopup.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                        return;
                    }
                    QualityDialog qualityDialog = (QualityDialog) activity.qualityDialogLazy.getValue();
                    String siteName = activity.getViewModel().siteName;
                    int index = activity.getViewModel().playIndex;
                    List episodes = activity.getViewModel().getEpisodes();
                    qualityDialog.setData(siteName, episodes, index);
                    qualityDialog.show();
                    return;
                }
                return;
            case 3:
                VodControlListener vodControlListener4 = xuVodControlView.controlListener;
                if (vodControlListener4 != null) {
                    VodControlHost presenter = (VodControlHost) vodControlListener4;
                    VodPlayerActivity activity = (VodPlayerActivity) presenter.host;
                    // Landscape reloads the option list from CacheReader on every click and shows
                    // it at the right edge; portrait opens the episode dialog without passing it
                    // any data.
                    if (activity.landscape) {
                        OptionListPopup optionPopup = (OptionListPopup) activity.optionPopupLazy.getValue();
                        View decorView = activity.getWindow().getDecorView();
                        ArrayList options = CacheReader.loadList();
                        FactoryHelper.setList(optionPopup.getAdapter(), options);
                        optionPopup.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                        return;
                    } else {
                        ((EpisodeListDialog) activity.episodeDialogLazy.getValue()).open();
                        return;
                    }
                }
                return;
            default:
                // The result of the Activity lookup goes to toggleFullScreenByVideoSize without a
                // null check; only a missing wrapper ends the click here.
                Activity scanForActivity = PlayerUtils.scanForActivity(xuVodControlView.getContext());
                ControlWrapper controlWrapper = xuVodControlView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.toggleFullScreenByVideoSize(scanForActivity);
                    return;
                }
                return;
        }
    }
}
