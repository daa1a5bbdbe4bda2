package com.bridge

import com.velvinia.callback.LiveControlListener

/** The cinema screen's listener of its live control overlay: the screen that hosts it. */
class LiveControlHost(@JvmField val host: Any) : LiveControlListener
