// Stand-in: Guava's future internals under renamed names (merged library code only; the real Guava keeps them package-private): Futures.getDone
package com.concurrent;

import com.zalvilix.FutureBase;
import com.zalvilix.FailureHolder;
import com.zalvilix.PendingResult;

import java.util.concurrent.ExecutionException;

public final class Dispatcher {
    /** The value of a done future; a stored failure comes out as ExecutionException. */
    public static Object getDone(PendingResult future) throws ExecutionException {
        // No done or cancel check, unlike Guava's getDone.
        Object value = ((FutureBase) future).value;
        if (value instanceof FailureHolder) {
            throw new ExecutionException(((FailureHolder) value).exception);
        }
        return value;
    }
}
