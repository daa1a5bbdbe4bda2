package com.bg4

import com.c.data.PlayConfig
import com.c.data.PlayUnitList

/** The play-unit config last sent by the server. */
object PlayConfigHolder {
    /**
     * JvmField: read and replaced directly from Java, with no getter.
     */
    @JvmField
    var config = PlayConfig()

    @JvmField
    var units = PlayUnitList()
}
