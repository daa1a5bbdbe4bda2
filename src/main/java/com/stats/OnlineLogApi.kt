/*
 * Declares the Retrofit endpoints that send online and click logs to the server as GET query
 * parameters.
 */
package com.stats

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The playback and click logs. */
interface OnlineLogApi {
    /**
     * Each entry of params becomes one query parameter; the data in the result may be null.
     */
    @GET("log/online")
    fun logOnline(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    /**
     * The click value goes as the single "click" query parameter.
     */
    @GET("log/click")
    fun logClick(@Query("click") click: String): Call<XuSimpleResult<Boolean>>
}
