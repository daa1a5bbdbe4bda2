// Stand-in: a layout refresher of a library under a renamed name (merged library code only)
package com.priledor;

public class LayoutRefresher {
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
