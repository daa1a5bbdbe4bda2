package com.c.data

/** The user's saved config; its [token] stands in when the game store has none. */
data class UserConfig(val token: String = "")
