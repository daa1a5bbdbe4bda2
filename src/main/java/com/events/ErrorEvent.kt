package com.events

/** An app-level error that a screen shows. */
class ErrorEvent(val message: String)
