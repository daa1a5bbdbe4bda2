package com.velvinia.callback2

/** What the sb tab does with the cash tip. */
class GameLauncher {
    /** The tip's button was pressed: [route] is where it leads, [finished] the task it rewards ("" for none). */
    fun interface TipCallback {
        /**
         * Both values come straight from the tip and are not checked here.
         */
        fun onTip(route: String, finished: String)
    }
}
