package com.solrenix.film.video.ui.thread

import com.c.ui.arch.XuArchActivity
import android.app.Dialog
import kotlin.reflect.KProperty

/** A screen the tree names; nothing in this build opens it yet. */
class ThreadArticleActivity : XuArchActivity(0) {
    val sheet by lazy { Dialog(this) }
    var isDismissible = false

    companion object {
        @JvmField
        val descriptors = arrayOf<KProperty<*>>()
    }
}
