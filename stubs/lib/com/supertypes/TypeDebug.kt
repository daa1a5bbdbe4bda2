// Stand-in for kotlin-reflect's private null-argument report and type-constructor debug text of
// TypeCheckingProcedure.
package com.supertypes

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

object TypeDebug {
    @JvmStatic
    fun reportNull(index: Int) {
        throw IllegalArgumentException(
            "Argument for @NotNull parameter '" + (if (index == 3) "subtype" else "supertype") +
                "' of kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure must not be null"
        )
    }

    @JvmStatic
    fun describe(constructor: TypeConstructor): String =
        "$constructor (" + constructor.javaClass.name + ")"
}
