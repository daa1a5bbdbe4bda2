package com.json

import com.locator.ServiceLocator
import com.serialization.ApiService
import com.squareup.moshi.JsonAdapter

/** JSON through the app's JSON service (the one the API clients use). */
object JsonHelper {
    @JvmStatic
    fun <T> adapter(type: Class<T>): JsonAdapter<T> =
        checkNotNull(ServiceLocator.get(ApiService::class.java, ApiService::class.java.name)) { "the JSON service is not set up" }
            .moshi.adapter(type)
}

/** [text] read by this adapter; null when it is not valid JSON of the type. */
fun <T> com.squareup.moshi.JsonAdapter<T>.parse(text: String): T? = try {
    // Malformed JSON (IOException) and the wrong shape (JsonDataException) give null. Any other
    // exception still propagates.
    fromJson(text)
} catch (e: java.io.IOException) {
    null
} catch (e: com.squareup.moshi.JsonDataException) {
    null
}
