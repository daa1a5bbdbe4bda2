// Stand-in: kotlinx.coroutines.ThreadContextElement under the name ListCallbacks' merged folds use.
package com.threadlocal;

import com.coroutines.ContextElement;
import com.coroutines.ExecutionContext;

public interface ThreadLocalElement extends ContextElement {
    /** Sets this element's value on the current thread and returns the value it replaced. */
    Object updateThreadContext(ExecutionContext context);
}
