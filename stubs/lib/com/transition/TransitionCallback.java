// Stand-in: PhotoPreview's transition listener in its merged form, only what DispatchTask cases 21 and 22 use.
package com.transition;

public class TransitionCallback {
    public final Object owner;
    public final int kind;

    public TransitionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
