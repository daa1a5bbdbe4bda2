package com.solrenix.film.sb.data

/** The app user's link to the sb module: their game account and its token. */
data class BaseMe(val game: GameAuth = GameAuth())

/** A game account: the token that the game API takes. */
data class GameAuth(val token: String = "")
