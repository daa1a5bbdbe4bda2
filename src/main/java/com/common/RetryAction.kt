package com.common

import com.debug.DebugLog

/** A page's retry step ([kind] 8: the empty recharge list has nothing to retry, so it logs). */
class RetryAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        DebugLog.log("retry $kind")
        // Every kind logs, not only 8.
        return Unit
    }
}
