// Stand-in: the float window's created/show callbacks as R8 merged them (EasyFloat lambdas), only constructed by DispatchTask case 13.
package com.floatevents;

public class FloatEventHandler {
    public final int kind;

    public FloatEventHandler(int kind) {
        this.kind = kind;
    }
}
