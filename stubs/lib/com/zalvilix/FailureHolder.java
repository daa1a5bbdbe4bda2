// Stand-in: Guava's future internals under renamed names (merged library code only; the real Guava keeps them package-private): AbstractFuture.Failure
package com.zalvilix;

public final class FailureHolder {
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        this.exception = exception;
    }
}
