// Stand-in: androidx ViewDragHelper as R8 renamed it, only what DispatchTask case 26 calls.
package com.drag;

public class DragHelper {
    public boolean keepSettling() {
        return false;
    }
}
