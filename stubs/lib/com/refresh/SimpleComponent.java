// Stand-in: SmartRefreshLayout's SimpleComponent as the app's build held it; only what the merged
// refresh-kernel code of CinemaSessionHolder calls.
package com.refresh;

import android.view.View;

import com.state.SpinnerStyle;

public abstract class SimpleComponent implements RefreshFooter {
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    public void onHorizontalDrag(int offsetX, float percentX, int offsetMax) {
    }

    public abstract SpinnerStyle getSpinnerStyle();

    public abstract View getView();
}
