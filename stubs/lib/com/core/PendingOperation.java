// Stand-in: a library's whenAll-style countdown operation (renamed), only what DispatchTask case 0 reads.
package com.core;

public class PendingOperation {
    public final Object lock = new Object();
    public boolean finished;
    public long pendingCount;

    public void fail(Exception error) {
        finished = true;
    }

    public void complete() {
        finished = true;
    }
}
