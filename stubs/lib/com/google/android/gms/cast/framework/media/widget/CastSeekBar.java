// Stand-in: the Cast framework's seek bar (the Cast SDK is not served); only the member merged code calls
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CastSeekBar extends FrameLayout {
    private int progress;

    public CastSeekBar(Context context) {
        super(context);
    }

    /**
     * Always 0 here: nothing sets progress.
     */
    public int getProgress() {
        return progress;
    }
}
