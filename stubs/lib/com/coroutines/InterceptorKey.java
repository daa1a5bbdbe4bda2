// Stand-in: ContinuationInterceptor.Key under the name ListCallbacks' merged folds use.
package com.coroutines;

public final class InterceptorKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();

    private InterceptorKey() {
    }
}
