// Stand-in for kotlin-reflect's internal Caller.arity.
package com.reflection

import com.calls.Caller

object CallableUtils {
    @JvmStatic
    fun getArity(caller: Caller?): Int = caller?.parameterTypes?.size ?: 0
}
