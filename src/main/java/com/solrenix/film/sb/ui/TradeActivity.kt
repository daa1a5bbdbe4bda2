package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity

/** The sb trade screen (an empty screen); [pendingAction] 2 waits for the screen to be ready. */
class TradeActivity : XuArchActivity(0) {
    @JvmField
    var pendingAction = 0

    /**
     * Empty body: calling it has no effect, and pendingAction keeps its value.
     */
    fun runPendingAction() {}
}
