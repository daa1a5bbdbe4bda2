package com.solrenix.film.video.data

// The short-video data of VideoApi's replies.

/** A short video as the favourites library lists it. */
data class VideoCommon(
    val id: String = "",
    val channelId: String = "",
    val title: String = "",
    val cover: String = "",
    /** Seconds. */
    val duration: Int = 0,
)

/** A short video of the feed, with the signed-in user's like and favourite. */
data class VideoDetail(
    val id: String = "",
    val channelId: String = "",
    val groupId: Int = 0,
    val title: String = "",
    val cover: String = "",
    val playUrl: String = "",
    val duration: Int = 0,
    val likeCount: Int = 0,
    val favorCount: Int = 0,
    @get:JvmName("likeFlag") val isLike: Boolean = false,
    val isFavor: Boolean = false,
    @get:JvmName("adFlag") val isAd: Boolean = false,
) {
    fun isLike(): Boolean = isLike

    /**
     * Returns the same value as the adFlag getter.
     */
    fun isAd(): Boolean = isAd
}
