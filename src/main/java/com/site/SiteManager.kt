package com.site

/** The play sites' request headers, by site id (a site with none set plays with none). */
object SiteManager {
    @JvmField
    val siteHeaders = HashMap<String, Map<String, String>>()

    /**
     * A site id with no entry gets an empty map, never null.
     */
    @JvmStatic
    fun headers(siteId: String): Map<String, String> = siteHeaders[siteId].orEmpty()
}
