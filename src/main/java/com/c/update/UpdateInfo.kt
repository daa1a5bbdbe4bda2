package com.c.update

/** An app update as the server announces it: [webUrl] is the page to update from. */
data class UpdateInfo(val webUrl: String = "")
