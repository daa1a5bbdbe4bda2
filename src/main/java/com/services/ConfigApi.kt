package com.services

import com.c.data.Announcement
import com.c.data.PlayUnit
import com.c.data.XuSimpleResult
import com.c.marketing.base.AppMarketingInfo
import retrofit2.Call
import retrofit2.http.GET

/** The app's remote config. */
interface ConfigApi {
    /** The ad places (the marketing config). */
    @GET("config/marketing")
    fun getMarketing(): Call<AppMarketingInfo>

    /** The announcements that have started. */
    @GET("config/announcements")
    fun getAnnouncements(): Call<XuSimpleResult<List<Announcement>>>

    /** The play-unit config and its units. */
    @GET("config/playUnit")
    fun getPlayUnit(): Call<XuSimpleResult<PlayUnit>>
}
