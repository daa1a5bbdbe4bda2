/*
 * Touch listener that returns true for every event, so the touched view swallows each touch and
 * nothing beneath it reacts.
 */
package com.velvinia.callback;

import android.view.MotionEvent;
import android.view.View;


/**
 * 拦截点击事件,防止触发其他点击
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * Both modes consume the touch alike.
     */
    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
