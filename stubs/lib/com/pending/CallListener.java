// Stand-in: an unidentified library's call listener reached only by merged code (DeferredAction case 27).
package com.pending;

public interface CallListener {
    void onDone(Object result);
}
