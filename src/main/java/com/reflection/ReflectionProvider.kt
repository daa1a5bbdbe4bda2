package com.reflection

import com.obtalix.TypeInfo
import com.reflect.ClassImpl

/** A class's kotlin-reflect view, in the form that [com.gardelia.AppUtils.collectFieldMembers] takes it. */
object ReflectionProvider {
    /**
     * Builds a new wrapper on each call.
     */
    @JvmStatic
    fun classOf(type: Class<*>): TypeInfo = ClassImpl(type)
}
