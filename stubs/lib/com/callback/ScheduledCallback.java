// Stand-in: a library's scheduled callback (renamed), only what DispatchTask case 6 calls.
package com.callback;

public class ScheduledCallback {
    public void fire() {
    }
}
