// Stand-in: kotlin.coroutines.EmptyCoroutineContext under the name ListCallbacks' merged folds use.
package com.coroutines;

public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ExecutionContext minusKey(Object key) {
        return this;
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return context;
    }
}
