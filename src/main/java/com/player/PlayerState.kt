package com.player

/** The state of the short-video feed's player. */
enum class PlayerState { None }
