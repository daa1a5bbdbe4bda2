// Stand-in for kotlin-reflect's JVM signature of a callable under the name the merged code calls;
// hands on to the real MethodSignatureMappingKt.
package com.signatures

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

object Signatures {
    @JvmStatic
    fun compute(descriptor: CallableDescriptor): String? = MethodSignatureMappingKt.computeJvmSignature(descriptor)
}
