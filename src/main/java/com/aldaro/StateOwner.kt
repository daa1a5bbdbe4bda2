package com.aldaro

/** Something that a suspended step can resume ([ResumeSuspendAction]). */
interface StateOwner {
    /**
     * This continues the owner from where its step was suspended.
     */
    fun resume()
}
