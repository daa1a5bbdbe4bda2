// Stand-in: CoroutineContext.Element under the name ListCallbacks' merged coroutine folds use.
package com.coroutines;

public interface ContextElement extends ExecutionContext {
    Object getKey();
}
