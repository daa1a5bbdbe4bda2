package com.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Scopes for work that outlives the screen that starts it; the object itself is the app's scope. */
object AppScope : CoroutineScope {
    /**
     * SupervisorJob: one failing child does not cancel the others. Work starts on the main thread.
     */
    @JvmField
    val DEFAULT: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val coroutineContext: CoroutineContext get() = DEFAULT.coroutineContext
}
