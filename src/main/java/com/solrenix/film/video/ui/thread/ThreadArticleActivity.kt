package com.solrenix.film.video.ui.thread

import android.app.Dialog
import com.c.ui.arch.XuArchActivity
import kotlin.reflect.KProperty

/** A thread's article page; nothing in this build opens it yet. */
class ThreadArticleActivity : XuArchActivity(0) {
    val sheet by lazy { Dialog(this) }
    var isDismissible = false

    companion object {
        @JvmField
        val descriptors = arrayOf<KProperty<*>>()

        @JvmField
        val propertyDelegates = emptyArray<KProperty<*>>()
    }
}
