package com.api

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.GameMe
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The sb module's sign-in: the player that a game [token] signs in. */
interface AuthApi {
    /**
     * The token goes as a query parameter, and the reply carries the player.
     */
    @GET("game/auth")
    fun getAuthUrl(@Query("token") token: String): Call<XuSimpleResult<GameMe>>
}
