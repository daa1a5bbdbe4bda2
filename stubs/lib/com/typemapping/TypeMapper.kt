// Stand-in for kotlin-reflect's type-to-JVM-type mapping in the three-argument form the merged code
// calls; it hands on to the real mapping (the real JvmTypeFactoryImpl, default mode).
package com.typemapping

import com.jvmtypes.JvmTypeFactory
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingMode
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object TypeMapper {
    /**
     * Ignores factory and mode, unlike the real mapping.
     */
    @JvmStatic
    fun mapType(type: KotlinType, factory: JvmTypeFactory, mode: TypeMappingMode): JvmType =
        MethodSignatureMappingKt.mapToJvmType(type)
}
