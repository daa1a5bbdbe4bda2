package com.event

/** The game session's listener, registered when the session is first touched. */
class SessionListener
