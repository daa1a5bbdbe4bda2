/*
 * One click listener class serves several buttons of the player control view, and each instance
 * picks its action by id: next episode, fullscreen toggling, cast mode, episode picker, source or
 * episode dialog, and a general control callback. Most actions reach the detail screen by casting
 * the view's controlListener to DetailDialogHost and reading its activity and view model, and they
 * do nothing when that listener is null. The view's castUsable and canSwitchSource flags choose
 * between the popup-based and the fallback behavior.
 */
package com.velvinia.callback;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cache.CacheReader;
import com.factory.FactoryHelper;
import com.input.InputHelper;
import com.listaction.ListActionRunnable;
import com.debug.DebugLog;
import com.toast.ToastUtil;
import com.videobinding.PopupEpisodeBinding;
import com.lorrarex.detail.DetailDialogHost;
import com.lorrarex.detail.DetailViewModel;
import com.lorrarex.detail.EpisodeListDialog;
import com.lorrarex.detail.EpisodeSelectPopup;
import com.lorrarex.detail.SourceSelectDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlSbBitrateView;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ControlClickListener implements View.OnClickListener{

    /**
     * Selects the action in onClick. Values 0–5 have their own branches, and any other value makes
     * the same call as 5.
     */
    public final int id;

    /**
     * Control view whose listener, flags and wrapper the branches read.
     */
    public final XuVodControlSbBitrateView view;

    public ControlClickListener(XuVodControlSbBitrateView view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (id) {
            // Advances to the next episode when the view model has one, otherwise shows the
            // end-of-episodes toast.
            case 0: {
                BitrateControlListener listener = view.controlListener;
                if (listener != null) {
                    // Precondition: the listener must be a DetailDialogHost, or this cast throws
                    // ClassCastException.
                    DetailDialogHost host = (DetailDialogHost) listener;
                    VodDetailActivity activity = host.activity;

                    if (activity.getViewModel().hasNextEpisode()) {
                        activity.getViewModel().playNextEpisode();
                    } else {
                        ToastUtil.show(activity, R.string.video_toast_end_episode);
                    }
                }
                return;
            }
            case 1: {
                Activity activity = PlayerUtils.scanForActivity(view.getContext());
                // The plain toggle runs only when a wrapper exists, is fullscreen, the activity
                // requests landscape and canSwitchSource is false. Otherwise the size-based toggle
                // runs, if a wrapper exists.
                if (view.controlWrapper != null && view.controlWrapper.isFullScreen() && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && !view.canSwitchSource) {
                    view.controlWrapper.toggleFullScreen(activity);
                } else {
                    if (view.controlWrapper != null) view.controlWrapper.toggleFullScreenByVideoSize(activity);
                }


                return;
            }
            case 2: {
                BitrateControlListener listener = view.controlListener;
                if (listener != null) {
                    boolean isCastUsable = view.castUsable;
                    boolean canSwitchSource = view.canSwitchSource;

                    DetailDialogHost host = (DetailDialogHost) listener;
                    // Cast mode is on only when both flags hold, e.g. castUsable true with
                    // canSwitchSource false turns it off.
                    boolean castMode = isCastUsable && canSwitchSource;
                    host.activity.setCastMode(castMode);
                }
                return;
            }
            case 3: {
                BitrateControlListener listener = view.controlListener;
                if (listener != null) {
                    boolean isCastUsable = view.castUsable;
                    boolean canSwitchSource = view.canSwitchSource;
                    DetailDialogHost host = (DetailDialogHost) listener;

                    VodDetailActivity activity1 = host.activity;

                    // With both flags true, the episode popup is filled and shown. Otherwise a
                    // plain new Object is posted to the view model's actionEvents.
                    if (isCastUsable && canSwitchSource) {

                        EpisodeSelectPopup popup = (EpisodeSelectPopup) activity1.episodePopup.getValue();

                        // 根据 Activity 获取 DecorView
                        View decorView = activity1.getWindow().getDecorView();
                        String sourceSiteName = activity1.getViewModel().siteName;
                        String sourceName = activity1.getViewModel().sourceTag;
                        int selectedIndex = activity1.getViewModel().episodeIndex;
                        List episodes = activity1.getViewModel().getEpisodes();

                        PopupEpisodeBinding binding = popup.getBinding();
                        // An empty site name gets a fixed fallback label instead.
                        binding.siteNameText.setText(sourceSiteName.length() == 0 ? "\u672a\u77e5" : sourceSiteName);
                        TextView sourceTagText = binding.sourceTagText;
                        sourceTagText.setText(sourceName);
                        // The tag is hidden when sourceName is blank.
                        sourceTagText.setVisibility(!kotlin.text.StringsKt.isBlank(sourceName) ? View.VISIBLE : View.GONE);
                        // 剧集较多时显示搜索栏
                        boolean showSearch = episodes.size() >= 60;
                        // The threshold is 60: 60 episodes show the search bar and 59 hide it.
                        binding.searchBar.setVisibility(showSearch ? View.VISIBLE : View.GONE);
                        if (showSearch) {
                            // Resets query text and focus left over from an earlier opening of the
                            // same popup.
                            popup.getBinding().searchInput.setText("");
                            InputHelper.clearFocus(popup.getBinding().searchInput);
                        }
                        // Sorting starts unselected on every opening.
                        binding.sortButton.setSelected(false);
                        FactoryHelper.setList(popup.getAdapter(), episodes);
                        popup.selectedIndex = selectedIndex;
                        // The scroll target is one before the selected index, e.g. index 10 gives
                        // position 9.
                        int position = selectedIndex - 1;
                        // Only lists of more than 12 items scroll. The scroll is posted to the
                        // list, so it runs on a later pass of the UI thread, after this handler
                        // returns.
                        if (popup.getAdapter().items.size() > 12) {
                            popup.getBinding().episodeList.post(new ListActionRunnable(position, 8, popup));
                        }
                        // Anchored to the decor view at the right edge with no offset.
                        popup.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                    } else {
                        DetailViewModel viewModel = activity1.getViewModel();
                        Object event = new Object();
                        viewModel.actionEvents.post(event);
                    }

                }
                return;
            }
            case 4: {
                BitrateControlListener listener = view.controlListener;
                if (listener != null) {
                    boolean isCastUsable = view.castUsable;
                    boolean canSwitchSource = view.canSwitchSource;
                    DetailDialogHost host = (DetailDialogHost) listener;
                    DebugLog.debug("onShowSpeed " + isCastUsable + " | " + canSwitchSource);
                    VodDetailActivity activity2 = host.activity;

                    // With both flags true, the source dialog is filled from CacheReader's list
                    // and shown. Otherwise the dialog held in loadingViewHolder is shown.
                    if (isCastUsable && canSwitchSource) {
                        SourceSelectDialog dialog = (SourceSelectDialog) activity2.sourceSelectDialog.getValue();

                        // 获取 Activity 的 DecorView
                        View decorView = activity2.getWindow().getDecorView();


                        ArrayList source = CacheReader.readList();
                        // 设置数据
                        FactoryHelper.setList(dialog.getAdapter(), source);
                        // 显示弹出窗口
                        dialog.showAtLocation(decorView, Gravity.RIGHT, 0, 0);
                    } else {
                        EpisodeListDialog episodeDialog = (EpisodeListDialog) activity2.loadingViewHolder.getValue();
                        episodeDialog.show();
                    }
                }
                return;
            }
            case 5: {
                BitrateControlListener listener = view.controlListener;
                if (listener != null) {
                    boolean isCastUsable = view.castUsable;
                    boolean canSwitchSource = view.canSwitchSource;
                    DetailDialogHost host = (DetailDialogHost) listener;

                    // Passes both flags unchanged to the host's onControlClick.
                    host.onControlClick(isCastUsable, canSwitchSource);
                }
                return;
            }
            // Any id outside 0–5 behaves exactly like case 5.
            default: {
                BitrateControlListener listener = view.controlListener;
                if (listener != null) {
                    boolean isCastUsable = view.castUsable;
                    boolean canSwitchSource = view.canSwitchSource;
                    DetailDialogHost host = (DetailDialogHost) listener;

                    host.onControlClick(isCastUsable, canSwitchSource);
                }
            }
        }
    }

}
