package com.solrenix.film.video.data

// The subscription data of SubscribeApi's replies.

/** The subscribed titles: those already released, and those still to come. */
data class SubscribeList(
    val publishList: List<VodCommon> = emptyList(),
    val trailerList: List<VodCommon> = emptyList(),
)

/** Subscription messages: the subscribed titles that are out. */
data class HomeSubscribe(val list: List<VodCommon> = emptyList(), val count: Int = 0)

/**
 * Whether the title vodId is subscribed; false by default.
 */
data class SubscribeState(val vodId: String = "", val isSubscribe: Boolean = false)
