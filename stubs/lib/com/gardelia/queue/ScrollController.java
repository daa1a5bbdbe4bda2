// Stand-in: a scroll controller of a library under a renamed name (merged library code only)
package com.gardelia.queue;

public class ScrollController {
    public boolean lastSmooth;

    public void applyScroll(boolean smooth) {
        lastSmooth = smooth;
    }
}
