package com.bg4

import com.c.data.AnnouncementList

/** The announcements kept from the server's config, merged at each fetch. */
object AnnouncementStore {
    /**
     * JvmField: Java reads and replaces the list directly, with no getter.
     */
    @JvmField
    var announcements = AnnouncementList()
}
