/*
 * The user's gender; Unknown is the default that Me starts with.
 */
package com.c.data

enum class Gender { Unknown, Male, Female }
