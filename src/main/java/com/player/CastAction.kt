package com.player

/** A deferred send-to-TV step. */
fun interface CastAction {
    /**
     * A fun interface, so a Kotlin lambda can stand for one.
     */
    fun invoke()
}
