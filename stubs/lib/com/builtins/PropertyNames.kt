// Stand-in for kotlin-reflect's tables of built-in properties with special JVM getters; hands on to
// the real BuiltinSpecialProperties.
package com.builtins

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties

object PropertyNames {
    val jvmNames get() = BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP()
    val shortNames get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()
}
