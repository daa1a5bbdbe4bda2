package com.solrenix.film.video.data

// The film and series data of VodApi's replies. Every field has a default, so a reply that leaves
// one out still parses.

/** A film or series as lists show it (cards, rankings, history, favourites, subscriptions). */
data class VodCommon(
    val id: Long = 0,
    val channelId: String = "",
    val title: String = "",
    val cover: String = "",
    val remark: String = "",
    val score: String = "",
    val year: String = "",
    /** In history: the episode last played and the position in it, in seconds. */
    val episodeTitle: String = "",
    val seek: Long = 0,
) {
    /** The id as the API's parameters take it. */
    val stringId: String get() = id.toString()
}

/** A film or series' detail page. */
data class VodDetail(
    val id: String = "",
    val channelId: String = "",
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val remark: String = "",
    val channelName: String = "",
    val year: String = "",
    val area: String = "",
    val score: String = "",
    val actors: String = "",
    val episodeCount: Int = 0,
)

/** One episode of a film or series on one play source (site). */
data class VodEpisodeItem(
    val id: String = "",
    val siteId: String = "",
    val title: String = "",
    val m3u8Url: String = "",
    val serverIndex: Int = 0,
    val isVip: Boolean = false,
    val isPreview: Boolean = false,
    val isSelected: Boolean = false,
    val episodeVodId: String = "",
    /** The episode's number, from 1. */
    val index: Int = 0,
    val siteName: String = "",
)

/** Where one episode plays on one source: the sources of an episode, the asked one first. */
data class PlayUrlItem(val siteId: String = "", val siteName: String = "", val url: String = "")

/** The signed-in user's marks on a title and where they stopped watching it. */
data class VodState(
    val vodId: String = "",
    val isFavor: Boolean = false,
    val isSubscribe: Boolean = false,
    val episodeId: String = "",
    val seek: Long = 0,
)

/** A page of titles; [page] is the cursor of the next page, empty on the last one. */
data class VodList(val list: List<VodCommon> = emptyList(), val page: String = "")

/** A page of the release calendar ([VodRelease] entries); [page] as in [VodList]. */
data class VodReleaseHome(val list: List<VodBlock> = emptyList(), val page: String = "")

/** A page of topics ([VodTopic] or [VodTopic2] entries); [next] is the next page's cursor. */
data class VodTopicHome(val items: List<VodBlock> = emptyList(), val next: String = "")

/** One topic with a page of its titles. */
data class VodTopicList(
    val title: String = "",
    val cover: String = "",
    val intro: String = "",
    val list: List<VodCommon> = emptyList(),
    val next: String = "",
)

/** A block page: home, a channel, the licensed titles. */
data class VodHomeData(val blocks: List<VodBlock> = emptyList())

/** The blocks of a block stream (recommendations beside a title or a list). */
data class VodPageBlocks(val blocks: List<VodBlock> = emptyList())

/**
 * A page of titles; [next] is the cursor of the next page, as [page] is in [VodList].
 */
data class VodTimelineList(val list: List<VodCommon> = emptyList(), val next: String = "")

/** A title in the search page's hot list. */
data class SearchItem(
    val id: Long = 0,
    val title: String = "",
    val cover: String = "",
    val remark: String = "",
    val hot: Long = 0,
)

/**
 * One search suggestion; unlike [VodCommon.id], its [id] is a string.
 */
data class VodSearchSuggest(val id: String = "", val title: String = "")

/**
 * The search page's hot words; a reply without them parses to an empty list.
 */
data class VodHotWords(val words: List<String> = emptyList())

/**
 * A page of search results; [next] is the next page's cursor, and [total] is 0 when the reply
 * leaves it out.
 */
data class VodPageSearch(val list: List<VodCommon> = emptyList(), val next: String = "", val total: Int = 0)

/** How danmaku text is drawn. */
data class VodDanmakuConfig(val size: Int = 16, val color: String = "#FFFFFF")

/** One danmaku: its text and where in the episode it shows (milliseconds). */
data class VodDanmakuContent(
    val id: String = "",
    val content: String = "",
    val seek: Long = 0,
    val episodeIndex: Int = 0,
)

/**
 * A page of danmaku with the style to draw it; a reply without a font draws at size 16 in white
 * (#FFFFFF).
 */
data class VodDanmakuList(
    val font: VodDanmakuConfig = VodDanmakuConfig(),
    val list: List<VodDanmakuContent> = emptyList(),
)

/** A filter tab of the list screens (a category or a tag). */
data class LanreRaItem(val tId: String = "", val title: String = "")
