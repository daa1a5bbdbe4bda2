// Stand-in: kotlinx-coroutines internals under renamed names (merged library code only): called members only: CoroutineDispatcher
package com.work;

public interface TaskDispatcher {
    boolean isDispatchNeeded(Object context);

    void dispatch(Object context, Runnable block);
}
