package com.solrenix.film.video

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource

/** The host's part of playback: the device is on Wi-Fi, and the media at [urls] play for [durationMs]. */
fun hostMedia(durationMs: Int, vararg urls: String) {
    // Every call puts the device on connected Wi-Fi, so the network state is the same whichever
    // test registers media.
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(connectivity).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED),
    )
    // Each URL must match the player's data source exactly; all share one duration, and the 0
    // means no preparation delay.
    for (url in urls) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(durationMs, 0))
}
