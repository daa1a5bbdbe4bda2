package com.game

import com.c.data.GameTip
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameConfig
import com.solrenix.film.sb.data.GameInfo
import com.solrenix.film.sb.data.GameMe
import com.solrenix.film.sb.data.PlayRecord
import com.solrenix.film.sb.data.TradeAccount
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The sb module's player API. */
interface GameApi {
    /** The app user's game account, for the app [appId]. */
    @GET("game/player")
    fun getPlayer(@Query("appId") appId: String): Call<XuSimpleResult<BaseMe>>

    /** The sb tab's config: game sections, login tips, official domain. */
    @GET("game/config")
    fun getConfig(): Call<XuSimpleResult<GameConfig>>

    /** The cash tip for the player behind [token]. */
    @GET("game/tip")
    fun getTip(@Query("token") token: String): Call<XuSimpleResult<GameTip>>

    /** Claims the reward of a finished task. */
    @FormUrlEncoded
    @POST("game/reward")
    fun claimReward(@Field("token") token: String, @Field("finished") finished: String): Call<XuSimpleNullResult<Any>>

    /** The page of the game [gameId]. */
    @GET("game/info")
    fun getGameInfo(@Query("gameId") gameId: String): Call<XuSimpleResult<GameInfo>>

    /** The player behind [token]: balance, bound phone, security-code state. */
    @GET("game/me")
    fun getMe(@Query("token") token: String): Call<XuSimpleResult<GameMe>>

    /** A top-up of [amount]; it comes back with its payment state. */
    @FormUrlEncoded
    @POST("game/pay")
    fun topUp(@Field("token") token: String, @Field("amount") amount: String): Call<XuSimpleResult<Map<String, Any>>>

    /** Checks the code sent to the bound phone; the reply's data is the phone code. */
    @FormUrlEncoded
    @POST("game/security/phone")
    fun checkPhone(@Field("token") token: String, @Field("smsCode") smsCode: String): Call<XuSimpleResult<String>>

    /** Sets the 6-digit security code. */
    @FormUrlEncoded
    @POST("game/security")
    fun setSecurityCode(@Field("token") token: String, @Field("phoneCode") phoneCode: String, @Field("code") code: String): Call<XuSimpleResult<GameMe>>

    /** The Alipay cash-out account. */
    @GET("game/account")
    fun getAccount(@Query("token") token: String): Call<XuSimpleResult<TradeAccount>>

    /** Saves the Alipay cash-out account, confirmed by the security [code]. */
    @FormUrlEncoded
    @POST("game/account")
    fun saveAccount(
        @Field("token") token: String,
        @Field("account") account: String,
        @Field("realName") realName: String,
        @Field("bindPhone") bindPhone: String,
        @Field("images") images: String,
        @Field("code") code: String,
    ): Call<XuSimpleResult<TradeAccount>>

    /** Uploads the account's payment image; the reply's data is its link. */
    @FormUrlEncoded
    @POST("game/upload")
    fun upload(@Field("token") token: String, @Field("name") name: String, @Field("data") data: String): Call<XuSimpleNullResult<String>>

    /** The customer-service page of the player behind [token]; the reply's data is its link. */
    @GET("game/kefu")
    fun getKefu(@Query("token") token: String): Call<XuSimpleResult<String>>

    /** The games the player behind [token] opened, newest first. */
    @GET("game/records")
    fun getPlayLog(@Query("token") token: String): Call<XuSimpleResult<List<PlayRecord>>>
}
