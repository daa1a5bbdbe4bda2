package com.velvinia.callback;

import android.view.View;

/**
 * A merged click handler of the player screens; plain until its issue brings in the whole class
 * (CallbackAdapter builds kind 24, the sb player's exit button).
 */
public final class VideoViewClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public VideoViewClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
