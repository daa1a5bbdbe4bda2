package com.reflection

import kotlin.reflect.KClass

object ReflectionProvider {
    fun classOf(type: Class<*>): KClass<*> = type.kotlin
}
