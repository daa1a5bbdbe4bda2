package com.solrenix.film.video.ui.shelf

import com.c.ui.arch.XuArchActivity
import com.page.PageBinding
import kotlin.reflect.KProperty

/** A screen the tree names; nothing in this build opens it yet. */
class DownloadListActivity : XuArchActivity(0) {
    val viewBinding by lazy { PageBinding(contentRoot()!!, contentRoot()!!) }

    /** The back-to-top button of the list. */
    val binding by lazy { com.databinding.TopButtonBinding.bind(contentRoot()!!) }

    companion object {
        @JvmField
        val descriptors = emptyArray<com.obtalix.ActivityDescriptor>()

        @JvmField
        val DELEGATED_PROPERTIES = arrayOf<KProperty<*>>()
    }
}
