package com.solrenix.film.sb.ui

import com.c.ui.arch.XuArchActivity
import com.obtalix.ActivityDescriptor

/** The sb game player; a plain screen until its issue writes it. */
class PlayActivity : XuArchActivity(0) {
    companion object {
        @JvmField
        val descriptors = emptyArray<ActivityDescriptor>()
    }
}
