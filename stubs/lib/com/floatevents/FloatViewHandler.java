// Stand-in: the float window's dismiss callback as R8 merged it (EasyFloat lambda), only constructed by DispatchTask case 13.
package com.floatevents;

public class FloatViewHandler {
    public final int kind;

    public FloatViewHandler(int kind) {
        this.kind = kind;
    }
}
