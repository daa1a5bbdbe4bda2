package com.state

/** A screen's load state: whether its data is loading. */
class StateHolder {
    /**
     * False until a load sets it; the holder only stores the flag.
     */
    @JvmField
    var loading = false
}
