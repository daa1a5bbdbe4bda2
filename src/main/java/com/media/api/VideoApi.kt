/*
 * Retrofit endpoint declarations for the short-video section: reads of the library, a group, a
 * channel home page, a single video and a share link, plus form-encoded writes and a log upload.
 * Like, favor, report and the share link name a video by videoId together with videoChannelId.
 */
package com.media.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call
import com.solrenix.film.video.data.VideoCommon
import com.solrenix.film.video.data.VideoDetail

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for the short-video feed; each call returns a Call, and like, favor and
 * report answer with a possibly null Boolean result.
 */
interface VideoApi {
    /**
     * 获取视频库*/
    @GET("video/library")
    fun getVideoLibrary(): Call<XuSimpleResult<List<VideoCommon>>>

    /**
     *获取视频分组列表
     * @param groupId  视频分组ID
     * @param videoChannelId 视频频道ID
     * */
    @GET("video/groupList")
    fun getVideoGroupList(
        @Query("groupId") groupId: Int,
        @Query("videoChannelId") videoChannelId: String
    ): Call<XuSimpleResult<List<VideoDetail>>>

    /**
     * 获取频道首页视频列表
     * @param channelId  频道ID
     * @param videoId  视频ID
     *@param videoCount 需要返回的视频数量
     * */
    @GET("video/channelHome")
    fun fetchChannelHome(
        @Query("channelId") channelId: String,
        @Query("videoId") videoId: String,
        @Query("videoCount") videoCount: String
    ): Call<XuSimpleResult<List<VideoDetail>>>


    /**
     * Reads a single video by videoId alone, with no videoChannelId and no extra header.
     */
    @GET("video/detail")
    fun getVideoDetail(@Query("videoId") videoId: String): Call<XuSimpleResult<VideoDetail>>


    /**
     * 点赞视频
     * @param videoId 视频ID
     * @param videoChannelId 视频频道ID
     * */
    @FormUrlEncoded
    @POST("video/like")
    fun likeVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String
    ): Call<XuSimpleNullResult<Boolean>>


    /**
     * Takes the same form fields as likeVideo. The only unfavor call here is batchUnfavorVideos,
     * which takes ids without channel ids.
     */
    @FormUrlEncoded
    @POST("video/favor")
    fun favorVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String
    ): Call<XuSimpleNullResult<Boolean>>


    //举报视频
    @FormUrlEncoded
    @POST("video/report")
    fun reportVideo(
        @Field("videoId") videoId: String,
        @Field("videoChannelId") videoChannelId: String,
        @Field("reason") reason: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<Boolean>>


    /**
     * Sends the X-DEVICE: 1 header and returns the link as a nullable String inside
     * XuSimpleNullResult.
     */
    @Headers("X-DEVICE: 1")
    @GET("video/share")
    fun getVideoShareLink(
        @Query("videoId") videoId: String,
        @Query("videoChannelId") videoChannelId: String
    ): Call<XuSimpleNullResult<String>>


    /**
     * All ids travel in one videoIds form field, so the caller joins them into a single string
     * before the call.
     */
    @FormUrlEncoded
    @POST("video/batchUnFavor")
    fun batchUnfavorVideos(@Field("videoIds") videoIds: String): Call<XuSimpleNullResult<Boolean>>

    @Headers("X-DEVICE: 1")
    @GET("video/loadLog")
    fun uploadVideoLoadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>
}
