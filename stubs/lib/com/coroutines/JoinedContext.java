// Stand-in: kotlin.coroutines.CombinedContext (a left context and an element) under the name
// ListCallbacks' merged folds use.
package com.coroutines;

public final class JoinedContext implements ExecutionContext {
    public final ExecutionContext left;
    public final ExecutionContext element;

    public JoinedContext(ExecutionContext left, ExecutionContext element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public ExecutionContext minusKey(Object key) {
        ExecutionContext rest = left.minusKey(key);
        boolean dropElement = element instanceof ContextElement && ((ContextElement) element).getKey() == key;
        if (dropElement) {
            return rest;
        }
        return rest == EmptyContext.INSTANCE ? element : new JoinedContext(rest, element);
    }

    @Override
    public Object get(Object key) {
        if (element instanceof ContextElement && ((ContextElement) element).getKey() == key) {
            return element;
        }
        return left.get(key);
    }

    /**
     * Just wraps the two, whereas Kotlin's CombinedContext.plus replaces elements with the same
     * key and keeps the interceptor last.
     */
    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return new JoinedContext(this, context);
    }
}
