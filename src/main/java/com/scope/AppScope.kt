package com.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Scopes for work that outlives the screen that starts it. */
object AppScope {
    @JvmField
    val DEFAULT: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
