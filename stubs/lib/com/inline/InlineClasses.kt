// Stand-in for kotlin-reflect's inline-class helpers in the form the merged code calls; hands on to
// the real InlineClassesUtilsKt.
package com.inline

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object InlineClasses {
    @JvmStatic
    fun isUnderlyingProperty(descriptor: VariableDescriptor) = InlineClassesUtilsKt.isUnderlyingPropertyOfInlineClass(descriptor)

    @JvmStatic
    fun underlyingType(type: KotlinType): KotlinType? = InlineClassesUtilsKt.unsubstitutedUnderlyingType(type)

    /** The getter of an inline class's own underlying property takes and gives the raw value. */
    @JvmStatic
    fun isBoxingExempt(descriptor: CallableDescriptor) = InlineClassesUtilsKt.isGetterOfUnderlyingPropertyOfValueClass(descriptor)

    @JvmStatic
    fun isInlineClassType(type: KotlinType) = InlineClassesUtilsKt.isInlineClassType(type)

    @JvmStatic
    fun isInlineClass(descriptor: DeclarationDescriptor) = InlineClassesUtilsKt.isInlineClass(descriptor)
}
