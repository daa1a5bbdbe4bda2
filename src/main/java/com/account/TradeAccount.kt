package com.account

/** A stored cash-out account; [canEdit] tells whether the user may still change it. */
data class TradeAccount(val id: String = "", val canEdit: Boolean = true)
