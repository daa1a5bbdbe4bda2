// Stand-in: kotlin coroutines runtime under renamed names (merged library code only): called members only: Continuation
package com.coroutine;

public interface SuspendedCall {
    void resumeWith(Object result);
}
