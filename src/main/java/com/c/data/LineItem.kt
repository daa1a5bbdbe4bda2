package com.c.data

/** A network line the user can switch to: its name and its API domain. */
data class LineItem(val name: String = "", val domain: String = "")
