package com.helpers

import android.app.Activity
import android.content.Context
import androidx.media3.exoplayer.offline.Download
import com.c.data.VodDownloadItem
import com.evnodor.VideoCacheUtils
import org.json.JSONObject

/** Screen helpers, and the episodes the download service holds. */
object ActivityUtils {
    /**
     * False for null, finishing or destroyed activities.
     */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /** Every download the download service holds, finished or not, as episodes. */
    @JvmStatic
    fun loadAllDownloads(context: Context): List<VodDownloadItem> {
        // Makes sure the manager exists before the !! below.
        VideoCacheUtils.initDownloadManager(context)
        val out = ArrayList<VodDownloadItem>()
        // use closes the cursor even when toItem throws.
        VideoCacheUtils.downloadManager!!.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) out.add(toItem(cursor.download))
        }
        return out
    }

    /** The finished downloads of film [vodId]. */
    @JvmStatic
    fun loadDownloads(context: Context, vodId: String): List<VodDownloadItem> =
        loadAllDownloads(context).filter { it.id == vodId && it.taskState == Download.STATE_COMPLETED }

    /** The episode a download was started for (kept in the request's data), with its state. */
    @JvmStatic
    fun toItem(download: Download): VodDownloadItem {
        // Empty request data reads as "{}", so every field falls back to "" or 0. Data that isn't
        // valid JSON throws.
        val data = JSONObject(String(download.request.data, Charsets.UTF_8).ifEmpty { "{}" })
        // percentDownloaded is negative when unknown, so it shows as 0. It truncates, so 42.7
        // becomes 42.
        return VodDownloadItem(
            episodeId = data.optString("episodeId"),
            taskState = download.state,
            percent = download.percentDownloaded.coerceAtLeast(0f).toInt(),
            id = data.optString("id"),
            url = download.request.uri.toString(),
            channelId = data.optString("channelId"),
            title = data.optString("title"),
            channelName = data.optString("channelName"),
            siteId = data.optString("siteId"),
            siteName = data.optString("siteName"),
            episodeTitle = data.optString("episodeTitle"),
            episodeVodId = data.optString("episodeVodId"),
            index = data.optInt("index"),
            bytes = download.bytesDownloaded,
        )
    }
}
