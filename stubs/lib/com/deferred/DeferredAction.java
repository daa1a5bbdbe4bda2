// Stand-in: a library's deferred action (renamed; not the app's com.app.widget.DeferredAction), only what DispatchTask case 7 calls.
package com.deferred;

public class DeferredAction {
    public DeferredAction target;

    public void trigger() {
    }
}
