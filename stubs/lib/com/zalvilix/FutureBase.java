// Stand-in: Guava's future internals under renamed names (merged library code only; the real Guava keeps them package-private): AbstractFuture and its value slot
package com.zalvilix;

public class FutureBase implements PendingResult {
    public volatile Object value;
}
