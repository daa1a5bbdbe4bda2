// Stand-in: kotlinx-coroutines internals under renamed names (merged library code only): called members only: EmptyCoroutineContext
package com.context;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
