// Stand-in for kotlin-reflect's type nullability helpers under the names the merged code calls;
// hands on to the real TypeUtils.
package com.types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

object TypeUtil {
    @JvmStatic
    fun isNullable(type: KotlinType) = TypeUtils.isNullableType(type)

    @JvmStatic
    fun withNullability(type: KotlinType, nullable: Boolean): KotlinType = TypeUtils.makeNullableAsSpecified(type, nullable)
}
