package com.ads

import com.c.marketing.base.AppMarketingInfo
import com.json.JsonHelper
import com.marketing.MarketingHolder
import com.tencent.mmkv.MMKV

/** Keeps the latest marketing config: in the "vod" store (read at the next start) and in use now. */
object AdCache {
    @JvmStatic
    fun save(info: AppMarketingInfo) {
        (MarketingHolder.storeLazy.value as MMKV).encode("appMarketing", JsonHelper.adapter(AppMarketingInfo::class.java).toJson(info))
        // Places are keyed by id: a later place with the same id replaces the earlier one.
        info.data.forEach { MarketingHolder.adPlaces[it.id] = it }
    }
}
