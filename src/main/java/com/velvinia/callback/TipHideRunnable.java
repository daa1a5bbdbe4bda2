/*
 * Hides the tip view it holds when run, whatever kind it was built with.
 */
package com.velvinia.callback;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodTipView;

// 用于隐藏提示视图的 Runnable
public final class TipHideRunnable implements Runnable {
    public final XuVodTipView view;
    public final int kind;

    public TipHideRunnable(XuVodTipView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        // Both branches run the same step on the same view, so kind does not change the result.
        switch (this.kind) {
            case 0:
                View sucView = this.view;
                // Only a VISIBLE view is changed to GONE; an INVISIBLE view stays INVISIBLE, and
                // running it again changes nothing.
                if (sucView.getVisibility() == View.VISIBLE) {
                    sucView.setVisibility(View.GONE);
                }
                break;
            default:
                View errView = this.view;
                if (errView.getVisibility() == View.VISIBLE) {
                    errView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
