package com.mode

/** Which dispatcher the app's calls run on. */
enum class DispatchMode { Default }
