/*
 * Retrofit endpoint declarations for film subscriptions. The list and subscription-message reads
 * are suspend GETs that return their nullable result directly. Subscribing is a form-encoded POST
 * of vodId and vodChannelId that returns a Call, so nothing is sent until the caller executes or
 * enqueues it.
 */
package com.media.api

import com.c.data.XuSimpleNullResult
import retrofit2.Call
import com.solrenix.film.video.data.HomeSubscribe
import com.solrenix.film.video.data.SubscribeList
import com.solrenix.film.video.data.SubscribeState

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SubscribeApi {


    /**
     * 获取影视订阅列表
     */
    @GET("vod/subscriptions")
    suspend fun getSubscriptions(): XuSimpleNullResult<SubscribeList>?


    /**
     * 获取订阅消息
     */
    @GET("message/list/subscribe")
    suspend fun getSubscribeMessages(): XuSimpleNullResult<HomeSubscribe>?





    /**
     * 订阅影片
     * @param vodId vodId
     *
     * */
    @FormUrlEncoded
    @POST("vod/subscribe")
    fun subscribeVod(
        @Field("vodId") vodId: String,
        @Field("vodChannelId") vodChannelId: String
    ): Call<XuSimpleNullResult<SubscribeState>>


}
