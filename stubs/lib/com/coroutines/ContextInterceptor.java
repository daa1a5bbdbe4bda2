// Stand-in: kotlin.coroutines.ContinuationInterceptor under the name ListCallbacks' merged folds use.
package com.coroutines;

public interface ContextInterceptor extends ContextElement {
}
