package com.bridge

import com.velvinia.callback.VodControlListener

/** The standalone player's listener of its control bar: the screen that hosts it. */
class VodControlHost(@JvmField val host: Any) : VodControlListener
