// Stand-in for kotlin-reflect's descriptor helpers in the form the merged code calls (Kotlin
// extensions and defaults there); hands on to the real DescriptorUtilsKt.
package com.descriptorutil

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object DeclUtil {
    @JvmStatic
    fun original(descriptor: CallableMemberDescriptor): CallableMemberDescriptor = descriptor.original

    @JvmStatic
    fun firstOverridden(
        descriptor: CallableMemberDescriptor,
        predicate: (CallableMemberDescriptor) -> Boolean
    ): CallableMemberDescriptor? = DescriptorUtilsKt.firstOverridden(descriptor, false, predicate)

    @JvmStatic
    fun fqName(descriptor: DeclarationDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(descriptor)

    @JvmStatic
    fun classId(descriptor: ClassifierDescriptor): ClassId? = DescriptorUtilsKt.getClassId(descriptor)
}
