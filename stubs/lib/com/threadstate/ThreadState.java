// Stand-in: kotlinx.coroutines' internal ThreadState (package-private in the real library), the
// state that ListCallbacks' merged thread-context fold hands through: the context entered, and
// each thread-context element with the value it replaced, for restoring later.
package com.threadstate;

import com.coroutines.ExecutionContext;
import com.threadlocal.ThreadLocalElement;

public final class ThreadState {
    public final ExecutionContext context;
    public final Object[] values;
    public final ThreadLocalElement[] elements;
    public int count;

    public ThreadState(ExecutionContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadLocalElement[size];
    }

    public void append(ThreadLocalElement element, Object value) {
        values[count] = value;
        elements[count++] = element;
    }
}
