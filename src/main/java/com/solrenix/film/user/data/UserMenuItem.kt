package com.solrenix.film.user.data

/** A row of the mine tab's menu: [sku] tells the rows apart, [link] is the route the row opens. */
data class UserMenuItem(val sku: String, val title: String, val link: String)
