package com.game

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.BaseMe
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The sb module's player API. */
interface GameApi {
    /** The app user's game account, for the app [appId]. */
    @GET("game/player")
    fun getPlayer(@Query("appId") appId: String): Call<XuSimpleResult<BaseMe>>
}
