/*
 * Click handler tied to a bitrate control view and an option index. onClick branches on that
 * index, but every branch, the fallback included, returns with no effect, so the stored view is
 * not read here.
 */
package com.velvinia.callback;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

public final class BitrateClickListener implements View.OnClickListener {
    public final int index;
    public final XuVodControlBitrateView view;

    public BitrateClickListener(XuVodControlBitrateView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // None of the bitrate options triggers an action.
        switch (index) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            default:
                return;
        }
    }
}
