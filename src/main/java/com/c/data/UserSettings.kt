package com.c.data

/** The user's own settings: whether the domain pick may try the backup lines too. */
data class UserSettings(val changeDomain: Boolean = false)
