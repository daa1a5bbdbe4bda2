package com.solrenix.film.video.ui.article

import com.c.ui.arch.XuArchActivity
import kotlin.reflect.KProperty

/** An article's page. */
class ArticleDetailActivity : XuArchActivity(0) {
    companion object {
        @JvmField
        val descriptors = emptyArray<com.obtalix.ActivityDescriptor>()

        @JvmField
        val delegatedProperties = emptyArray<KProperty<*>>()
    }
}
