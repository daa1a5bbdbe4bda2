// Stand-in: Guava's future internals under renamed names (merged library code only; the real Guava keeps them package-private): AbstractFuture.Trusted
package com.zalvilix;

public class DirectFuture extends FutureBase {
}
