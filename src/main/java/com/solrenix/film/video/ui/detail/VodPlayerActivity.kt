package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.c.ui.arch.XuArchActivity

/** The standalone film player. */
open class VodPlayerActivity : XuArchActivity(0) {
    /** The episode list (DispatchTask 12 scrolls it to the playing episode). */
    lateinit var binding: VodPlayerBinding

    /** The playing episode; its index counts from 1. */
    var playInfo = PlayInfo()

    class VodPlayerBinding(@JvmField val root: View, @JvmField val recyclerView: RecyclerView)

    class PlayInfo {
        @JvmField
        var index = 1
    }

    companion object {
        @JvmField
        var pageFlag = 0
    }
}
