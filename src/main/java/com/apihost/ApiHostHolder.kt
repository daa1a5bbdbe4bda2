package com.apihost

import com.config.ApiRegistry
import com.service.ApiModule

/** Gives, by [kind], values the HTTP clients need; 4: the base URL of an [ApiModule]'s domain. */
class ApiHostHolder(private val target: Any?, private val kind: Int) : () -> Any? {
    /**
     * Only kind 4 is handled; any other kind gives null.
     */
    override fun invoke(): Any? = when (kind) {
        // Throws ClassCastException unless the target is an ApiModule; null when the registry has
        // no domain for the group.
        4 -> ApiRegistry.domainOf((target as ApiModule).group)?.domain
        else -> null
    }
}
