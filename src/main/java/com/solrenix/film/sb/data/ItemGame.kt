package com.solrenix.film.sb.data

/** A game of the sb game list. */
data class ItemGame(val id: String = "", val name: String = "", val icon: String = "", val link: String = "", val selected: Boolean = false)

/** A trade voucher of the wallet. */
data class ItemVoucher(val id: String = "", val title: String = "", val amount: String = "")
