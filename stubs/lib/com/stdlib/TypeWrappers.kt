// Stand-in for kotlin-reflect's wrapWithCapturingSubstitution with its default (capture); hands on to it.
package com.stdlib

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

object TypeWrappers {
    @JvmStatic
    fun wrap(substitution: TypeSubstitution): TypeSubstitution =
        CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)
}
