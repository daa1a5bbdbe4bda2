/*
 * Hands Retrofit's body conversions to a Moshi converter factory built from the service's Moshi
 * instance, made lenient when asked.
 */
package com.converter

import com.serialization.ApiService
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type

/** Reads and writes the API's JSON with the app's [service]; [lenient] accepts loose JSON. */
class JsonConverterFactory(service: ApiService, lenient: Boolean) : Converter.Factory() {
    /**
     * Built once per factory; the lenient form parses loose JSON, such as unquoted names, instead
     * of failing.
     */
    private val delegate = MoshiConverterFactory.create(service.moshi).let { if (lenient) it.asLenient() else it }

    /**
     * Both overrides pass every argument through unchanged, so requests and responses use the same
     * adapters.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
        delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
