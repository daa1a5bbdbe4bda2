package com.support

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A background job started with [completion] (null for a new start); it has no work of its own. */
class BackgroundJob(val completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Returns Unit at once and never suspends, so completion is never resumed here.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}
