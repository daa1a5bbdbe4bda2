package com.solrenix.film.sb.data

/** The app user's link to the sb module: their game account and its token. */
data class BaseMe(val game: GameAccount = GameAccount())

/** A game account: the token that the game API takes. */
data class GameAccount(val token: String = "")
