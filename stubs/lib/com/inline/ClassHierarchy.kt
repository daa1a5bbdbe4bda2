// Stand-in for kotlin-reflect's superclass lookup under the name the merged code calls; hands on to
// the real DescriptorUtils.
package com.inline

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object ClassHierarchy {
    @JvmStatic
    fun superClass(descriptor: ClassDescriptor): ClassDescriptor? = DescriptorUtils.getSuperClassDescriptor(descriptor)
}
