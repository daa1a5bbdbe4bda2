package com.state

/** The page-state icons: loading, no network and no data. */
object StateViewConfig {
    /**
     * Zero until the app sets the icons.
     */
    @JvmField var loadingIcon = 0
    @JvmField var noNetworkIcon = 0
    @JvmField var noDataIcon = 0
}
