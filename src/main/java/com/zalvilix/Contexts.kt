/*
 * Holds the coroutine context background work runs on.
 */
package com.zalvilix

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object Contexts {
    /** Where background work runs. */
    @JvmField
    val BACKGROUND: CoroutineContext = Dispatchers.IO
}
