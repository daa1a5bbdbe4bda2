package com.state

/** Reacts to API state changes ([kind] 12: a new host or token), logging them. */
class StateHandler(private val kind: Int) : (String) -> Unit {
    override fun invoke(change: String) {
        // Only logs the change; it changes no state.
        com.debug.DebugLog.d("api state $kind: $change")
    }
}
