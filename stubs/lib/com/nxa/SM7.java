// Stand-in: Kotlin's two-argument lambda base under its shrunk name (the reply sheet's callback type).
package com.nxa;

import kotlin.jvm.functions.Function2;

public abstract class SM7 implements Function2<Object, Object, Object> {
}
