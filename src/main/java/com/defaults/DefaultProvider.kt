package com.defaults

/** The environment's default front-activity provider ([kind] 28): there is none yet. */
class DefaultProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
