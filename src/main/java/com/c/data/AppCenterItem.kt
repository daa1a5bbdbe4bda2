package com.c.data

/** An app listed in the app centre. */
data class AppCenterItem(val id: String = "", val name: String = "", val linkUrl: String = "")
