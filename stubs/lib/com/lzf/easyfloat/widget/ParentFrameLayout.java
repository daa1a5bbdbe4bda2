// Stand-in: EasyFloat's float container (the library is not served): it reports each touch to the
// config's callbacks and lets the user drag the float; a tap that does not move reaches its views.
package com.lzf.easyfloat.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.floatcallback.FloatCallbackBuilder;
import com.lzf.easyfloat.data.FloatConfig;

/**
 * Passes every touch to the config's touchEvent callback first, then calls a move beyond the touch
 * slop a drag: the children get one ACTION_CANCEL, the view shifts its translation by each raw
 * delta, and the UP or CANCEL that ends a drag is consumed rather than passed to the children.
 */
public class ParentFrameLayout extends FrameLayout {
    private final FloatConfig config;
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public ParentFrameLayout(Context context, FloatConfig config) {
        super(context);
        this.config = config;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        FloatCallbackBuilder callbacks = config.floatCallbacks == null ? null : config.floatCallbacks.builder;
        if (callbacks != null && callbacks.touchEvent != null) {
            callbacks.touchEvent.invoke(this, event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX;
                float dy = event.getRawY() - lastY;
                if (!dragging && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                    break;
                }
                if (!dragging) {
                    // The views under the finger lose the gesture: it is a drag, not a tap.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    dragging = true;
                }
                setTranslationX(getTranslationX() + dx);
                setTranslationY(getTranslationY() + dy);
                lastX = event.getRawX();
                lastY = event.getRawY();
                if (callbacks != null && callbacks.drag != null) {
                    callbacks.drag.invoke(this, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (callbacks != null && callbacks.dragEnd != null) {
                        callbacks.dragEnd.invoke(this);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
