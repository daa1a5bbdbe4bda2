package com.api

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameMe
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The sb module's account API. */
interface AccountApi {
    /** The player behind a game [token]. */
    @GET("game/me")
    fun fetchGame(@Query("token") token: String): Call<XuSimpleResult<GameMe>>
}
