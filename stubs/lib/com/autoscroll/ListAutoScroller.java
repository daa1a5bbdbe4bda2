// Stand-in: androidx.core's AutoScrollHelper internals under renamed names (merged library code only)
package com.autoscroll;

import android.view.View;

public class ListAutoScroller {
    public boolean running;
    public boolean started;
    public boolean needsCancel;
    public View view;
    public FlingScroller scroller = new FlingScroller();
    public ListScroller listScroller;

    public boolean hasMore() {
        return false;
    }

    /** Scrolls the list by a number of pixels. */
    public interface ListScroller {
        void scrollListBy(int pixels);
    }
}
