package com.solrenix.film.video.data

/** One play source of a cinema (a live room): its name and stream. */
data class CinemaPlayUrlItem(val id: String = "", val name: String = "", val url: String = "")

/** A cinema (a live room) and its play sources. */
data class Cinema(val id: String = "", val name: String = "", val playUrls: List<CinemaPlayUrlItem> = emptyList())

/** A page of cinemas; [next] is the cursor of the next page (empty: the last page). */
data class CinemasList(val items: List<Cinema> = emptyList(), val next: String = "")
