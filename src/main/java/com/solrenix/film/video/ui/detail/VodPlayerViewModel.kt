package com.solrenix.film.video.ui.detail

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.c.data.VodDownloadItem
import com.lifecycle.ObservableValue
import com.solrenix.film.video.data.VodDetail
import com.solrenix.film.video.data.VodEpisodeItem
import com.tencent.mmkv.MMKV

/** Where the standalone player keeps a film's detail and how far each episode was watched. */
object PlayerRepository {
    /**
     * A getter, so each call fetches the store by its id; all three methods share the "vodPlayer"
     * store.
     */
    private val store get() = MMKV.mmkvWithID("vodPlayer")

    fun saveDetail(detail: VodDetail?) {
        // A null detail writes nothing. Only the title is kept, under "detail/<id>".
        if (detail != null) store.encode("detail/${detail.id}", detail.title)
    }

    fun saveProgress(vodId: String, episodeId: String, position: Long) {
        store.encode("progress/$vodId/$episodeId", position)
    }

    /**
     * An episode with no saved position reads 0.
     */
    fun progress(vodId: String, episodeId: String): Long = store.decodeLong("progress/$vodId/$episodeId", 0L)
}

/** The episodes of the player: a list that its screen observes as a whole. */
class EpisodeList : ArrayList<VodEpisodeItem>() {
    val changes = MutableLiveData<List<VodEpisodeItem>>()

    /**
     * The list's contents change at once on the calling thread. Observers are told afterwards.
     */
    fun set(items: List<VodEpisodeItem>) {
        clear()
        addAll(items)
        // On the main thread observers get the list before set returns. From another thread it is
        // posted, and several posts before the main thread runs deliver only the last.
        if (Looper.myLooper() == Looper.getMainLooper()) changes.value = items else changes.postValue(items)
    }
}

/** A one-off error of the player: "detail" (nothing downloaded) or "url" (nothing to play). */
class PlayerError : MutableLiveData<String>() {
    /**
     * Same rule as EpisodeList: set at once on the main thread, posted otherwise. Errors posted in
     * quick succession from another thread keep only the last.
     */
    fun post(error: String) = if (Looper.myLooper() == Looper.getMainLooper()) setValue(error) else postValue(error)
}

/** The standalone player's state: the film, its episodes, and the one playing. */
class VodPlayerViewModel : ViewModel() {
    var vodId = ""
    var detail: VodDetail? = null
    var channelId = ""
    val repository = PlayerRepository
    var currentEpisodeId = ""
    var currentUrl = ""
    var currentIndex = 0
    var downloads: List<VodDownloadItem> = emptyList()
    var siteId = ""

    @JvmField
    var siteName = ""
    var episodeTitle = ""
    var episodeNumber = 0
    var serverIndex = 0

    /** The playing episode's position in [episodes]. */
    @JvmField
    var playIndex = 0
    val episodes = EpisodeList()
    val playUrlHolder = ObservableValue("")
    val errorEvent = PlayerError()

    fun selectEpisode(item: VodEpisodeItem) {
        currentEpisodeId = item.id
        siteId = item.siteId
        siteName = item.siteName
        episodeTitle = item.title
        episodeNumber = item.index
        serverIndex = item.serverIndex
        // An item not in episodes gives -1, held at 0, so playIndex then points at the first
        // episode.
        playIndex = episodes.indexOfFirst { it.id == item.id }.coerceAtLeast(0)
        currentIndex = playIndex
    }

    /**
     * With 3 episodes and playIndex 2, 3 < 3 is false.
     */
    fun hasNextEpisode() = playIndex + 1 < episodes.size

    /**
     * Call only when hasNextEpisode is true; otherwise the index is out of range and this throws.
     */
    fun playNextEpisode() = play(episodes[playIndex + 1])

    fun play(item: VodEpisodeItem) {
        // The episode fields are set before the URL is published, so anything reading them when
        // the URL changes sees the new episode.
        selectEpisode(item)
        currentUrl = item.m3u8Url
        playUrlHolder.set(currentUrl)
    }
}
