// Stand-in for kotlin-reflect's internal ClassDescriptor.toJavaClass: loads the class by its name.
package com.reflectutil

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/**
 * Unlike kotlin-reflect, built-in Kotlin names like kotlin.Any are not mapped to Java classes.
 */
object ClassLookup {
    @JvmStatic
    fun toJavaClass(descriptor: ClassDescriptor): Class<*>? {
        val classId = DescriptorUtilsKt.getClassId(descriptor) ?: return null
        val name = classId.packageFqName.asString().let { if (it.isEmpty()) "" else "$it." } +
            classId.relativeClassName.asString().replace('.', '$')
        return try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
