/*
 * Kotlin click callback for the bitrate view's barrage panel. Mode 0 flips the clicked view's
 * selected state and shows or hides the panel with an animation. Any other mode does nothing, and
 * both paths return Unit.
 */
package com.velvinia.callback;

import android.view.View;
import android.view.animation.AnimationUtils;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import com.core.DispatchTask;

/**
 * 切换弹幕
 */
public final class BarrageToggleFunction implements Function1 {
    public final int mode;
    /** 切换弹幕 */
    public final XuVodControlBitrateView bitrateView;

    public BarrageToggleFunction(XuVodControlBitrateView view, int mode) {
        this.mode = mode;
        this.bitrateView = view;
    }

    @Override
    public Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        View view = (View) p1;
        switch (mode) {
            case 0: {
                // The switch state is read before the click flips it, so an unselected switch
                // means the panel is being opened.
                boolean isSelected = bitrateView.barrageSwitch.isSelected();
                view.setSelected(!isSelected);
                View barrageView = bitrateView.barrageView;
                if (!isSelected) {
                    barrageView.setVisibility(View.VISIBLE);
                    barrageView.startAnimation(AnimationUtils.loadAnimation(bitrateView.getContext(), R.anim.barrage_show));
                } else {
                    barrageView.startAnimation(AnimationUtils.loadAnimation(bitrateView.getContext(), R.anim.barrage_hide));
                    // Unlike the show path, this branch sets no visibility itself. It starts the
                    // hide animation and posts DispatchTask in mode 1 to run 300 ms later.
                    barrageView.postDelayed(new DispatchTask(bitrateView, 1), 300L);
                }
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
}
