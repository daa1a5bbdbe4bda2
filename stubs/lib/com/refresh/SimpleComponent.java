// Stand-in: SmartRefreshLayout's SimpleComponent as the app's build held it (methods renamed by R8); only
// what the merged refresh-kernel code of CinemaSessionHolder calls.
package com.refresh;

import android.view.View;

import com.state.SpinnerStyle;

public abstract class SimpleComponent implements RefreshFooter {
    public boolean Wv7() {
        return false;
    }

    public void bmD(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void gpz(int offsetX, float percentX, int offsetMax) {
    }

    public abstract SpinnerStyle getSpinnerStyle();

    public abstract View getView();
}
