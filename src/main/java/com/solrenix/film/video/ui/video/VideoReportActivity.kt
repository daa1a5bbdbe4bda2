package com.solrenix.film.video.ui.video

import com.c.ui.arch.XuArchActivity
import com.obtalix.ActivityDescriptor

/** The short-video report screen (an empty screen). */
class VideoReportActivity : XuArchActivity(0) {
    /**
     * No descriptors are declared, so the array stays empty.
     */
    companion object {
        @JvmField
        val propertyDelegates = emptyArray<ActivityDescriptor>()
    }
}
