package com.velvinia.callback;

import android.view.View;
import android.view.animation.AnimationUtils;

import kotlin.Unit;
import com.core.DispatchTask;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlSbBitrateView;
import com.toast.ToastUtil;
import com.lorrarex.detail.DetailDialogHost;

import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * Shared callback for the bitrate control view. kind 0 toggles the barrage panel, any other kind
 * handles the gated action, and both return the unit value Unit.INSTANCE.
 */
public final class BitrateToggleFunction implements Function1 {
    public final XuVodControlSbBitrateView view;
    public final int kind;

    public BitrateToggleFunction(XuVodControlSbBitrateView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        XuVodControlSbBitrateView xuVodControlSbBitrateView = this.view;
        View v = (View) obj;
        switch (this.kind) {
            case 0:
                // The switch state is read before the clicked view is flipped, so isSelected holds
                // the old state and visible the new one.
                boolean isSelected = xuVodControlSbBitrateView.barrageSwitch.isSelected();
                boolean visible = !isSelected;
                v.setSelected(visible);
                View view = xuVodControlSbBitrateView.barragePanel;
                if (!isSelected) {
                    view.setVisibility(View.VISIBLE);
                    view.startAnimation(AnimationUtils.loadAnimation(xuVodControlSbBitrateView.getContext(), R.anim.barrage_show));
                } else {
                    view.startAnimation(AnimationUtils.loadAnimation(xuVodControlSbBitrateView.getContext(), R.anim.barrage_hide));
                    // The hide animation plays first and the task runs after 300ms, which gives
                    // the animation time before the panel is changed.
                    view.postDelayed(new DispatchTask(xuVodControlSbBitrateView, 2), 300L);
                }
                SbControlListener sbControlListener = xuVodControlSbBitrateView.listener;
                if (sbControlListener != null) {
                    VodDetailActivity vodDetailActivity = ((DetailDialogHost) sbControlListener).activity;
                    // The new state is passed on only when a listener is attached; it is assumed to
                    // be a DetailDialogHost.
                    vodDetailActivity.setBarrageVisible(visible, false);
                }
                return unit;
            default:
                SbControlListener sbControlListener2 = xuVodControlSbBitrateView.listener;
                if (sbControlListener2 != null) {
                    VodDetailActivity detailActivity = ((DetailDialogHost) sbControlListener2).activity;
                    BaseVideoView baseVideoView = detailActivity.videoView;
                    // 播放不足 500ms 时提示等待
                    if (baseVideoView == null || baseVideoView.getCurrentPosition() < 500) {
                        ToastUtil.show(detailActivity, "请等待视频播放");
                    } else {
                        detailActivity.requireLogin();
                    }
                }
                return unit;
        }
    }
}
