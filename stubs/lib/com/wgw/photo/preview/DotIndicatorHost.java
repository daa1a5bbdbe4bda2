// Stand-in: PhotoPreview's dot indicator (not served), only what the merged LayoutListener kind 2 reads
package com.wgw.photo.preview;

import android.view.View;
import android.widget.LinearLayout;

public class DotIndicatorHost {
    public final LinearLayout dotContainer;
    public final View selectedDot;
    public int currentIndex;

    public DotIndicatorHost(LinearLayout dotContainer, View selectedDot) {
        this.dotContainer = dotContainer;
        this.selectedDot = selectedDot;
    }
}
