package com.solrenix.film.sb.data

/** The sb tab's config: its game sections, the login tips and the official domain. */
data class GameConfig(
    val units: List<ItemUnitSection> = emptyList(),
    val loginTips: String = "",
    val officialDomain: String = "",
)

/** A section of games, under its id. */
data class ItemUnitSection(val id: String = "", val name: String = "", val items: List<ItemGame> = emptyList())

/** A game's page: the link that opens it. */
data class GameInfo(val gameUrl: String = "")

/** A cash-out account of the wallet; [canEdit] is false while the server locks it. */
data class TradeAccount(
    val id: String = "",
    val account: String = "",
    val realName: String = "",
    val bindPhone: String = "",
    val images: List<String> = emptyList(),
    val canEdit: Boolean = true,
)

/** A game the player opened, and when. */
data class PlayRecord(val gameId: String = "", val name: String = "", val time: String = "")
