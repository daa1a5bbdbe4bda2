// Stand-in: kotlinx.coroutines.ThreadContextElement under the name ListCallbacks' merged folds use.
package com.threadlocal;

import com.coroutines.ContextElement;

public interface ThreadLocalElement extends ContextElement {
}
