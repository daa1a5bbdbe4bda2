// Stand-in for kotlin-reflect's Caller, which is internal there: a callable with its parameter types.
package com.calls

import java.lang.reflect.Type

interface Caller {
    val parameterTypes: List<Type>
}
