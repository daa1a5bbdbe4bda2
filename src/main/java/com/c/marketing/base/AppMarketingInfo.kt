package com.c.marketing.base

/** The marketing config: the app's ad places. */
data class AppMarketingInfo(val data: List<AdPlaceInfo> = emptyList())
