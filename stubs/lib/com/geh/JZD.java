// Stand-in: Kotlin's Function1 under its shrunk name (the interface the merged Java lambdas implement).
package com.geh;

public interface JZD<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
