package com.defaults

/** The environment's default front-activity provider: it gives no activity. */
class DefaultProvider(private val kind: Int) : () -> Any? {
    /**
     * This always returns null, whatever kind it was made with.
     */
    override fun invoke(): Any? = null
}
