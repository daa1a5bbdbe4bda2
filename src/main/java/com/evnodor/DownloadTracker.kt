/*
 * Mirrors the download manager's downloads in a concurrent map keyed by media uri. The listener
 * added at construction stores each changed download and drops removed ones. The map fills only as
 * the manager reports changes; with a null manager it stays empty.
 */
package com.evnodor

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import java.util.concurrent.ConcurrentHashMap

/** Keeps the state of every offline download of [downloadManager] by its media uri. */
class DownloadTracker(
    context: Context,
    private val dataSourceFactory: DataSource.Factory,
    private val downloadManager: DownloadManager?
) {
    private val context = context.applicationContext
    val downloads: MutableMap<Uri, Download> = ConcurrentHashMap()

    init {
        downloadManager?.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                // A later change for the same uri replaces the earlier entry.
                downloads[download.request.uri] = download
            }

            override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                downloads.remove(download.request.uri)
            }
        })
    }
}
