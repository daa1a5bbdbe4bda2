// Stand-in for kotlin-reflect's MemberScope.ALL_NAME_FILTER (its companion is not visible from
// Kotlin here): the filter that keeps every name.
package com.scopes

import kotlin.reflect.jvm.internal.impl.name.Name

object NameFilters {
    val ALL: (Name) -> Boolean = { true }
}
