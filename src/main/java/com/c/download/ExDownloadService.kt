/*
 * Runs media3 offline downloads as a foreground service over the download manager that
 * VideoCacheUtils holds, with one progress notification for the current downloads on its own
 * channel.
 */
package com.c.download

import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.scheduler.Scheduler
import com.evnodor.VideoCacheUtils
import com.solrenix.film.R

/** The service that runs the offline downloads of VideoCacheUtils' download manager. */
class ExDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID,
    R.string.download_channel_name,
    0
) {
    override fun getDownloadManager(): DownloadManager {
        // Runs first so the manager exists before it is read; the non-null assertion throws if it
        // is still missing.
        VideoCacheUtils.initDownloadManager(this)
        return VideoCacheUtils.downloadManager!!
    }

    /**
     * Without a scheduler, the system is never asked to restart the service once the download
     * requirements are met.
     */
    override fun getScheduler(): Scheduler? = null

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        VideoCacheUtils.getDownloadServiceHelper(this).buildProgressNotification(
            this, android.R.drawable.stat_sys_download, null, null, downloads, notMetRequirements
        )

    companion object {
        const val CHANNEL_ID = "download_channel"
        private const val FOREGROUND_NOTIFICATION_ID = 1
    }
}
