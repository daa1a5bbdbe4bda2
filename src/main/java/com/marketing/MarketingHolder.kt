package com.marketing

import com.c.marketing.base.AdPlaceInfo
import com.prisator.LazyValueFactory

/** The ad places in use (by id), and the "vod" store that caches the marketing config. */
object MarketingHolder {
    @JvmField
    val storeLazy: Lazy<Any?> = lazy(LazyValueFactory(18))

    /**
     * Keyed by place id; a LinkedHashMap keeps places in the order they were put in.
     */
    @JvmField
    val adPlaces = LinkedHashMap<String, AdPlaceInfo>()
}
