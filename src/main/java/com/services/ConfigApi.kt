package com.services

import com.c.marketing.base.AppMarketingInfo
import retrofit2.Call
import retrofit2.http.GET

/** The app's remote config. */
interface ConfigApi {
    /** The ad places (the marketing config). */
    @GET("config/marketing")
    fun getMarketing(): Call<AppMarketingInfo>
}
