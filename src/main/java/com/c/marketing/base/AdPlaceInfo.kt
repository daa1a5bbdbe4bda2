package com.c.marketing.base

/** An ad place of the marketing config: its id and what it shows. */
data class AdPlaceInfo(val id: String = "", val title: String = "", val image: String = "", val link: String = "")
