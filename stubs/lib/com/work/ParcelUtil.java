// Stand-in: kotlinx-coroutines internals under renamed names (merged library code only): called members only: handleCoroutineException
package com.work;

public final class ParcelUtil {
    /**
     * The context is ignored: kotlinx-coroutines first tries its CoroutineExceptionHandler, this
     * goes straight to the thread's handler.
     */
    public static void handleException(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
