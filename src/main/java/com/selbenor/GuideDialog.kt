/*
 * A plain dialog that shows one string and keeps its flag under the key guideShown in the store
 * that LazyValueFactory(18) yields. The flag reads false until something sets it.
 */
package com.selbenor

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.prisator.LazyValueFactory
import com.tencent.mmkv.MMKV

/** The detail page's first-use guide; [shown] is remembered, so it shows once. */
class GuideDialog(context: Context) : Dialog(context) {
    init {
        setContentView(TextView(context).also { it.setText(com.solrenix.film.video.R.string.vod_guide) })
        setOnCancelListener { dismiss() }
    }

    companion object {
        private val store by lazy { LazyValueFactory(18).invoke() as MMKV }

        @JvmStatic
        var shown: Boolean
            get() = store.decodeBool("guideShown", false)
            set(value) {
                store.encode("guideShown", value)
            }

        @JvmStatic
        fun guideState() = if (shown) "shown" else "new"
    }
}
