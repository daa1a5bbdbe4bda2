// Stand-in: Guava's future internals under renamed names (merged library code only; the real Guava keeps them package-private): InternalFutureFailureAccess
package com.futures;

public abstract class FastFailureAccess {
}
