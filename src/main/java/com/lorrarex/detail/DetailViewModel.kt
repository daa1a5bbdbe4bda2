package com.lorrarex.detail

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cache.CacheReader
import com.media.api.VodApi
import com.registry.ServiceRegistry
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import kotlinx.coroutines.launch

/**
 * The detail page's state: the film shown ([videoId], [detail]), its episodes on the chosen site,
 * the play sources of the current episode, and the [player] the page binds its video view to.
 */
class DetailViewModel : ViewModel() {
    @JvmField
    var videoId = ""
    val signal = MutableLiveData<Any>()

    /** The page's preview ad (no ad service here: loading it shows nothing). */
    @JvmField
    val previewAd = PreviewAd()

    class PreviewAd {
        fun load() {}
    }

    /** An event each post of which reaches the observers (posted from the main thread at once). */
    class Event<T> : MutableLiveData<T>() {
        /**
         * On the main thread each value is set at once, so two posts in a row both reach
         * observers; off it, postValue may merge posts made before delivery.
         */
        fun post(value: T) = if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** What the page's video view plays: [play] hands it a url; [currentState] is the view's state. */
    class DetailPlayer {
        val url = Event<String>()
        /**
         * Reads 0 until the page binds its video view.
         */
        var stateReader: () -> Int = { 0 }

        fun play(playUrl: String) = url.post(playUrl)

        fun currentState(): Int = stateReader()
    }

    /** One play source of the current episode; [selected] is the one playing. */
    data class VodSource(val siteId: String, val siteName: String, val url: String, val selected: Boolean)

    val detail = MutableLiveData<VodDetail>()
    private var episodes: List<VodEpisodeItem> = emptyList()
    private var sourceList: List<VodSource> = emptyList()

    /** The site and source label shown for the episodes, and the playing episode's number (from 1). */
    @JvmField
    var siteName = ""

    @JvmField
    var sourceTag = ""

    /**
     * Counts from 1; 0 means no episode plays yet.
     */
    @JvmField
    var episodeIndex = 0

    /** The user picked a source by hand: a failing source is then not switched automatically. */
    var manualSwitch = false

    /** The page's player once it is bound; the FDS source preloads only then. */
    var playerHolder: Any? = null
    val player = DetailPlayer()

    /** The next source's url, loaded ahead (the FDS source), and played by [playFds]. */
    var pendingUrl = ""

    @JvmField
    val actionEvents = Event<Any>()
    val episodeChanged = Event<Any>()
    val errorEvent = Event<String>()
    val episodesLoaded = Event<List<VodEpisodeItem>>()
    val sourcesChanged = Event<List<VodSource>>()

    private val api get() = ServiceRegistry.get(VodApi::class.java)

    fun getEpisodes(): List<VodEpisodeItem> = episodes

    fun sources(): List<VodSource> = sourceList

    /** The source that plays, null before the sources are known. */
    fun selectedSource(): VodSource? = sourceList.firstOrNull { it.selected }

    /**
     * Episode 3 is list item 2; 0 gives null.
     */
    fun currentEpisode(): VodEpisodeItem? = episodes.getOrNull(episodeIndex - 1)

    /**
     * With 5 episodes this is true for 1 to 4 and false for the last.
     */
    fun hasNextEpisode() = episodeIndex in 1 until episodes.size

    /** The film's episodes on its first site; the first episode (or [episodeId], where the user stopped) plays. */
    fun loadEpisodes(episodeId: String) = viewModelScope.launch {
        // A failed request or no data gives an empty list, and then no episode plays.
        val list = runCatching { api.getVodEpisodes(videoId, "", "")?.data }.getOrNull().orEmpty()
        episodes = list
        // Empty when there are no episodes.
        siteName = list.firstOrNull()?.siteName.orEmpty()
        episodesLoaded.post(list)
        (list.firstOrNull { it.id == episodeId } ?: list.firstOrNull())?.let { playEpisode(it) }
    }

    fun playNextEpisode() = playNextEpisode(0)

    /** Plays the next episode [delayMs] after now (the delayed episode switch). */
    fun playNextEpisode(delayMs: Long) {
        // Because the number counts from 1, list item episodeIndex is the next one; after the last
        // episode nothing plays.
        episodes.getOrNull(episodeIndex)?.let { playEpisode(it, delayMs) }
    }

    fun selectEpisode(item: VodEpisodeItem) {
        // item.index is kept as the episode number counting from 1.
        episodeIndex = item.index
        sourceTag = item.title
    }

    /** Asks for the episode's play sources (the server records the play) and plays the first, [delayMs] later. */
    fun playEpisode(item: VodEpisodeItem, delayMs: Long = 0) = viewModelScope.launch {
        // Each new episode allows automatic source switching again.
        manualSwitch = false
        // A failed request gives no sources, and then an empty url.
        val urls = runCatching { api.getEpisodePlayUrls(videoId, item.siteId, item.id).data }.getOrNull().orEmpty()
        // The first url returned is the selected source.
        setSources(urls.mapIndexed { i, it -> VodSource(it.siteId, it.siteName, it.url, i == 0) })
        delayedPlay(delayMs, item, sourceList.firstOrNull()?.url.orEmpty())
    }

    private fun setSources(list: List<VodSource>) {
        sourceList = list
        // CacheReader gets the same list before observers are told.
        CacheReader.sourceList = list
        sourcesChanged.post(list)
    }

    /** Plays [source] of the current episode. */
    fun switchSource(source: VodSource) {
        // Selection goes by equality, so a source no longer listed leaves none selected while its
        // url still plays.
        setSources(sourceList.map { it.copy(selected = it == source) })
        player.play(source.url)
    }

    /** The source after the playing one, loaded ahead for a quick switch. */
    suspend fun loadFds() {
        // With nothing selected i is -1, so the first source is loaded ahead; past the last source
        // the url is empty.
        val i = sourceList.indexOfFirst { it.selected }
        pendingUrl = sourceList.getOrNull(i + 1)?.url.orEmpty()
    }

    suspend fun preloadFds() = loadFds()

    fun playFds() {
        // Looked up by url; an empty or unlisted url does nothing.
        sourceList.firstOrNull { it.url == pendingUrl }?.let { switchSource(it) }
    }
}
