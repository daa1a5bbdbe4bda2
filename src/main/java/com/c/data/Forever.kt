package com.c.data

/** The app's lasting home: the official site, where the TV app is offered. */
data class Forever(val url: String? = null)
