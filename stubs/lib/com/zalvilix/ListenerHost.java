// Stand-in: a listener host of a library under a renamed name (merged library code only)
package com.zalvilix;

public class ListenerHost {
    public int dispatchCount;

    public void dispatchAll() {
        dispatchCount++;
    }
}
