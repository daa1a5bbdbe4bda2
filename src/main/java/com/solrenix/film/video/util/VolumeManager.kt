package com.solrenix.film.video.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.lifecycle.MutableLiveData

/** The media volume the player pages show, kept current while a page is visible. */
object VolumeManager {
    val volume = MutableLiveData<Int>()

    /** Reads the media volume on every volume change. */
    class VolumeReceiver(private val audioManager: AudioManager) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // setValue must run on the main thread, which is where a receiver registered without a
            // handler gets onReceive.
            volume.value = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }
}
