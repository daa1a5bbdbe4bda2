package com.c.data

/** A viewing limit on a film: where it sends the user ([linkUrl] may hold %vodId%). */
data class LimitPolicy(val linkUrl: String = "")
