// Stand-in: kotlin.coroutines.CoroutineContext under the name that ListCallbacks' merged coroutine
// folds (library cases, not run by the app) name; only the members they call.
package com.coroutines;

public interface ExecutionContext {
    ExecutionContext minusKey(Object key);

    Object get(Object key);

    ExecutionContext plus(ExecutionContext context);
}
