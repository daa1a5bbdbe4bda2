package com.mine

import com.config.ApiRegistry
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The app's Retrofit builder ([kind] 6): a client, the converter factories, and the API base
 * URL from [applyDefaults]; [build] makes the Retrofit.
 */
class EmojiMetadataRepo(@JvmField val kind: Int) {
    @JvmField
    var client: OkHttpClient? = null

    @JvmField
    val converterFactories: MutableList<Converter.Factory> = ArrayList()

    private var baseUrl: String? = null

    /** Sets the API base URL; requests to it go to the picked API domain. */
    fun applyDefaults() {
        baseUrl = ApiRegistry.BASE_URL
    }

    fun build(): Retrofit {
        // applyDefaults must run first; with no base URL this throws IllegalStateException with
        // this message.
        val builder = Retrofit.Builder().baseUrl(checkNotNull(baseUrl) { "Base URL required." })
        client?.let { builder.client(it) }
        // Factories are added in list order, and Retrofit tries them in that order.
        converterFactories.forEach { builder.addConverterFactory(it) }
        return builder.build()
    }
}
