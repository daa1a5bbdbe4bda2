/*
 * Gives background coroutines a shared scope that runs on the IO dispatcher.
 */
package com.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The scope of background work. */
object BackgroundScope : CoroutineScope {
    /**
     * SupervisorJob keeps one child's failure from cancelling the others.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
