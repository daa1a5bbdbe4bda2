// Stand-in: androidx ViewDragHelper under a renamed name, only what DispatchTask case 26 calls.
package com.drag;

public class DragHelper {
    public boolean keepSettling() {
        return false;
    }
}
