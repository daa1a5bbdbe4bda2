package com.solrenix.film.video.data

/** A playback speed choice. */
data class VodSpeed(val speed: Float = 1f, val name: String = "")
