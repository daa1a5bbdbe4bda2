// Stand-in: SmartRefreshLayout's RefreshComponent as the app's build held it; only what the merged kernel code calls.
package com.refresh;

import android.view.View;

import com.state.SpinnerStyle;

public interface RefreshComponent {
    boolean isSupportHorizontalDrag();

    SpinnerStyle getSpinnerStyle();

    View getView();

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onHorizontalDrag(int offsetX, float percentX, int offsetMax);
}
