// Stand-in: an unidentified library's call target reached only by merged code (DeferredAction case 28).
package com.pending;

public class CallTarget {
    public Object delivered;

    public void deliver(Object value) {
        delivered = value;
    }
}
