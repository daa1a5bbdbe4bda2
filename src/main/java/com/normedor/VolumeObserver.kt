/*
 * Registers a VolumeReceiver for the system volume-change broadcast on each resume and unregisters
 * it on pause, so volume events arrive only while the activity is resumed.
 */
package com.normedor

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager

import com.c.ui.arch.XuArchActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solrenix.film.video.util.VolumeManager.VolumeReceiver

/**
 * 页面可见期间监听音量变化
 * */
class VolumeObserver(
    private val activity: XuArchActivity
) : DefaultLifecycleObserver {

    private var receiver: VolumeReceiver? = null

    override fun onResume(owner: LifecycleOwner) {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        receiver = VolumeReceiver(audioManager)
        val filter = IntentFilter()
        filter.addAction("android.media.VOLUME_CHANGED_ACTION")
        activity.registerReceiver(receiver, filter)
    }

    override fun onPause(owner: LifecycleOwner) {
        // The local copy allows the smart cast; if onResume never ran, nothing is unregistered.
        val receiver = this.receiver
        if (receiver != null) {
            activity.unregisterReceiver(receiver)
        }
        this.receiver = null
    }

}
