// Stand-in: SmartRefreshLayout's RefreshComponent as R8 renamed it; only what the merged kernel code calls.
package com.refresh;

import android.view.View;

import com.state.SpinnerStyle;

public interface RefreshComponent {
    boolean Wv7();

    SpinnerStyle getSpinnerStyle();

    View getView();

    void bmD(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void gpz(int offsetX, float percentX, int offsetMax);
}
