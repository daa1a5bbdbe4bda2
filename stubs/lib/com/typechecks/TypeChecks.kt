// Stand-in for kotlin-reflect's built-in checks under the names the merged code calls; hands on to
// the real KotlinBuiltIns.
package com.typechecks

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object TypeChecks {
    @JvmStatic
    fun isBuiltIn(descriptor: DeclarationDescriptor) = KotlinBuiltIns.isBuiltIn(descriptor)

    @JvmStatic
    fun isPrimitive(type: KotlinType) = KotlinBuiltIns.isPrimitiveType(type)
}
