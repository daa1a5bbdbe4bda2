package com.c.data

/**
 * One candidate API domain ("http://host:port/") of a domain group. [hy] 0 marks a main line;
 * other values are the backup lines that only the user's "change domain" setting tries.
 */
data class StaticGroupItem(val domain: String = "", val group: String = "", val hy: Int = 0)
