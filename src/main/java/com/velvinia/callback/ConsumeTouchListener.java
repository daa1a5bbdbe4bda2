package com.velvinia.callback;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;
import com.solrenix.film.video.widget.component.XuVodControlSbBitrateView;

/**
 * 拦截点击事件,防止触发其他点击
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * Both modes behave alike; each only touches a different class field.
     */
    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                int stability = XuVodControlSbBitrateView.STABILITY;
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
