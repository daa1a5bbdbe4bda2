package com.media.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/** The cinema (live) player's load log. */
interface CinemaApi {
    @GET("cinema/loadLog")
    fun uploadCinemaLoadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>
}
