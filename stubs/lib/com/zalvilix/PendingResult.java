// Stand-in: Guava's future internals under renamed names (merged library code only; the real Guava keeps them package-private): ListenableFuture
package com.zalvilix;

public interface PendingResult {
}
