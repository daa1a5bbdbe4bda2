package com.c.data

/** An app update: the page to download it from. */
data class AppDownload(val url: String = "") {
    /**
     * The url as stored: empty when the reply had none.
     */
    fun okUrl() = url
}
