package com.callback

/** Hands a screen's result back to the screen that asked for it. */
class ResultCallback(private val onResult: (Any?) -> Unit) : (Any?) -> Unit {
    /**
     * The result is forwarded unchanged, null included.
     */
    override fun invoke(result: Any?) = onResult(result)

    companion object {
        @JvmField
        var stableFlag = 0
    }
}

/** Holds the last result handed back. */
class ResultHolder {
    var result: Any? = null
}
