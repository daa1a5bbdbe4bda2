package com.media.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import retrofit2.Call
import com.solrenix.film.video.data.PlayUrlItem
import com.solrenix.film.video.data.SearchItem
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodDanmakuContent
import com.solrenix.film.video.data.VodDanmakuList
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodHotWords
import com.solrenix.film.video.data.VodList
import com.solrenix.film.video.data.VodPageBlocks
import com.solrenix.film.video.data.VodPageSearch
import com.solrenix.film.video.data.VodReleaseHome
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodState
import com.solrenix.film.video.data.VodTimelineList
import com.solrenix.film.video.data.VodTopicHome
import com.solrenix.film.video.data.VodTopicList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Film and series endpoints. Plain calls return Call; suspend calls return the result directly,
 * and the nullable ones may yield null instead of a result.
 */
interface VodApi {


    /**
     *获取点播视频首页信息
     * */
    @GET("v4/vod/home.capi")
    @Headers("X-CDN: 1")
    fun getVodHome(): Call<XuSimpleResult<VodHomeData>>


    /**
     * 获取剧集播放地址
     * @param siteId 				站源
     * @param episodeVodId	剧集ID
     */
    @GET("vod/episodePlayUrl")
    suspend fun getEpisodePlayUrls(
        @Query("vodId") vodId: String,
        @Query("siteId") siteId: String,
        @Query("episodeId") episodeVodId: String
    ): XuSimpleResult<List<PlayUrlItem>>


    /**
     * Same path and header as fetchVodDetail; this one returns a Call instead of suspending.
     */
    @GET("v2/vod/detail.capi")
    @Headers("X-CDN: 1")
    fun getVodDetail(@Query("vodId") vodId: String): Call<XuSimpleResult<VodDetail>>

    /**
     * 获取详情页信息
     * @param vodId 影片ID
     */
    @GET("v2/vod/detail.capi")
    @Headers("X-CDN: 1")
    suspend fun fetchVodDetail(@Query("vodId") vodId: String): XuSimpleResult<VodDetail>?


    /**
     * 获取影片剧集
     * @param vodId 影片ID
     * @param siteId 站源
     * @param episodeVodId 剧集ID
     */
    @GET("v2/vod/episodes.capi")
    @Headers("X-CDN: 1")
    suspend fun getVodEpisodes(
        @Query("vodId") vodId: String,
        @Query("siteId") siteId: String,
        @Query("episodeVodId") episodeVodId: String
    ): XuSimpleResult<List<VodEpisodeItem>>?


    /**
     * 获取视频状态
     * @param vodId vodId
     */
    @GET("vod/vodState")
    suspend  fun getVodState(
        @Query("vodId") vodId: String,
    ): XuSimpleResult<VodState>?


    /**
     * 获取模块流
     * @param blockId 流ID
     * @param vodId vodId
     * @param channelId
     */
    @GET("vod/block/streamViews.capi")
    @Headers("X-CDN: 1")
    suspend fun fetchBlockStreamViews(
        @Query("blockId") blockId: String,
        @Query("vodId") vodId: String,
        @Query("channelId") channelId: String
    ): XuSimpleResult<VodPageBlocks>?



    /**
     *获取点播视频模块流
     * @param channelId vod channel　id
     *
     * */
    @GET("v3/vod/channel/topicListView.capi")
    @Headers("X-CDN: 1")
    fun getChannelTopicList(@Query("channelId") channelId: String): Call<XuSimpleResult<VodHomeData>>


    /**
     * 获取模块流
     * @param blockId 流ID
     * @param vodId vodId
     * @param channelId
     */
    @GET("vod/block/streamViews.capi")
    @Headers("X-CDN: 1")
    fun getBlockStreamViews(
        @Query("blockId") blockId: String,
        @Query("vodId") vodId: String,
        @Query("channelId") channelId: String
    ): Call<XuSimpleResult<VodPageBlocks>>

    /**
     *分类下所有点播视频列表
     * @param sort 排序
     *@param next 下一页游标
     * @param categoryId 分类ID
     * */
    @GET("vod/category/list.capi")
    @Headers("X-CDN: 1")
    fun getCategoryVods(
        @Query("categoryId") categoryId: String,
        @Query("sort") sort: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>


    /**
     * 获取模块下的影片列表
     * @param blockId 模块ID
     * @param vodId vodId
     * @param next 下一页游标
     */
    @GET("vod/block/list.capi")
    @Headers("X-CDN: 1")
    fun getVodBlockList(
        @Query("blockId") blockId: String,
        @Query("categoryId") categoryId: String,
        @Query("category") category: String,
        @Query("vodId") vodId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>


    /**
     *获取最热影片列表
     * */
    @GET("vod/search/hotVods.capi")
    @Headers("X-CDN: 1")
    fun getHotVods(): Call<XuSimpleResult<List<SearchItem>>>

    /**
     *搜索热词联想
     *@param k 搜索关键字
     * */
    @GET("vod/search/suggest")
    fun getSearchSuggestions(@Query("k") k: String): Call<XuSimpleResult<List<VodSearchSuggest>>>


    /**
     *获取搜索热词
     * */
    @GET("vod/search/hotWords")
    fun getSearchHotWords(): Call<XuSimpleResult<VodHotWords>>

    /**
     *搜索视频
     *@param type 频道ID
     *@param k 搜索关键字
     * */
    @GET("vod/search/query")
    fun searchVods(
        @Query("channelId") type: String,
        @Query("k") k: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodPageSearch>>


    /**
     * 频道下的影片列表
     *@param channelId 频道ID
     * */
    @GET("vod/channel/list.capi")
    @Headers("X-CDN: 1")
    fun getChannelVods(
        @Query("channelId") channelId: String,
        @Query("sort") sort: String,
        @Query("category") category: String,
        @Query("area") area: String,
        @Query("language") language: String,
        @Query("year") year: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>


    /**
     * 榜单影片列表
     * @param year 榜单ID
     * @param next 下一页游标
     */
    @GET("vod/rankingVods.capi")
    @Headers("X-CDN: 1")
    fun getRankingVods(
        @Query("rankingId") year: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>


    /**
     * 上映影片列表
     * @param year 年份
     * @param next 下一页游标
     */
    @GET("vod/releaseVods.capi")
    @Headers("X-CDN: 1")
    fun getReleaseVods(
        @Query("year") year: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodReleaseHome>>


    /**
     * 标签下的影片列表
     * @param tagId 标签ID
     */
    @GET("vod/tag/list.capi")
    @Headers("X-CDN: 1")
    fun getTagVods(
        @Query("tagId") tagId: String,
        @Query("sort") sort: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodList>>


    /**
     *获取版权影片首页信息*/
    @GET("v4/vod/copyrightVods.capi")
    @Headers("X-CDN: 1")
    fun getCopyrightVods(@Query("type") type: String): Call<XuSimpleResult<VodHomeData>>


    /**
     *收藏点播视频
     *@param vodId vodId
     * */
    @FormUrlEncoded
    @POST("vod/favor")
    fun favorVod(
        @Field("vodId") vodId: String,
        @Field("vodChannelId") vodChannelId: String
    ): Call<XuSimpleNullResult<Boolean>>


    /**
     * 获取影片分享链接
     * @param vodId vodId
     */
    @Headers("X-DEVICE: 1")
    @GET("vod/share")
    fun getVodShareLink(@Query("vodId") vodId: String): Call<XuSimpleNullResult<String>>


    /**
     *获取观看历史
     * */
    @GET("vod/histories")
    fun getVodHistories(@Query("limit") limit: Int): Call<XuSimpleResult<List<VodCommon>>>


    /**
     * 删除历史影片记录
     *@param vodIds	影片ID
     * */
    @FormUrlEncoded
    @POST("vod/removeHistories")
    fun removeVodHistories(@Field("vodIds") vodIds: String): Call<XuSimpleNullResult<Boolean>>


    /**
     * 获取影片库
     */
    @GET("vod/library")
    fun getVodLibrary(): Call<XuSimpleResult<List<VodCommon>>>

    /**
     *取消收藏点播视频
     *@param vodIds vodId
     * */
    @FormUrlEncoded
    @POST("vod/batchUnFavor")
    fun batchUnfavorVods(@Field("vodIds") vodIds: String): Call<XuSimpleNullResult<Boolean>>




    /**
     * 获取影片弹幕
     * @param vodId 影片id
     * @param episodeIndex 剧集序号
     * @param seek 播放进度
     */
    @GET("vod/danmakus.capi")
    @Headers("X-CDN: 1")
    fun getVodDanmakus(
        @Query("vodId") vodId: String,
        @Query("episodeIndex") episodeIndex: Int,
        @Query("seek") seek: Int
    ): Call<XuSimpleResult<VodDanmakuList>>


    /**
     * 发送弹幕
     * @param vodId 影片id
     * @param content 弹幕内容
     * @param seek 播放进度
     * @param episodeId 剧集id
     *
     */
    @FormUrlEncoded
    @POST("vod/danmaku/post")
    fun postVodDanmaku(
        @Field("vodId") vodId: String,
        @Field("content") content: String,
        @Field("seek") seek: Long,
        @Field("episodeId") episodeId: String,
        @Field("episodeIndex") episodeIndex: Int,
        @Field("episodeTitle") episodeTitle: String
    ): Call<XuSimpleNullResult<VodDanmakuContent>>


    /**
     * 获取时间线点播视频列表
     *@param timelineId 时间线ID
     * */
    @GET("vod/timeline.capi")
    @Headers("X-CDN: 1")
    fun getVodTimeline(
        @Query("timelineId") timelineId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodTimelineList>>

    /**
     * 获取专题列表
     * @param next 下一页游标
     */
    @GET("v2/vod/specialTopics.capi")
    @Headers("X-CDN: 1")
    fun getSpecialTopics(@Query("next") next: String):
            Call<XuSimpleResult<VodTopicHome>>

    /**
     * 获取网飞新片
     * @param next 下一页游标
     */
    @GET("vod/netflixNewWatch.capi")
    @Headers("X-CDN: 1")
    fun getNetflixNewWatch(@Query("next") next: String): Call<XuSimpleResult<VodTopicHome>>

    /**
     * 获取分类下的专题
     * @param topicCategoryId
     */
    @GET("vod/specialTopic/categoryTopics.capi")
    @Headers("X-CDN: 1")
    fun getCategoryTopics(
        @Query("topicCategoryId") topicCategoryId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicHome>>


    /**
     * 获取网飞主题下的视频列表
     * @param specialTopicId 主题Id
     * @param next 下一页游标
     */

    @GET("vod/netflixNewWatch/vods.capi")
    @Headers("X-CDN: 1")
    fun getNetflixTopicVods(
        @Query("netflixTopicId") specialTopicId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicList>>


    /**
     * 获取类型主题下的视频列表
     * @param specialTopicId 主题Id
     * @param next 下一页游标
     */

    @GET("v2/vod/specialTopic/vods.capi")
    @Headers("X-CDN: 1")
    fun getSpecialTopicVods(
        @Query("specialTopicId") specialTopicId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<VodTopicList>>


    //日志上报
    @Headers("X-DEVICE: 1")
    @GET("vod/loadLog")
    fun uploadVodLoadLog(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Call<XuSimpleNullResult<Boolean>>


}
