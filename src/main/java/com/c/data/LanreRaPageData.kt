package com.c.data

import com.solrenix.film.video.data.VodCommon

/** One tab page of a tabbed home block: the films it lists. */
data class LanreRaPageData(val items: List<VodCommon> = emptyList())
