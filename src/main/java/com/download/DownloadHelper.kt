package com.download

import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import com.c.data.VodDownloadItem
import com.evnodor.VideoCacheUtils
import org.json.JSONObject

/** Downloads for a context: hands an episode's play URL to the download service's manager. */
class DownloadHelper(val context: Context) {
    /** Starts downloading [item]'s URL; the episode it is goes with the request. */
    fun download(item: VodDownloadItem) {
        // The episode's details travel in the request's data as UTF-8 JSON, so they come back with
        // the download.
        val data = JSONObject()
            .put("id", item.id).put("episodeId", item.episodeId).put("channelId", item.channelId)
            .put("title", item.title).put("channelName", item.channelName).put("siteId", item.siteId)
            .put("siteName", item.siteName).put("episodeTitle", item.episodeTitle)
            .put("episodeVodId", item.episodeVodId).put("index", item.index)
        // The id is the item id and episode id, e.g. "12/3"; the manager treats a request with the
        // same id as the same download.
        val request = DownloadRequest.Builder("${item.id}/${item.episodeId}", Uri.parse(item.url))
            .setData(data.toString().toByteArray(Charsets.UTF_8))
            .build()
        // The manager must be set up before the !! below, which throws if it is still null.
        VideoCacheUtils.initDownloadManager(context)
        VideoCacheUtils.downloadManager!!.addDownload(request)
    }
}
