package com.media.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.video.data.CinemasList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The cinemas (live rooms) and their play sources, and the cinema player's load log. */
interface CinemaApi {
    @GET("cinema/loadLog")
    fun uploadCinemaLoadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>

    /** A page of cinemas from the cursor [next] (empty: the first page). */
    @GET("cinema/list.capi")
    @Headers("X-CDN: 1")
    fun getCinemas(@Query("next") next: String): Call<XuSimpleResult<CinemasList>>
}
