// Stand-in for kotlin-reflect's internal ValueClassAwareCaller: it wraps a caller of a function that
// takes or returns inline-class values, with the same parameter types.
package com.callers

import com.calls.Caller
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import java.lang.reflect.Type

class InlineAwareCaller(
    val descriptor: CallableMemberDescriptor,
    val caller: Caller,
    val isDefault: Boolean
) : Caller {
    override val parameterTypes: List<Type> get() = caller.parameterTypes
}
