package com.gardelia

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.castaction.CastActionCallback
import com.castdevice.TvDevice
import com.solrenix.film.video.R

/**
 * Casting controls shown in a container: the devices found nearby; a tapped device gets the media
 * ([send]) and its state shows; "stop" ends the casting on the device and tells [callback].
 */
class CastController(val activity: Activity, val container: ViewGroup, val callback: CastActionCallback) {
    /** The device the media went to, if any. */
    var device: TvDevice? = null
        private set

    /**
     * Created once and added to each new list, so a tap updates the status line of the list now
     * shown.
     */
    private val status = TextView(activity)
    /**
     * Kept from the last send so a later tap casts them. Both are empty until send runs.
     */
    private var url = ""
    private var title = ""

    /** Lists the devices; a tap sends [url] and [title] to that device. */
    fun send(url: String, title: String) {
        this.url = url
        this.title = title
        // Drops the previous list so repeated sends don't stack lists in the container.
        container.removeAllViews()
        val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        status.text = activity.getString(R.string.cast_searching)
        list.addView(status)
        for (found in TvDevice.discover()) {
            list.addView(TextView(activity).apply {
                text = found.name
                setPadding(32, 32, 32, 32)
                setOnClickListener { cast(found) }
            })
        }
        list.addView(TextView(activity).apply {
            text = activity.getString(R.string.cast_close)
            setPadding(32, 32, 32, 32)
            setOnClickListener { stop() }
        })
        container.addView(list)
    }

    private fun cast(target: TvDevice) {
        target.load(url, title)
        // Only the last tapped device is kept, so stop reaches that one alone.
        device = target
        // The state is read right after load. Any state other than STATE_PLAYING shows as IDLE.
        status.text = "${target.name}: ${if (target.state == TvDevice.STATE_PLAYING) "PLAYING" else "IDLE"} $title"
    }

    /** Stops the media on the device and ends the casting. */
    fun stop() {
        // With no device this only clears it and still tells the callback.
        device?.stop()
        device = null
        callback.onCastEnded()
    }
}
