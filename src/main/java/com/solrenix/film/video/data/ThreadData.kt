package com.solrenix.film.video.data

// The thread (community post) data of ThreadApi's replies. Times are epoch seconds.

/** A thread: an article, or a clip of a title ("clip", see [ThreadVideoDetail]). */
data class ThreadDetail(
    val id: String = "",
    val tagId: String = "",
    val type: String = "",
    val title: String = "",
    val content: String = "",
    val cover: String = "",
    val userName: String = "",
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val createdAt: Long = 0,
)

/** A page of the thread feed; [next] is the next page's cursor, empty on the last one. */
data class ThreadList(val list: List<ThreadDetail> = emptyList(), val next: String = "")

/** The clip of a clip thread: a range of a title's episode. */
data class ThreadVideoDetail(
    val id: String = "",
    val vodId: String = "",
    val channelId: String = "",
    val siteId: String = "",
    val title: String = "",
    val cover: String = "",
    val playUrl: String = "",
    val startSecond: Int = 0,
    val durationSecond: Int = 0,
    val isAd: Boolean = false,
) {
    /**
     * Returns playUrl unchanged. The clip runs from startSecond for durationSecond: 90 and 30 play
     * from 1:30 to 2:00.
     */
    fun vPlayUrl(): String = playUrl
}

/** A comment on a thread, with its first replies. */
data class ThreadCommentItem(
    val id: String = "",
    val threadId: String = "",
    val content: String = "",
    val userName: String = "",
    val likeCount: Int = 0,
    val isLike: Boolean = false,
    val isMine: Boolean = false,
    val replyCount: Int = 0,
    val createdAt: Long = 0,
    val replies: List<ThreadCommentReply> = emptyList(),
)

/** A reply to a comment; [replyId] is the reply it answers, empty when it answers the comment. */
data class ThreadCommentReply(
    val id: String = "",
    val commentId: String = "",
    val replyId: String = "",
    val content: String = "",
    val userName: String = "",
    val replyUserName: String = "",
    val likeCount: Int = 0,
    val isLike: Boolean = false,
    val isMine: Boolean = false,
    val createdAt: Long = 0,
)

/**
 * A page of a thread's comments, with the cursor of the next page and a total.
 */
data class ThreadCommentList(
    val list: List<ThreadCommentItem> = emptyList(),
    val next: String = "",
    val total: Int = 0,
)

/** A comment, and the reply that was asked for with it (if any). */
data class ThreadCommentDetail(val comment: ThreadCommentItem = ThreadCommentItem(), val reply: ThreadCommentReply? = null)
