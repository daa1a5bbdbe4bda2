package com.reflection

import com.obtalix.TypeInfo
import com.reflect.ClassImpl

/** A class's kotlin-reflect view, in the form the merged helpers take it ([com.gardelia.AppUtils.collectFieldMembers]). */
object ReflectionProvider {
    @JvmStatic
    fun classOf(type: Class<*>): TypeInfo = ClassImpl(type)
}
