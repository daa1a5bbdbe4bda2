package com.solrenix.film.sb.data

/** A game as the sb game list compares its rows. */
data class Game(val id: String = "", val selected: Boolean = false)
