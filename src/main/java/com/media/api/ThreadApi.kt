/*
 * Retrofit endpoint declarations for threads and their two-level comments: top-level comments are
 * addressed by commentId, their replies by replyId, and a reply is posted with both. Every method
 * returns a Call, so no request goes out until the caller executes or enqueues it. Feeds and lists
 * page with a string cursor passed as next. The GETs whose paths end in .capi carry the X-CDN: 1
 * header, while the reply list and comment detail are sent without it. Likes, deletes and posts
 * are form-encoded POSTs whose bodies come wrapped in XuSimpleNullResult, and the reply list alone
 * comes back as XuSimplePage.
 */
package com.media.api

import com.c.data.XuSimpleNullResult
import com.c.data.XuSimplePage
import com.c.data.XuSimpleResult
import retrofit2.Call
import com.solrenix.film.video.data.ThreadCommentDetail
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentList
import com.solrenix.film.video.data.ThreadCommentReply
import com.solrenix.film.video.data.ThreadDetail
import com.solrenix.film.video.data.ThreadList
import com.solrenix.film.video.data.ThreadVideoDetail

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ThreadApi {
    /**
     * 帖子话题流
     * @param tagId 话题ID
     */
    @GET("thread/home.capi")
    @Headers("X-CDN: 1")
    fun getThreadHome(
        @Query("tagId") tagId: String,
        @Query("seed") seed: Int,
        @Query("next") next: String
    ): Call<XuSimpleResult<ThreadList>>

    /**
     * 帖子详情
     * @param threadId 帖子ID
     */
    @GET("thread/articleDetail.capi")
    @Headers("X-CDN: 1")
    fun getThreadDetail(@Query("threadId") threadId: String): Call<XuSimpleResult<ThreadDetail>>


    /**
     * 帖子详情视频
     * @param threadId 帖子ID
     */
    @GET("thread/clipDetail.capi")
    @Headers("X-CDN: 1")
    fun getThreadVideoDetail(@Query("threadId") threadId: String): Call<XuSimpleResult<ThreadVideoDetail>>


    /**
     * 帖子评论（一级评论）
     * @param threadId 帖子ID
     * @param next 下一页游标
     */
    @GET("thread/comments.capi")
    @Headers("X-CDN: 1")
    fun getThreadComments(
        @Query("threadId") threadId: String,
        @Query("next") next: String
    ): Call<XuSimpleResult<ThreadCommentList>>

    /**
     *点赞一级评论
     */
    @FormUrlEncoded
    @POST("thread/comment/like")
    fun likeComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     *删除一级评论
     */
    @FormUrlEncoded
    @POST("thread/comment/delete")
    fun deleteComment(@Field("commentId") commentId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     *评论
     */
    @FormUrlEncoded
    @POST("thread/comment/post")
    fun postComment(
        @Field("threadId") threadId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentItem>>

    /**
     *评论回复
     */
    @FormUrlEncoded
    @POST("thread/comment/reply/post")
    fun postCommentReply(
        @Field("commentId") commentId: String,
        @Field("replyId") replyId: String,
        @Field("content") content: String
    ): Call<XuSimpleNullResult<ThreadCommentReply>>

    /**
     *子评论列表(二级评论)
     * @param commentId 一级评论id
     */
    @GET("thread/comment/reply/list")
    fun getCommentReplyList(
        @Query("commentId") commentId: String,
        @Query("next") next: String
    ): Call<XuSimplePage<ThreadCommentReply>>

    /**
     * 评论详情
     * @param commentId 一级评论id
     * @param replyId 二级评论id
     */
    @GET("thread/comment/detail")
    fun getCommentDetail(
        @Query("commentId") commentId: String,
        @Query("replyId") replyId: String
    ): Call<XuSimpleResult<ThreadCommentDetail>>

    /**
     *删除子评论
     */
    @FormUrlEncoded
    @POST("thread/comment/reply/delete")
    fun deleteCommentReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>

    /**
     *点赞子评论
     */
    @FormUrlEncoded
    @POST("thread/comment/reply/like")
    fun likeCommentReply(@Field("replyId") replyId: String): Call<XuSimpleNullResult<Boolean>>
}
