package com.common

/** The web pages that texts link to by name (the agreement, the privacy policy ...). */
object WebpageLinks {
    /**
     * A LinkedHashMap keeps the names in the order they were put.
     */
    @JvmField
    val urls = LinkedHashMap<String, String>()
}
