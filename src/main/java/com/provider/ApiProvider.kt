package com.provider

import android.app.Application
import com.http.ViewUtils
import com.prisator.LazyValueFactory
import com.service.ApiModule

/**
 * Builds the app's registered HTTP clients by [kind]: 0 the plain client (no proxy, the DoH
 * resolver, the default timeouts), 1 the API client with the app's interceptors.
 */
class ApiProvider(private val module: ApiModule, private val app: Application, private val kind: Int) : () -> Any? {
    /**
     * Any kind other than 1 falls back to the plain client.
     */
    override fun invoke(): Any? = when (kind) {
        1 -> LazyValueFactory(26).invoke()
        else -> ViewUtils.directClient()
    }
}
