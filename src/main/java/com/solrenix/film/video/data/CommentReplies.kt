package com.solrenix.film.video.data

/** A reply under an article comment. */
data class ArticleCommentReply(val id: String = "", val userName: String = "", val content: String = "")

/** A reply under a film comment. */
data class VodCommentReply(val id: String = "", val userName: String = "", val content: String = "")

/** A reply under a short-video comment. */
data class VideoCommentReply(val id: String = "", val userName: String = "", val content: String = "")
