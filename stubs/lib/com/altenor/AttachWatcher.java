// Stand-in: a view-attach watcher of a library under a renamed name (merged library code only)
package com.altenor;

import android.view.View;

import java.util.concurrent.ConcurrentLinkedQueue;

public class AttachWatcher {
    public static final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public static final AttachListener attachListener = new AttachListener();
    public boolean pendingFlag;
    public View view;
    public int flushCount;

    public void flushAttach() {
        flushCount++;
    }
}
